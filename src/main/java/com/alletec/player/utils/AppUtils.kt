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
import com.alletec.player.models.LanguageModel
import constants.PrefKey
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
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
    private val refreshTypeSubject = PublishSubject.create<String>()
    private val settingsSubject = PublishSubject.create<Boolean>()
    private val updateSubject = PublishSubject.create<BaseModel>()

    /** The fetch screen is loading the provider's content. */
    private var fetching = false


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

    fun saveConnection(connection: ConnectionInfoModel) = setConnection(connection)

    /** Set by the playlist screen once a saved connection is in use. */
    var connected = false

    /** The playlist tiles' smaller sizing, as in the mobile layout. */
    fun isMaskDetails(): Boolean = isCompactLayout()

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



    fun isDummyViewEnabled(): Boolean = true

    fun isAnimationEnabled(): Boolean = isTvMode()

    fun isCompactLayout(): Boolean = !isTvMode()

    /** Movie and series grids load whole lists (no page requests) in the compact layout, which has no scroll paging. */
    fun isPagingDisabled(): Boolean = isCompactLayout()

    /** Emits "update_time_format_setting" when the time format changes, or a new title text. */
    fun timeFormatUpdates(): PublishSubject<String> = timeFormatSubject

    /** Emits the media type of a refresh started from home once the fetch screen has finished. */
    fun getRefreshTypeSubject(): PublishSubject<String> = refreshTypeSubject

    /** Emits when the settings screen closes after a parental control change. */
    fun settingsChanged(): PublishSubject<Boolean> = settingsSubject

    /** Emits the movie or series whose favourite the details screen changed. */
    fun getUpdateSubject(): PublishSubject<BaseModel> = updateSubject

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

    /** OneStream content carries its own playing links; the first one is played. */
    fun hasPlayingLinks(): Boolean = connection.loginType == PSLoginType.ONESTREAM

    fun usesPlayingLinks(): Boolean = hasPlayingLinks()

    fun setConnectionInfo(connection: ConnectionInfoModel) = setConnection(connection)

    fun setStarted(started: Boolean) = setFlag(started)

    /** Nothing in the app asks the series screen to close on its return. */
    fun shouldFinish(): Boolean = false

    private var selectionListener: Any? = null

    fun setListener(listener: Any?) {
        selectionListener = listener
    }

    /** TV boxes get the TV layout. */
    fun isTvBox(): Boolean = isTvMode()

    /** Locked categories ask for the PIN while the parental lock is on. */
    fun isParentalControlEnabled(): Boolean = isPcLockEnabled

    private var restoreSelectionPending = false

    /** A list screen restores its saved selection once when the user comes back to it. */
    fun restoreSelection(): Boolean = restoreSelectionPending

    fun setRestoreSelection(restore: Boolean) {
        restoreSelectionPending = restore
    }

    private val reloadSubject = BehaviorSubject.createDefault(false)

    /** true asks the open lists to load their data again; the current value comes first. */
    fun reloadObservable(): Observable<Boolean> = reloadSubject

    fun refreshEvents(): Observable<Boolean> = reloadSubject


    /** A movie or series whose favourite flag was changed on its details screen. */

    fun favouriteEvents(): Observable<BaseModel> = updateSubject

    /** Request code of the app update screen. */
    fun updateRequestCode(): Int = UPDATE_REQUEST_CODE

    fun setFetching(fetching: Boolean) {
        this.fetching = fetching
    }

    /** Emits the media type the fetch screen has just refreshed for the home screen. */

    // Settings screen

    /** The app configuration (privacy policy page, VPN list and credentials). */
    val appConfig: ConfigModel
        get() = base

    /** The VPN the settings screen last connected. */
    fun connectedVpn(): VPN = vpnInfo

    fun setConnectedVpn(vpn: VPN) = setInfo(vpn)

    fun vpnStatusAction(): String = getVpnAction()

    fun isMobileDevice(): Boolean = !isTvMode()

    fun setMobileDevice(mobile: Boolean) = Prefs.put(PrefKey.KEY_DEVICE_TYPE, if (mobile) "Mobile" else "TV")

    /** A playlist (M3U) login rather than a provider account. */
    fun isPlaylistLogin(): Boolean = isM3uMode()

    /** The PIN is asked before the parental settings while the parental lock is on. */
    fun isParentalPasswordRequired(): Boolean = isPcLockEnabled

    /** A code login keeps its server info on the connection (codeLoginData). */
    fun isCodeLogin(connection: ConnectionInfoModel): Boolean =
        !connection.codeLoginData.isNullOrBlank() && connection.loginType == PSLoginType.CODELOGIN


    /** Emits when the settings screen closes after a parental control change. */

    /** Set when the user picks a time zone in the settings. */
    var timeZoneChanged = false
        private set

    fun setTimeZoneChanged(changed: Boolean) {
        timeZoneChanged = changed
    }

    /** The languages the app offers (AppConstants.Language). */
    fun languageList(): ArrayList<LanguageModel> =
        ArrayList(AppConstants.Language.values().map { LanguageModel(it.languageName, it.languageCode) })

    /** "Press OK to play" is off until the user turns it on. */
    fun defaultPressOkToPlay(): Boolean = false

    // VPN screen

    val isTablet: Boolean
        get() = isCompactLayout()

    /** The app configuration (VPN switch, list URL and credentials). */
    val session: ConfigModel
        get() = base

    fun vpnAction(): String = getVpnAction()

    fun getSavedVpn(): VPN = vpnInfo

    fun setVpn(vpn: VPN) = setInfo(vpn)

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

/** The info screen's name for loading the saved config. */
fun AppUtils.initPreferences() = loadSavedConfig()

/** Tells every screen that the time format changed. */
fun AppUtils.refreshTimeFormat() = timeFormatUpdates().onNext("update_time_format_setting")
