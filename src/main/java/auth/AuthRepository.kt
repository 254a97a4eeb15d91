package auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.gson.Gson

/**
 * The SDK's preference-backed store. initialize(app) must run before any other call.
 */
object AuthRepository {
    private const val PREFERENCE_NAME = "purple_sdk_preferences"

    private val gson = Gson()
    private lateinit var preferences: SharedPreferences

    fun initialize(app: Application) {
        preferences = app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    fun hasConnectionInfo(): Boolean {
        return preferences.contains(PreferenceKey.PS_KEY_CONNECTION_INFO.name)
    }

    /**
     * The stored connection, or an empty ConnectionInfoModel when none is stored.
     */
    fun getConnectionInfo(): ConnectionInfoModel {
        val json = preferences.getString(PreferenceKey.PS_KEY_CONNECTION_INFO.name, null)
            ?: return ConnectionInfoModel()
        return gson.fromJson(json, ConnectionInfoModel::class.java)
    }

    fun saveConnectionInfo(connectionInfo: ConnectionInfoModel) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_CONNECTION_INFO.name, gson.toJson(connectionInfo))
            .apply()
    }

    fun getInfo(): ConnectionInfoModel {
        return getConnectionInfo()
    }

    fun hasConfig(): Boolean {
        return preferences.contains(PreferenceKey.PS_KEY_CONFIG.name)
    }

    /**
     * The stored config, or an empty ConfigModel when none is stored.
     */
    fun getConfig(): ConfigModel {
        val json = preferences.getString(PreferenceKey.PS_KEY_CONFIG.name, null)
            ?: return ConfigModel()
        return gson.fromJson(json, ConfigModel::class.java)
    }

    fun saveConfig(config: ConfigModel) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_CONFIG.name, gson.toJson(config))
            .apply()
    }

    /**
     * The cached config is the one saveConfig stored last.
     */
    fun hasCachedConfig(): Boolean {
        return hasConfig()
    }

    fun cachedConfig(): ConfigModel {
        return getConfig()
    }

    /**
     * The cloud account (purple user) access token, or "" when none is stored.
     */
    fun getCloudToken(): String {
        return preferences.getString(PreferenceKey.PS_KEY_CLOUD_TOKEN.name, null).orEmpty()
    }

    /**
     * The media-management access token, or "" when none is stored.
     */
    fun getMediaDataToken(): String {
        return preferences.getString(PreferenceKey.PS_KEY_MEDIA_TOKEN.name, null).orEmpty()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    fun clear(key: PreferenceKey) {
        preferences.edit().remove(key.name).apply()
    }
}
