/*
 * Runs the app's startup: it plays a splash video or shows a loader, loads the remote
 * configuration, and then sends the user through onboarding, an optional VPN connection and player
 * defaults to the login, playlist, home or dashboard screen. Control moves through callbacks
 * rather than one call chain. Video completion calls onConfigLoaded, the configModel observer
 * picks onboarding or checkVPNSettings, and VPN status arrives by broadcast in handleVpnStatus.
 * These branches continue through proceedToNextScreenWithPlayers, which schedules
 * checkConnectionAndRoute. Login outcomes return through the loginResult and connections
 * observers, and shared state lives in sharedPrefDataProvider, Prefs and the vpnConfig field.
 */
package com.alletec.player.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils.fetchAll
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ConnectionViewModel
import databinding.ActivitySplashBinding
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import app.ui.StringUtils
import app.ui.ViewUtils
import extensions.finishWithResult
import extensions.openDashboard
import extensions.openHome
import extensions.openLogin
import extensions.openPlaylist
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.FeatureFlags
import constants.PrefKey
import app.vpn.VpnConnector
import vpn.R as VpnR
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UnstableApi
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Set at the start of onConfigLoaded; onResume reads it so that a pause during the splash
     * starts config loading at most once from there.
     */
    private var isConfigLoaded = false
    /**
     * Set when the agreement text opens the browser, so returning from it through onResume does
     * not start config loading again.
     */
    private var isDialogShown = false
    /**
     * Receives VPN status broadcasts on the action from getVpnAction and passes each one to
     * handleVpnStatus.
     */
    private var statusReceiver: BroadcastReceiver? = null
    private val viewModel: ConnectionViewModel by viewModel()

    /**
     * Holds the downloaded VPN configuration text: fetchVpnConfig writes it on the IO dispatcher,
     * and loadVpnConfigFile and connectVpn read it afterwards on the main thread.
     */
    var vpnConfig = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the splash is started on top of an existing task, it finishes at once and leaves
        // that task as it is; only a task root runs the startup.
        if (!isTaskRoot) {
            finish()
            return
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setRootView(binding.root)
        sharedPrefDataProvider.init(this)
        sharedPrefDataProvider.setFlag(true)

        // Images come from the cached base config here; proceedToNextScreenWithPlayers calls this
        // again once the loaded config is in base.
        setLogoAndBackground(1)
        // VPN info is copied from Prefs before anything reads getInfo(), such as isReady in the
        // status receiver.
        sharedPrefDataProvider.setInfo(Prefs.getVpnInfo())
        UtilMethods.getDateTimeFormat()
        // Config loading waits until the video ends or fails, or starts at once when no video is
        // shown.
        showSplashMedia()

        statusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleVpnStatus(intent)
            }
        }
        // Android 13 and later take the not-exported flag on registerReceiver directly, and older
        // versions go through ContextCompat with the same flag, so other apps cannot send to this
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                statusReceiver,
                IntentFilter(sharedPrefDataProvider.getVpnAction()),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            ContextCompat.registerReceiver(
                this,
                statusReceiver,
                IntentFilter(sharedPrefDataProvider.getVpnAction()),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Set in onPause; onResume uses it to treat the return as an interrupted splash.
     */
    private var wasPaused = false

    private fun showSplashMedia() {
        // Both start hidden; the loader appears only once the video is over or skipped.
        binding.grpIAgree.visibility = View.GONE
        binding.splashLoader.visibility = View.GONE

        // Paid builds show the video only when the SDK config enables show_intro_video; free
        // builds always show it, with the same completion and error handling.
        if (!FeatureFlags.isFree()) {
            val showIntro = PurpleSDK.getConfig()?.show_intro_video == true
            if (showIntro) {
                binding.videoView.visibility = View.VISIBLE
                val videoUri = Uri.parse("android.resource://${packageName}/${R.raw.splash_video}")
                binding.videoView.setVideoURI(videoUri)
                binding.videoView.start()

                binding.videoView.setOnCompletionListener {
                    binding.splashLoader.visibility = View.VISIBLE
                    onConfigLoaded()
                }

                binding.videoView.setOnErrorListener { _, _, _ ->
                    binding.splashLoader.visibility = View.VISIBLE
                    onConfigLoaded()
                    // Returning true tells VideoView the error is handled, so it shows no error
                    // dialog of its own; the loader then appears as it does on completion.
                    true
                }
            } else {
                binding.videoView.visibility = View.GONE
                binding.splashLoader.visibility = View.VISIBLE
                onConfigLoaded()
            }
        } else {
            binding.videoView.visibility = View.VISIBLE
            val videoUri = Uri.parse("android.resource://${packageName}/${R.raw.splash_video}")
            binding.videoView.setVideoURI(videoUri)
            binding.videoView.start()

            binding.videoView.setOnCompletionListener {
                binding.splashLoader.visibility = View.VISIBLE
                onConfigLoaded()
            }

            binding.videoView.setOnErrorListener { _, _, _ ->
                binding.splashLoader.visibility = View.VISIBLE
                onConfigLoaded()
                true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        // After a pause the video is hidden. If config loading has not started and no browser was
        // opened from the agreement, loading starts here instead of waiting for the video's
        // completion listener.
        if (wasPaused) {
            binding.videoView.visibility = View.GONE
        }
        super.onResume()
        if (wasPaused && !isConfigLoaded && !isDialogShown) {
            onConfigLoaded()
        }
    }

    private fun onConfigLoaded() {
        // Marked first so onResume cannot start a second load.
        isConfigLoaded = true
        val connection = PurpleSDK.getConnection()
        // A stored SDK connection is mirrored into the provider early, with the one-stream flag
        // taken from its login type.
        if (connection != null) {
            sharedPrefDataProvider.setConnection(connection)
            sharedPrefDataProvider.setOneStream(connection.loginType == PSLoginType.ONESTREAM)
        }
        // Observers are attached before loadConfig, so its result reaches the configModel
        // observer.
        setObserver()
        viewModel.loadConfig()
        sharedPrefDataProvider.fetchAll()
    }

    private fun setLogoAndBackground(source: Int) {
        // Remote images are used only in non-free builds whose config sets app_img. Each URL is
        // skipped when empty, and the logo and splash fade in over 500 ms.
        if (!FeatureFlags.isFree() && sharedPrefDataProvider.base.app_img) {

            if (!StringUtils.isEmpty(sharedPrefDataProvider.base.app_logo)) {
                Glide.with(this)
                    .load(sharedPrefDataProvider.base.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(binding.imgLogo)
            }

            if (!StringUtils.isEmpty(sharedPrefDataProvider.base.splash_image)) {
                Glide.with(this)
                    .load(sharedPrefDataProvider.base.splash_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(binding.imgBackground)
            }

            // The back image is only fetched into Glide's cache and not shown, so later loads of
            // the same URL can use the cache.
            if (!StringUtils.isEmpty(sharedPrefDataProvider.base.back_image)) {
                Glide.with(this).load(sharedPrefDataProvider.base.back_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    private fun checkConnectionAndRoute() {
        // A saved launch-playlist preference wins over every other route.
        if (Prefs.getBoolean(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)) {
            openPlaylist(false)
            finish()
            return
        }
        val connection = PurpleSDK.getConnection()
        // With no stored connection, startup ends through launchNextScreen.
        if (connection == null) {
            binding.splashLoader.visibility = View.GONE
            hideLoader()
            launchNextScreen()
        } else {
            sharedPrefDataProvider.setConnection(connection)
            // These four login types go through loadLoginFlow; any other type ends the same way as
            // the no-connection case.
            when (connection.loginType) {
                PSLoginType.XSTREAM, PSLoginType.ONESTREAM, PSLoginType.LOGIN_WITH_CODE, PSLoginType.CODELOGIN ->
                    loadLoginFlow(loginType = connection.loginType)

                else -> {
                    hideLoader()
                    launchNextScreen()
                }
            }
        }
    }

    private fun showAgreementScreen() {
        // Compact layouts shrink the header, lift the exit button, remove the agreement text's
        // start margin and shrink the title text, with sizes converted from dp through ViewUtils.
        if (sharedPrefDataProvider.isCompactLayout()) {
            val header = binding.layoutHeader
            val headerParams = header.layoutParams as ViewGroup.MarginLayoutParams
            headerParams.height = ViewUtils.heightDpToPx(140)
            headerParams.marginStart = ViewUtils.widthDpToPx(30)
            headerParams.topMargin = 0
            header.layoutParams = headerParams

            val exitButton = binding.btnExit
            val exitParams = exitButton.layoutParams as ViewGroup.MarginLayoutParams
            exitParams.bottomMargin = ViewUtils.heightDpToPx(90)
            exitButton.layoutParams = exitParams

            val agreeText = binding.txtAgree
            val agreeParams = agreeText.layoutParams as ViewGroup.MarginLayoutParams
            agreeParams.marginStart = 0
            agreeText.layoutParams = agreeParams

            ViewUtils.setTextSizeSp(binding.txtHeaderLayoutTitle, 15)
        }
        binding.splashLoader.visibility = View.GONE
        binding.grpIAgree.visibility = View.VISIBLE

        val htmlText =
            "I agree to the <a href=${sharedPrefDataProvider.base.web_privacy_policy}><b>Terms of Service</b></a> and <a href=${sharedPrefDataProvider.base.web_privacy_policy}><b>Privacy Policy</b></a>"
        binding.txtAgree.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.txtAgree.linksClickable = true
        binding.layoutAgree.requestFocus()

        // Accept stays disabled and unfocusable until the checkbox is checked.
        binding.btnAccept.isEnabled = false
        binding.btnAccept.isFocusable = false

        binding.txtAgree.setOnClickListener {
            // Marks the browser trip so onResume does not start config loading again when the user
            // comes back.
            isDialogShown = true
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(sharedPrefDataProvider.base.web_privacy_policy)
            startActivity(browserIntent)
        }

        addContentWithLogo(binding.txtLegalMsg)

        binding.checkboxAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.btnAccept.isEnabled = isChecked
            binding.btnAccept.isFocusable = isChecked
        }

        binding.btnAccept.setOnClickListener {
            // Clearing the first-time flag means needsOnboarding then depends only on device type
            // and language selection.
            Prefs.put(PrefKey.KEY_USER_FIRST_TIME, false)
            countly.recordEvent("User")
            binding.splashLoader.visibility = View.VISIBLE
            binding.grpIAgree.visibility = View.GONE
            startSplashCheck()
        }

        // Clicking the whole row toggles the checkbox, which in turn enables Accept.
        binding.layoutAgree.setOnClickListener { binding.checkboxAgree.performClick() }
        binding.btnExit.setOnClickListener { finish() }
    }

    private fun loadLoginFlow(loginType: PSLoginType) {
        // Only LOGIN_WITH_CODE connections in non-free builds with a dnsId other than -1 check
        // their DNS entry. All others go to handleLoginResult with no dnsId, which leads to
        // viewModel.login.
        if (
            loginType != PSLoginType.LOGIN_WITH_CODE ||
            sharedPrefDataProvider.getConnectionInfo().dnsId == -1 ||
            FeatureFlags.isFree()
        ) {
            handleLoginResult(mDnsId = null)
            return
        }

        // Finds the config's DNS entry whose id matches the saved connection; with no match,
        // startup ends through launchNextScreen.
        val dnsModel = sharedPrefDataProvider.base.dnsArray.firstOrNull {
            it.mDnsId.toInt() == sharedPrefDataProvider.getConnectionInfo().dnsId
        }

        if (dnsModel == null) {
            launchNextScreen()
            return
        }

        // If the URL is unchanged, the connection is kept and updated by dnsId. If it has changed,
        // the user is logged in again with the saved credentials against that dnsId.
        if (dnsModel.mUrl == sharedPrefDataProvider.getConnectionInfo().domainUrl) {
            handleLoginResult(sharedPrefDataProvider.getConnectionInfo().dnsId)
        } else {
            val username = sharedPrefDataProvider.getConnectionInfo().username
            val password = sharedPrefDataProvider.getConnectionInfo().password
            // uid is read before the request, so onResponse deletes the connection that was
            // current when the login began.
            val id = sharedPrefDataProvider.getConnectionInfo().uid

            if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                PurpleSDK.dnsLogin(username, password)
                    .setResellerCode("RESELLER_CODE")
                    .setPlaylistName(sharedPrefDataProvider.getConnectionInfo().playlistName ?: "")
                    .setDnsId(sharedPrefDataProvider.getConnectionInfo().dnsId)
                    .onResponse {
                        PurpleSDK.getDb().connection().deleteConnectionOnMainThread(id)
                        handleLoginResult(sharedPrefDataProvider.getConnectionInfo().dnsId)
                    }
                    .onError {
                        // A failed login, or missing credentials below, deletes the saved
                        // connection and ends through launchNextScreen.
                        PurpleSDK.getDb().connection()
                            .deleteConnectionOnMainThread(sharedPrefDataProvider.getConnectionInfo().uid)
                        launchNextScreen()
                    }.execute()
            } else {
                PurpleSDK.getDb().connection()
                    .deleteConnectionOnMainThread(sharedPrefDataProvider.getConnectionInfo().uid)
                launchNextScreen()
            }
        }
    }

    private fun handleLoginResult(mDnsId: Int?) {
        // With no saved username, the user is sent to the login screen.
        if (Prefs.getString(PrefKey.UserName, "").isNotEmpty()) {
            // CurrentDate acts as a one-shot marker. While it is not 6, this pass stores 6 and
            // logs in again through the view model; once 6 is stored, later passes reuse the saved
            // connection. For example, a stored 0 triggers viewModel.login and saves 6.
            if (6 != Prefs.getInt(PrefKey.CurrentDate)) {
                Prefs.put(PrefKey.CurrentDate, 6)
                mDnsId?.let {
                    // The outcome of both calls arrives in the loginResult observer.
                    viewModel.updateDnsConnection(mDnsId)
                } ?: run {
                    viewModel.login()
                }
            } else {
                // Reuses the saved connection: code logins check local content first, and other
                // types open home directly.
                PurpleSDK.getConnection()?.let {
                    sharedPrefDataProvider.setConnection(it)
                }
                hideLoader()
                if (sharedPrefDataProvider.getConnectionInfo().loginType == PSLoginType.LOGIN_WITH_CODE) {
                    checkContentCounts()
                } else {
                    openHome(false)
                    finish()
                }
            }
        } else {
            hideLoader()
            openLogin(false, false)
            finish()
        }
    }

    private fun setObserver() {
        // A non-null result means the login worked. A null result shows a toast and loads the
        // saved connections, whose observer picks the fallback screen.
        viewModel.loginResult.observe(this) {
            hideLoader()
            it?.let {
                checkContentCounts()
            } ?: run {
                Toast.makeText(this, resources.getString(R.string.login_failed), Toast.LENGTH_SHORT).show()
                viewModel.loadConnections(this)
            }
        }

        viewModel.connections.observe(this) {
            // With no saved connections the login screen opens; otherwise the playlist screen
            // opens.
            if (it.isNullOrEmpty()) {
                openLogin(false, false)
                finish()
            } else {
                openPlaylist(false)
                finish()
            }
        }

        viewModel.configModel.observe(this) {
            it?.let { config ->
                sharedPrefDataProvider.base = config
                AppLogger.logDebug(
                    TAG,
                    "getLanguagePref=${sharedPrefDataProvider.base.defult_language}  from splash"
                )
                if (needsOnboarding()) {
                    // Stores the live TV stream format without regard to case: "M3U8" becomes
                    // "m3u8", "TS" becomes "ts", and any other value falls back to "ts".
                    val streamFormat = sharedPrefDataProvider.base.stream_format
                    when {
                        streamFormat.equals("ts", ignoreCase = true) -> Prefs.put(
                            PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,
                            "ts"
                        )
                        streamFormat.equals("m3u8", ignoreCase = true) -> Prefs.put(
                            PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,
                            "m3u8"
                        )

                        else -> Prefs.put(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                    }
                    // Onboarding opens after one second, and its result is handled in
                    // onBoardingLauncher.
                    scheduleOnboardingDelayed(1000L)
                } else {
                    checkVPNSettings()
                }
            } ?: run {
                // A null config shows an error dialog whose Retry button shows the loader and
                // requests the config again; this same observer handles the new result.
                hideLoader()
                CommonDialog.Builder()
                    .withTitle(resources.getString(R.string.error_title))
                    .withMessage(resources.getString(R.string.config_load_error))
                    .withButton1(resources.getString(R.string.retry)) {
                        binding.splashLoader.visibility = View.VISIBLE
                        viewModel.loadConfig()
                    }.create(this)
            }
        }
    }

    private fun scheduleOnboardingDelayed(delayMillis: Long = 0L) {
        // The launch is posted to the main looper, so it runs on the UI thread after the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, OnBoardingActivity::class.java)
            onBoardingLauncher.launch(intent)
        }, delayMillis)
    }

    private fun scheduleSplashCheck(delayMillis: Int) {
        // checkConnectionAndRoute runs on the main thread 1000 ms after posting.
        Handler(Looper.getMainLooper()).postDelayed({
            checkConnectionAndRoute()
        }, 1000L)
    }

    private fun launchNextScreen() {
        // The code passed to finishWithResult depends on whether the SDK's code-mode configuration
        // is universal; the activity finishes in both cases.
        if (PurpleSDK.getCodeModeConfigurations().universal) {
            finishWithCode(9)
        } else {
            finishWithCode(10)
        }
        finish()
    }

    /**
     * A fresh install has no device type and the first-time flag defaults to true, so it always
     * goes through onboarding. On-boarding stores all three (as does accepting the agreement for
     * KEY_USER_FIRST_TIME), so later launches skip it.
     */
    private fun needsOnboarding(): Boolean {
        return Prefs.getString(PrefKey.KEY_DEVICE_TYPE).length == 0 ||
                !Prefs.getBoolean(PrefKey.KEY_USER_SELECT_DEFAULT_LANGUAGE) ||
                Prefs.getBoolean(PrefKey.KEY_USER_FIRST_TIME, true)
    }

    private fun proceedToNextScreenWithPlayers() {
        // Player defaults are written only in non-free builds; free builds go straight to the
        // route check.
        if (!FeatureFlags.isFree()) {
            setLogoAndBackground(2)
            if (!Prefs.getBoolean(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, false)) {
                // Unless the user has picked a player, the config's name maps to a stored key:
                // "Exo Player" to "EXO", "IJK Player" to "PURPLE" and "VLC Player" to "VLC". Any
                // other name leaves the setting unchanged, and the same mapping repeats for
                // movies, series and catch-up.
                when (sharedPrefDataProvider.base.player_live_tv) {
                    "Exo Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, "EXO")
                    "IJK Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, "PURPLE")
                    "VLC Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, "VLC")
                }
            }
            if (!Prefs.getBoolean(PrefKey.KEY_USER_SELECTED_PLAYER_MOVIES, false)) {
                when (sharedPrefDataProvider.base.player_vod) {
                    "Exo Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, "EXO")
                    "IJK Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, "PURPLE")
                    "VLC Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, "VLC")
                }
            }
            if (!Prefs.getBoolean(PrefKey.KEY_USER_SELECTED_PLAYER_SERIES, false)) {
                when (sharedPrefDataProvider.base.player_series) {
                    "Exo Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, "EXO")
                    "IJK Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, "PURPLE")
                    "VLC Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, "VLC")
                }
            }
            if (!Prefs.getBoolean(PrefKey.KEY_USER_SELECTED_PLAYER_CATCHUP, false)) {
                when (sharedPrefDataProvider.base.player_catch_up) {
                    "Exo Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, "EXO")
                    "IJK Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, "PURPLE")
                    "VLC Player" -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, "VLC")
                }
            }
            // The home background-play setting follows the config until the user chooses it.
            if (!Prefs.getBoolean(PrefKey.KEY_USER_SELECTED_HOME_BACKGROUND_PLAY, false)) {
                Prefs.put(
                    PrefKey.KEY_SETTINGS_HOME_BACKGROUND_PLAY,
                    sharedPrefDataProvider.base.background_home_play
                )
            }
            startSplashCheck()
        } else {
            startSplashCheck()
        }
    }

    private fun startSplashCheck() {
        scheduleSplashCheck(1)
    }

    private fun checkContentCounts() {
        // The three counts are queried one inside another, so the decision runs only after all
        // three callbacks have returned.
        PurpleSDK.getDb().liveTv().searchAndSortCount { liveTvCount ->
            PurpleSDK.getDb().vod().searchAndSortCount { vodItemsCount ->
                PurpleSDK.getDb().series().searchAndSortCount { seriesCount ->
                    if (liveTvCount <= 0L && vodItemsCount <= 0L && seriesCount <= 0L) {
                        val model = FetchDataModel()
                        model.fromMain = true
                        model.jumpToDashboard = true
                        model.refreshAll = true
                        openDashboard(model, false)
                        finish()
                    } else {
                        hideLoader()
                        // Home opens either way; a present connection is first stored together
                        // with its one-stream flag.
                        val connection = PurpleSDK.getConnection()
                        if (connection != null) {
                            sharedPrefDataProvider.setConnection(connection)
                            sharedPrefDataProvider.setOneStream(connection.loginType == PSLoginType.ONESTREAM)
                            openHome(false)
                            finish()
                        } else {
                            openHome(false)
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun isReady(): Boolean {
        // Ready only when a VPN country is saved and the VPN reports itself active; otherwise
        // false.
        return if (sharedPrefDataProvider.getInfo().country.isNotEmpty()) {
            AppLogger.logDebug(TAG, "checkStatus: called")
            VpnStatus.isVPNActive()
        } else false
    }

    private fun checkVPNSettings() {
        // The VPN starts only when the config enables it, auto-connect is on and the refreshed VPN
        // info has a country; every other case goes on to the players step.
        if (sharedPrefDataProvider.base.is_vpn_on) {
            if (Prefs.getBoolean(PrefKey.KEY_VPN_AUTO_CONNECT)) {
                sharedPrefDataProvider.setInfo(Prefs.getVpnInfo())
                VpnService.prepare(this)
                if (sharedPrefDataProvider.getInfo().country.isNotEmpty()) {
                    startVPN()
                    return
                }
            }
        }
        proceedToNextScreenWithPlayers()
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as activity
     * result launchers require.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                loadVpnConfigFile(sharedPrefDataProvider.getInfo().url)
            } else {
                proceedToNextScreenWithPlayers()
            }
        }

    private fun setStartupImage() {
    }

    /**
     * prepare returns an intent while VPN permission is still missing and null once it is granted.
     * A denied permission goes on without the VPN, as a failed connection does.
     */
    private fun startVPN() {
        val vpnIntent = VpnService.prepare(this)
        if (vpnIntent != null) {
            // Publishes the waiting-for-user state to VpnStatus before the system permission
            // dialog appears.
            VpnStatus.updateStateString(
                "USER_VPN_PERMISSION", "",
                VpnR.string.user_vpn_permission, ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
            )
            try {
                vpnPermissionLauncher.launch(vpnIntent)
            } catch (ane: ActivityNotFoundException) {
                // Handle device without VpnService
                VpnStatus.logError(VpnR.string.no_vpn_support)
                proceedToNextScreenWithPlayers()
            }
        } else {
            loadVpnConfigFile(sharedPrefDataProvider.getInfo().url)
        }
    }

    // Blocking download of the VPN configuration; run it off the main thread
    private fun fetchVpnConfig(url: String) {
        // Cleared first, so a non-200 reply or an IOException before any data leaves it empty,
        // which loadVpnConfigFile treats as a failure.
        vpnConfig = ""

        try {
            val link = URL(url)
            val httpConnection = link.openConnection() as HttpURLConnection
            try {
                httpConnection.connect()

                if (httpConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    val bis = BufferedInputStream(httpConnection.inputStream, 8192)
                    val reader = BufferedReader(InputStreamReader(bis))
                    reader.use {
                        var line: String? = ""

                        while ((reader.readLine().also { line = it }) != null) {
                            // Each line is kept with " \n" appended, so the lines a and b become
                            // "a \nb \n".
                            vpnConfig += line + " \n"
                        }
                    }
                }
            } finally {
                // Disconnect runs whether the read succeeds or throws.
                httpConnection.disconnect()
            }
        } catch (e: IOException) {
            AppLogger.logDebug(
                "VPN_URL",
                "FROM SPLASH VPN API EXCEPTION : " + e.localizedMessage
            )
            e.printStackTrace()
        }
    }

    private fun loadVpnConfigFile(url: String) {
        AppLogger.logDebug("VPN_URL", "FROM SPLASH : $url")
        // The download runs on the IO dispatcher and the result is handled on the main thread;
        // lifecycleScope cancels both if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            fetchVpnConfig(url)
            withContext(Dispatchers.Main) {
                if (vpnConfig.isNotEmpty()) {
                    connectVpn()
                } else {
                    val msg = resources.getString(R.string.vpn_connection_failed)
                    showToast(msg)
                    proceedToNextScreenWithPlayers()
                }
            }
        }
    }

    private fun connectVpn() {
        // Once a connection has started, moving on is left to handleVpnStatus, which reacts to the
        // status broadcasts.
        try {
            // KEY_VPN_MODE 2 uses the manually entered credentials from Prefs. Otherwise the saved
            // VPN info credentials are tried first and then the config's; with neither, startup
            // continues without the VPN.
            if (Prefs.getInt(PrefKey.KEY_VPN_MODE) == 2) {
                VpnConnector.connect(
                    this, vpnConfig,
                    Prefs.getString(PrefKey.KEY_VPN_MANUAL_USERNAME),
                    Prefs.getString(PrefKey.KEY_VPN_MANUAL_PASSWORD)
                )
            } else {
                if (sharedPrefDataProvider.getInfo().password.isNotEmpty()
                    && sharedPrefDataProvider.getInfo().username.isNotEmpty()
                ) {
                    VpnConnector.connect(
                        this,
                        vpnConfig,
                        sharedPrefDataProvider.getInfo().username,
                        sharedPrefDataProvider.getInfo().password
                    )

                } else if (sharedPrefDataProvider.base.vpn_user_name.isNotEmpty()
                    && sharedPrefDataProvider.base.vpn_password.isNotEmpty()
                ) {
                    VpnConnector.connect(
                        this,
                        vpnConfig,
                        sharedPrefDataProvider.base.vpn_user_name,
                        sharedPrefDataProvider.base.vpn_password
                    )
                } else {
                    val msg = resources.getString(R.string.vpn_credentials_missing)
                    showToast(msg)
                    proceedToNextScreenWithPlayers()
                }
            }
        } catch (e: Exception) {
            // Reached when connecting throws: a toast is shown and startup continues without the
            // VPN.
            val msg = resources.getString(R.string.vpn_connect_error)
            showToast(msg)
            proceedToNextScreenWithPlayers()
        }
    }

    private fun handleVpnStatus(intent: Intent) {
        if (isReady()) {
            // The status extra is mapped to ConnectionStatus by name; a missing or unknown name
            // becomes null and falls to the empty else branch.
            val status = intent.getStringExtra("status")?.let {
                runCatching { ConnectionStatus.valueOf(it) }.getOrNull()
            }
            when (status) {
                // Connected and no-network both continue startup. Auth failure only shows a toast,
                // and the splash waits for a later broadcast.
                ConnectionStatus.LEVEL_CONNECTED -> {
                    val msg = resources.getString(R.string.vpn_connected)
                    showToast(msg)
                    proceedToNextScreenWithPlayers()
                }

                ConnectionStatus.LEVEL_AUTH_FAILED -> {
                    val msg = resources.getString(R.string.vpn_auth_failed)
                    showToast(msg)
                }

                ConnectionStatus.LEVEL_NONETWORK -> {
                    val msg = resources.getString(R.string.no_internet_connection)
                    showToast(msg)
                    proceedToNextScreenWithPlayers()
                }

                else -> {}
            }
        } else {
            // Any broadcast that arrives while not ready, meaning no saved country or the VPN
            // inactive, is treated as a failed connection, and startup continues without the VPN.
            val msg = resources.getString(R.string.vpn_connection_failed)
            showToast(msg)
            proceedToNextScreenWithPlayers()
        }
    }

    /**
     * Registered during construction like vpnPermissionLauncher; only RESULT_OK continues to the
     * players step.
     */
    private val onBoardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                setStartupImage()
                proceedToNextScreenWithPlayers()
            }
        }

    private fun finishWithCode(code: Int) {
        finishWithResult(false, false, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3 with a returned Uri is handled, and the Uri is saved as a string
        // under KEY_EXTERNAL_STORAGE_URL.
        if (requestCode == 3 && data != null) {
            val uri = data.data
            if (uri != null) {
                Prefs.put(PrefKey.KEY_EXTERNAL_STORAGE_URL, uri.toString())
            }
        }
    }

    companion object {
        @JvmStatic
        @Keep
        fun getApplication(s: Long, url: String): String? {
            return null
        }

        @JvmStatic
        @Keep
        fun getContexts(s: Int, url: String): String {
            return ""
        }
    }
}
