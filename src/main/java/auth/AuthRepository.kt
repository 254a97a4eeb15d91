package auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import com.dorvobex.purplesdk.sdkmodels.PurpleMediaDataLoginCModel
import com.dorvobex.purplesdk.sdkmodels.PurpleUserLoginCModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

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

    /**
     * The current connection is the stored connection info.
     */
    fun hasCurrentConnection(): Boolean {
        return hasConnectionInfo()
    }

    fun getCurrentConnection(): ConnectionInfoModel {
        return getConnectionInfo()
    }

    fun setCurrentConnection(connectionInfo: ConnectionInfoModel) {
        saveConnectionInfo(connectionInfo)
    }

    fun updateConnection(connectionInfo: ConnectionInfoModel) {
        saveConnectionInfo(connectionInfo)
    }

    fun currentUser(): ConnectionInfoModel {
        return getConnectionInfo()
    }

    /**
     * A stored connection carries its database uid; the empty model stored at logout has uid 0.
     */
    fun isLoggedIn(): Boolean {
        return getConnectionInfo().uid != 0L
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

    /**
     * Stores the token of a cloud account login (the one getCloudToken returns).
     */
    fun saveToken(token: String) {
        saveUserAccessToken(token)
    }

    /**
     * The purple user access token is the cloud account token.
     */
    fun saveUserAccessToken(accessToken: String) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_CLOUD_TOKEN.name, accessToken)
            .apply()
    }

    fun getUserAccessToken(): String {
        return getCloudToken()
    }

    /**
     * The purple media access token is the media-management token.
     */
    fun saveMediaAccessToken(accessToken: String) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_MEDIA_TOKEN.name, accessToken)
            .apply()
    }

    fun getMediaAccessToken(): String {
        return getMediaDataToken()
    }

    fun storeLoginCredentials(loginData: PurpleMediaDataLoginCModel) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_MEDIA_LOGIN.name, gson.toJson(loginData))
            .apply()
    }

    /**
     * The stored media-management login, or one with empty userName and password when none is
     * stored.
     */
    fun mediaLoginData(): PurpleMediaDataLoginCModel {
        val json = preferences.getString(PreferenceKey.PS_KEY_MEDIA_LOGIN.name, null)
            ?: return PurpleMediaDataLoginCModel("", "")
        return gson.fromJson(json, PurpleMediaDataLoginCModel::class.java)
    }

    fun saveUserCredentials(loginData: PurpleUserLoginCModel) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_USER_LOGIN.name, gson.toJson(loginData))
            .apply()
    }

    /**
     * The stored cloud account login, or one with empty email and password when none is stored.
     */
    fun userLoginData(): PurpleUserLoginCModel {
        val json = preferences.getString(PreferenceKey.PS_KEY_USER_LOGIN.name, null)
            ?: return PurpleUserLoginCModel("", "")
        return gson.fromJson(json, PurpleUserLoginCModel::class.java)
    }

    /**
     * Stores the session's auth data (the QR register url and code).
     */
    fun updateAuth(auth: Any) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_AUTH.name, gson.toJson(auth))
            .apply()
    }

    fun saveCountries(countries: List<PSCountryModel?>) {
        preferences.edit()
            .putString(PreferenceKey.PS_KEY_COUNTRIES.name, gson.toJson(countries))
            .apply()
    }

    /**
     * The stored country list, or an empty list when none is stored.
     */
    val countries: List<PSCountryModel>
        get() {
            val json = preferences.getString(PreferenceKey.PS_KEY_COUNTRIES.name, null)
                ?: return emptyList()
            val list: List<PSCountryModel?> =
                gson.fromJson(json, object : TypeToken<List<PSCountryModel?>>() {}.type)
            return list.filterNotNull()
        }

    fun getString(key: PreferenceKey, defaultValue: String): String {
        return preferences.getString(key.name, null) ?: defaultValue
    }

    /**
     * The stored string, or "" when none is stored.
     */
    fun readString(key: PreferenceKey): String {
        return getString(key, "")
    }

    fun putString(key: PreferenceKey, value: String) {
        preferences.edit().putString(key.name, value).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    fun clear(key: PreferenceKey) {
        preferences.edit().remove(key.name).apply()
    }
}
