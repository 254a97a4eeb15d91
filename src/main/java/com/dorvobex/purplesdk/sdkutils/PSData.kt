package com.dorvobex.purplesdk.sdkutils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.dorvobex.purplesdk.sdkmodels.AuthModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import app.api.isBlankOrNull
import auth.AuthRepository
import java.net.NetworkInterface

/**
 * Both fields are read from AuthRepository once, at construction. Later repository changes are not
 * seen unless the fields are reassigned.
 */
class PSData {
    var connectionInfo: ConnectionInfoModel = AuthRepository.getInfo()
    var configModel: ConfigModel = AuthRepository.getConfig()

    /** The config flags (isExpired, app_mode, app_mode_universal) live flat on ConfigModel. */
    val appModel: ConfigModel
        get() = configModel

    /** The session's auth data (the QR register url and code); AuthRepository.updateAuth stores it. */
    private val authModel = AuthModel()

    fun auth(): AuthModel = authModel

    /** The connection in use; the callers' other names for connectionInfo. */
    val currentPlaylist: ConnectionInfoModel
        get() = connectionInfo

    /** Function form of configModel; the JVM name keeps it apart from the property getter. */
    @JvmName("configModel")
    fun getConfigModel(): ConfigModel = configModel

    /** The login base URLs (app_api_endpoint, playlist, mackey, ...) are ConfigModel fields. */
    fun getBaseUrls(): ConfigModel = configModel

    /** The DNS list (dnsArray) is a ConfigModel field. */
    fun dnsInfo(): ConfigModel = configModel

    fun currentConnection(): ConnectionInfoModel = connectionInfo

    fun credentials(): ConnectionInfoModel = connectionInfo

    /** The current profile is the current connection row (its uid keys the content tables). */
    fun currentUser(): ConnectionInfoModel = connectionInfo

    fun getProfile(): ConnectionInfoModel = connectionInfo

    fun getDeviceDescription() = ("""
            MODEL : ${Build.MODEL}
            MANUFACTURER : ${Build.MANUFACTURER}
            ${getOsInfo()}
             """).trimIndent()


    private fun getOsInfo(): String {
        val sdkVersion = Build.VERSION.SDK_INT
        val codeName: String? = Build.VERSION.BASE_OS
        // The spaces after the newline match the template's indent, so trimIndent strips them
        // along with the rest.
        return "BASE_OS : ${codeName}\n            SDK : ${sdkVersion}"
    }

    //Used to check if user logged in using code login
     fun isCodeLogin(): Boolean {
        // It needs both a non-blank code and the CODELOGIN login type.
        return !connectionInfo.codeLoginData.isBlankOrNull() &&
                connectionInfo.loginType == PSLoginType.CODELOGIN
    }

    /** Property form of getDeviceId(). */
    val deviceId: String
        @JvmName("deviceId") get() = getDeviceId()

    /** The device's ANDROID_ID; getDeviceId() when there is no context. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?): String {
        return context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
            ?: getDeviceId()
    }

    /** The app's versionName; empty when there is no context. */
    fun getAppVersion(context: Context?): String {
        return context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
    }

    /**
     * The hardware address of the first network interface that has one, eth0 and wlan0 first, as
     * "AA:BB:CC:DD:EE:FF"; empty when none can be read.
     */
    fun getMacAddress(): String {
        return try {
            val interfaces = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .sortedBy { listOf("eth0", "wlan0").indexOf(it.name).let { i -> if (i < 0) 2 else i } }
            interfaces.firstNotNullOfOrNull { networkInterface ->
                networkInterface.hardwareAddress?.takeIf { it.isNotEmpty() }
                    ?.joinToString(":") { "%02X".format(it) }
            } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getDeviceId() : String {
        var m_szDevIDShort = ""
        try {
            // Each field adds the last digit of its length; a MODEL of length 12 adds "2". The
            // result is "35" plus twelve digits. Devices whose field lengths match get the same
            // id.
            m_szDevIDShort = (
                    "35" + (Build.BOARD.length % 10) + (Build.BRAND.length % 10) +
                            (Build.DEVICE.length % 10) + (Build.DISPLAY.length % 10) +
                            (Build.HOST.length % 10) + (Build.ID.length % 10) +
                            (Build.MANUFACTURER.length % 10) + (Build.MODEL.length % 10) +
                            (Build.PRODUCT.length % 10) + (Build.TAGS.length % 10) +
                            (Build.TYPE.length % 10) + (Build.USER.length % 10)
            )
        } catch (ex: Exception) {
            // On failure the empty string is returned.
            ex.printStackTrace()
        }
        return m_szDevIDShort
    }

    /**
     * Check Internet connecting type and return type
     * */
    fun getNetworkType(context: Context?): String {
        try {
            // Returns "1" when there is no context or no ConnectivityManager.
            val manager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    ?: return "1"
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities != null) {
                // Cellular is checked first, so a network with several transports reports "0".
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return "0"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return "1"
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return "2"
                }
            }
        } catch (e : NoSuchMethodError){
            return "1"
        } catch (e : Exception){
            return "1"
        }
        // Having no capabilities, or an unlisted transport, falls through to "0", the same as
        // cellular.
        return "0"
    }
}
