package com.alletec.player.utils

import android.content.Context
import android.content.SharedPreferences
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.google.gson.Gson
import constants.PrefKey

/**
 * The app's settings and session values, kept in one SharedPreferences file under the names of
 * the PrefKey constants. init(context) must run first, in the Application class.
 */
object Prefs {

    private const val PREFS_NAME = "app_prefs"
    private const val KEY_VPN_INFO = "KEY_VPN_INFO"

    private lateinit var preferences: SharedPreferences

    val instance: Prefs
        get() = this

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** Stores a String, Int, Long or Boolean as that type. */
    fun put(key: PrefKey, value: Any) {
        val editor = preferences.edit()
        when (value) {
            is String -> editor.putString(key.name, value)
            is Int -> editor.putInt(key.name, value)
            is Long -> editor.putLong(key.name, value)
            is Boolean -> editor.putBoolean(key.name, value)
            else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
        }
        editor.apply()
    }

    fun save(key: PrefKey, value: Any) = put(key, value)

    operator fun set(key: PrefKey, value: Any) = put(key, value)

    operator fun get(key: PrefKey): String = getString(key)

    fun getPref(key: PrefKey): String = getString(key)

    fun putString(key: PrefKey, value: String) = preferences.edit().putString(key.name, value).apply()

    fun putInt(key: PrefKey, value: Int) = preferences.edit().putInt(key.name, value).apply()

    fun putLong(key: PrefKey, value: Long) = preferences.edit().putLong(key.name, value).apply()

    fun setBoolean(key: PrefKey, value: Boolean) = preferences.edit().putBoolean(key.name, value).apply()

    fun getString(key: PrefKey, defaultValue: String = ""): String =
        preferences.getString(key.name, defaultValue) ?: defaultValue

    fun getInt(key: PrefKey, defaultValue: Int = 0): Int = preferences.getInt(key.name, defaultValue)

    fun getLong(key: PrefKey, defaultValue: Long): Long = preferences.getLong(key.name, defaultValue)

    fun getBoolean(key: PrefKey, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key.name, defaultValue)

    /** Keeps the chosen VPN server as JSON; VPN() clears it. */
    fun saveVpn(vpn: VPN) = preferences.edit().putString(KEY_VPN_INFO, Gson().toJson(vpn)).apply()

    /** The saved VPN server, or an empty VPN() when none is saved. */
    fun getVpnInfo(): VPN =
        preferences.getString(KEY_VPN_INFO, null)?.let { Gson().fromJson(it, VPN::class.java) } ?: VPN()
}
