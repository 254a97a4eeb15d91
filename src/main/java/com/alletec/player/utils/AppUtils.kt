package com.alletec.player.utils

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.google.gson.Gson
import constants.PrefKey
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app state every screen reads: the app config, the current connection, the device kind,
 * the parental lock and the VPN chosen for this run. One object, reached as prefs, config,
 * appState(), sharedPrefDataProvider and getPrefs(). init(context) runs in the Application class
 * (and again in the splash); the config is kept on disk so the splash can show the last one
 * before the fresh config arrives.
 */
class AppUtils private constructor() {

    private lateinit var context: Context
    private lateinit var storage: SharedPreferences

    /** The app config as last loaded; setting it also keeps it for the next start. */
    var base: ConfigModel = ConfigModel()
        set(value) {
            field = value
            storage.edit().putString(KEY_CONFIG, Gson().toJson(value)).apply()
        }

    val config: ConfigModel
        get() = base

    val appSettings: ConfigModel
        get() = base

    val configModel: ConfigModel
        get() = base

    val settings: ConfigModel
        get() = base

    private var connection = ConnectionInfoModel()
    private var oneStream = false
    private var vpnInfo = VPN()
    private var started = false

    /** Parental lock of this run: on at start, turned off after the PIN is confirmed. */
    var isPcLockEnabled = true

    private val timeFormatSubject = PublishSubject.create<String>()

    /** The fetch screen is loading the provider's content. */
    private var fetching = false

    private val refreshTypeSubject = PublishSubject.create<String>()

    fun init(context: Context) {
        this.context = context.applicationContext
        storage = this.context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        loadSavedConfig()
    }

    /** Reads the config kept by the last run, if any. */
    fun loadSavedConfig() {
        storage.getString(KEY_CONFIG, null)?.let { base = Gson().fromJson(it, ConfigModel::class.java) }
    }

    /** Marks that the splash has started this run. */
    fun setFlag(flag: Boolean) {
        started = flag
    }

    fun setConnection(connection: ConnectionInfoModel) {
        this.connection = connection
    }

    fun getConnectionInfo(): ConnectionInfoModel = connection

    fun currentPlaylist(): ConnectionInfoModel = connection

    fun isM3uMode(): Boolean = connection.loginType == PSLoginType.M3U

    fun setOneStream(oneStream: Boolean) {
        this.oneStream = oneStream
    }

    val isOneStream: Boolean
        get() = oneStream

    /** The login screens' name for the OneStream flag: off for Xtream, on for OneStream. */
    fun setLoading(oneStream: Boolean) = setOneStream(oneStream)

    /** The VPN server chosen for this run (Prefs.saveVpn keeps it across runs). */
    fun setInfo(vpn: VPN) {
        vpnInfo = vpn
    }

    fun getInfo(): VPN = vpnInfo

    /** The broadcast action of the OpenVPN service's status reports ("status", "detailstatus"). */
    fun getVpnAction(): String = VPN_STATUS_ACTION

    /** TV layout unless the user chose "Mobile"; before a choice, a TV device gets the TV layout. */
    fun isTvMode(): Boolean = when (Prefs.getString(PrefKey.KEY_DEVICE_TYPE)) {
        "TV" -> true
        "Mobile" -> false
        else -> (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }

    val isTv: Boolean
        get() = isTvMode()

    val isTvDevice: Boolean
        get() = isTvMode()

    /** The smaller layout of the mobile mode. */
    // Player: touch screens get the back button and PiP on the player
    fun isTouchDevice(): Boolean = !isTvMode()

    fun isPipEnabled(): Boolean = isTouchDevice()

    fun isLoggedIn(): Boolean = connection.uid != 0L

    fun getConnection(): ConnectionInfoModel = connection

    fun saveConnection(connection: ConnectionInfoModel) = setConnection(connection)

    // Episode URLs come from the playlist's own links (M3U) instead of the SDK's URL builder
    fun usesPlayingLinks(): Boolean = isM3uMode()

    fun isDummyViewEnabled(): Boolean = true

    fun isAnimationEnabled(): Boolean = isTvMode()

    fun isCompactLayout(): Boolean = !isTvMode()

    /** Movie and series grids load whole lists (no page requests) in the compact layout, which has no scroll paging. */
    fun isPagingDisabled(): Boolean = isCompactLayout()

    /** Emits "update_time_format_setting" when the time format changes, or a new title text. */
    fun timeFormatUpdates(): PublishSubject<String> = timeFormatSubject

    /** Defaults are set up on the first run only. */
    fun needsDefaults(): Boolean = Prefs.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true)

    /** Measures the screen once, for the layouts that scale against full HD. */
    fun initScreenSize(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        ScreenUtils.screenWidth = metrics.widthPixels
        ScreenUtils.screenHeight = metrics.heightPixels
        AppConstants.screenWidth = metrics.widthPixels
        AppConstants.screenHeight = metrics.heightPixels
    }

    fun hideSimpleKeyboard(activity: Activity, view: View) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private var selection: BaseModel? = null
    private var selectionInfo: MediaInfoModel? = null
    private var loaded = false

    /** The movie, series, episode or catch-up show the user opened last (read by the detail and player screens). */
    @get:JvmName("selection")
    val baseModel: BaseModel?
        get() = selection

    fun getBaseModel(): BaseModel? = selection

    fun setBaseModel(model: BaseModel?) {
        selection = model
    }

    fun selectedModel(): BaseModel? = selection

    /** The details (seasons, episodes, plot) of the selection. */
    @get:JvmName("selectionInfo")
    val mediaInfoModel: MediaInfoModel?
        get() = selectionInfo

    @get:JvmName("selectionMediaInfo")
    val mediaInfo: MediaInfoModel?
        get() = selectionInfo

    fun mediaInfo(): MediaInfoModel? = selectionInfo

    fun setMediaInfoModel(model: MediaInfoModel?) {
        selectionInfo = model
    }

    /** Marks that a screen has taken its selection from its intent. */
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /** Request code of the app update screen. */
    fun updateRequestCode(): Int = UPDATE_REQUEST_CODE

    fun setFetching(fetching: Boolean) {
        this.fetching = fetching
    }

    /** Emits the media type the fetch screen has just refreshed for the home screen. */
    fun getRefreshTypeSubject(): PublishSubject<String> = refreshTypeSubject

    companion object {
        private const val STORAGE_NAME = "app_state"
        private const val KEY_CONFIG = "base_config"
        private const val VPN_STATUS_ACTION = "de.blinkt.openvpn.VPN_STATUS"
        private const val UPDATE_REQUEST_CODE = 1001

        private val appUtils = AppUtils()

        fun getInstance(): AppUtils = appUtils

        fun instance(): AppUtils = appUtils
    }
}

/** Reloads the app state kept on disk (the last config). */
fun AppUtils.fetchAll() = loadSavedConfig()

/** Tells every screen that the time format changed. */
fun AppUtils.refreshTimeFormat() = timeFormatUpdates().onNext("update_time_format_setting")
