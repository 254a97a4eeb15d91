/*
 * Runs the settings screen: choosing a numeric menu id hides every panel, shows one and fills it
 * from Prefs, the view model or the player SDK. Panels save each change to Prefs straight from
 * click listeners that are set again whenever the panel opens. The VPN panel gets its server list
 * from ParentalControlViewModel, asks for VPN permission, downloads the config on an IO coroutine
 * and passes it to VpnConnector, while a broadcast receiver and a bound OpenVPNService report
 * status. onKeyDown moves D-pad focus between the menu, the open panel and currentFragment, which
 * the parental steps and general-settings tabs both set.
 */
package com.alletec.player.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.LanguageAdapter
import com.alletec.player.adapters.MenuAdapter
import com.alletec.player.adapters.SettingsAdapter
import com.alletec.player.adapters.SpinnerAdapter
import com.alletec.player.adapters.TabFragmentAdapter
import com.alletec.player.adapters.VpnAdapter
import com.alletec.player.common.FocusAnimator
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.InputDialog
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.fragments.GeneralSetting_PlaybackSettingFragment
import com.alletec.player.fragments.ParentalControl_CategoryFragment
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_PasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.fragments.ParentalControl_SetPasswordFragment
import com.alletec.player.fragments.Setting_SpeedTestFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.LanguageModel
import com.alletec.player.models.SpinnerModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.TimeFormats
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils.ImmersiveUtils
import com.alletec.player.utils.refreshTimeFormat
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ParentalControlViewModel
import constants.DecoderTab
import constants.DecoderType
import constants.FeatureFlags
import constants.PrefKey
import app.ui.binding.ActivitySettingBinding
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import app.ui.StringUtils
import app.ui.formatDateShort
import extensions.launchFetchData
import app.ui.setupHorizontalGrid
import app.ui.setupVerticalGrid
import extensions.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.media3.common.util.UnstableApi
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vpn.VpnConnector
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import vpn.R as VpnR

/**
 * Serves as the click listener for the refresh rows and the back button, and as the focus listener
 * for the rows that scale on focus. registerClickListeners wires both roles, so onClick matches
 * views by id and onFocusChange matches them by identity.
 */
@UnstableApi
class SettingActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {
    private var isFromDashboard = false
    /**
     * When true, choosing a language applies it at once and closes the screen. When false, a
     * confirmation dialog comes first.
     */
    private var isLanguageSetupFlow = false
    internal lateinit var binding: ActivitySettingBinding
    /**
     * Set and cleared by vpnConnection and used only by stopVpn to reach the running service's
     * management interface.
     */
    private var vpnService: OpenVPNService? = null
    /**
     * Shared by the time zone, option and VPN server popups. Each of them dismisses the previous
     * popup before building its own, so at most one stays open.
     */
    internal var popupWindow: PopupWindow? = null
    /**
     * Holds the result of bindService from onResume, so onPause unbinds only a binding that
     * actually succeeded.
     */
    private var isVpnBound = false
    private var vpnStatusReceiver: BroadcastReceiver? = null
    /**
     * Written both by the parental-control steps and by the general-settings tab listener.
     * onKeyDown checks its runtime type to decide which fragment receives default focus.
     */
    private var currentFragment: Fragment? = null
    private var isVpnConnected = false
    /**
     * Set once any parental-control change is reported. The next Back press then broadcasts
     * settingsChanged before closing the screen.
     */
    private var isExitPending = false
    /**
     * Kept so a rebuilt pager can detach the mediator from the previous build before a new one is
     * attached.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val viewModel: ParentalControlViewModel by viewModel()

    /**
     * Last zone id picked in the time zone popup, starting from TimeFormats.defaultTimeZone().
     */
    private var timezoneId: String = TimeFormats.defaultTimeZone()
    /**
     * Built once, when the activity is constructed, from every zone id the JVM reports. Each
     * entry's offset is the one in force at that moment.
     */
    var timeZones: ArrayList<SpinnerModel> = buildTimeZoneList(TimeZone.getAvailableIDs())

    /**
     * Menu id taken from the "isFrom" extra. -1 means no id was passed, and the first menu entry
     * opens.
     */
    private var isFromSource = -1
    /**
     * Last focused position in the language grid, read by DPAD_DOWN handling in onKeyDown.
     */
    private var languagePosition = -1
    private val languages: ArrayList<LanguageModel> = prefs.languageList()

    /**
     * Server chosen in the popup or restored from the recorded connection. Its url is where the
     * config is downloaded from, and its country and city are what isSelectedVpnActive compares.
     */
    private var selectedVpn = VPN()
    /**
     * Filled by fetchVpnConfig on the IO dispatcher and read on the main thread by
     * loadVpnConfigFile and startVpn.
     */
    internal var vpnConfigContent = ""

    /**
     * The result comes from the intent returned by VpnService.prepare. The config is fetched and
     * the connection started only when the user grants VPN permission; a cancel resets the VPN state.
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                loadVpnConfigFile(selectedVpn.url)
            } else {
                resetVpnState()
            }
        }

    private val vpnConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            service: IBinder
        ) {
            // The binder must be OpenVPNService.LocalBinder. vpnService stays null until the bind
            // completes, so stopVpn's call on it does nothing before then.
            val binder = service as OpenVPNService.LocalBinder
            vpnService = binder.service
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            vpnService = null
        }
    }

    /**
     * The binding is inflated first because every later step reads its views. The VPN status
     * receiver is registered here and removed in onDestroy, while service binding follows the
     * resume and pause cycle instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        val view: View = binding.root
        addContentWithLogo(view)
        // "isFrom" carries a menu id, not a list index. setupSettingMenu later turns it into a
        // position.
        if (intent != null) {
            if (intent.hasExtra("isFrom")) {
                isFromSource = intent.getIntExtra("isFrom", -1)
            }
            if (intent.hasExtra("isFromDashboard")) {
                isFromDashboard = intent.getBooleanExtra("isFromDashboard", false)
            }
        }

        applyTvPadding()
        bindViews()
        registerVpnStatusReceiver()
        // The shared header's action and status icons are hidden here. The back button stays, and
        // registerClickListeners wires it to finish.
        binding.header.btnSetting.visibility = View.GONE
        binding.header.imgHeaderRefreshData.visibility = View.GONE
        binding.header.imgHeaderParentalLock.visibility = View.GONE
        binding.header.imgHeaderSwitchProfile.visibility = View.GONE
        binding.header.imgWifi.visibility = View.GONE
        binding.header.imgHeaderAnnouncement.visibility = View.GONE
        binding.header.txtAnnouncementCount.visibility = View.GONE
        registerClickListeners()
        observeViewModel()
        // Runs last. The initial menu selection it posts opens a panel only after onCreate has
        // returned.
        setupSettingMenu()
    }

    /**
     * Rebuilds the four general-settings tabs each time the panel opens, with a new adapter and
     * new fragment instances. Because of that, the old mediator is detached and the old tab
     * listeners are cleared before fresh ones are attached.
     */
    private fun setupSettingsPager() {
        val pagerAdapter = TabFragmentAdapter(this)

        val autoUpdate = GeneralSetting_AutoUpdateFragment.newInstance()
        pagerAdapter.addTab(autoUpdate, getString(R.string.auto_update))

        val catchUp = GeneralSetting_CatchUpSettingFragment.newInstance()
        pagerAdapter.addTab(catchUp, getString(R.string.catch_up))

        val playback = GeneralSetting_PlaybackSettingFragment.newInstance()
        pagerAdapter.addTab(playback, getString(R.string.playback))

        val other = GeneralSetting_OtherSettingFragment.newInstance()
        pagerAdapter.addTab(other, getString(R.string.other_settings))

        binding.mainTabs.setSelectedTabIndicator(R.drawable.tab_indicator)
        tabMediator?.detach()
        binding.mainTabs.clearOnTabSelectedListeners()
        binding.mainTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Looks the fragment up by the tab's visible text, so the four titles must
                    // differ. currentFragment then lets DPAD_DOWN from the tab strip hand focus to
                    // that fragment.
                    currentFragment = pagerAdapter.getFragmentByTitle(it.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.mainPager.adapter = pagerAdapter
        // Tab text comes from the adapter's title at each position, the same text
        // getFragmentByTitle matches later.
        tabMediator = TabLayoutMediator(binding.mainTabs, binding.mainPager) { tab, position ->
            tab.text = pagerAdapter.getTitle(position)
        }
        tabMediator?.attach()
    }

    private fun setupLanguageList() {
        // Marks the language whose code is stored, defaulting to "en". Either path stores the
        // chosen code, or an empty string when the entry has none, then applies the locale,
        // returns RESULT_OK and closes the screen.
        val languageGridAdapter =
            LanguageAdapter(
                false, this, Prefs.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE, "en"), languages
            ) { language ->
                if (isLanguageSetupFlow) {
                    Prefs.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
                    ImmersiveUtils.applyLocale(this)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    CommonDialog.Builder()
                        .withTitle(getString(R.string.change_language))
                        .withMessage(getString(R.string.change_language_message))
                        .withButton1(getString(R.string.change_language)) {
                            Prefs.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
                            ImmersiveUtils.applyLocale(this)
                            setResult(RESULT_OK)
                            finish()
                        }
                        .withButton2(getString(R.string.no)) { }
                        .create(this)
                }
            }
        binding.vgvChooseLanguage.setupVerticalGrid(3)
        binding.vgvChooseLanguage.adapter = languageGridAdapter
        binding.vgvChooseLanguage.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // Tracked so DPAD_DOWN can tell when focus is within the last three grid
                // positions.
                languagePosition = position
            }
        })
        // Scroll to the currently selected language once the grid is laid out
        binding.vgvChooseLanguage.postDelayed({
            // The 200 ms delay gives the grid time to lay out. The scroll runs only for a valid
            // selected index, so when the stored code matches no entry (index -1) nothing scrolls.
            if (languageGridAdapter.selectedPosition != -1 && languages.size > languageGridAdapter.selectedPosition) {
                binding.vgvChooseLanguage.smoothScrollToPosition(languageGridAdapter.selectedPosition)
            }
        }, 200)
    }

    /**
     * A listed view grows to 1.1 times its size on gaining focus and returns to 1.0 on losing it.
     * Any other view passed here is ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v) {
            binding.layoutDeviceTv, binding.layoutVpnSelect, binding.layoutRefreshLive,
            binding.layoutRefreshEpg, binding.layoutRefreshMovie, binding.layoutRefreshSeries,
            binding.layoutRefreshAll, binding.mainTabs, binding.titleText, binding.subtitleText,
            binding.autoplaySwitch, binding.sizeText ->
                FocusAnimator.animateFocus(v, if (hasFocus) 1.1F else 1.0F)
        }
    }

    /**
     * Hides all seventeen panels, then shows the given one; passing null leaves every panel
     * hidden. Each menu branch calls this before filling its panel, so only one panel is ever
     * visible.
     */
    private fun showOnlyPanel(panel: View?) {
        binding.layoutAccountInfo.visibility = View.GONE
        binding.layoutStreamFormat.visibility = View.GONE
        binding.layoutParentalControl.visibility = View.GONE
        binding.layoutDeviceType.visibility = View.GONE
        binding.layoutPlayerSelection.visibility = View.GONE
        binding.layoutExternalPlayer.visibility = View.GONE
        binding.layoutTimeFormat.visibility = View.GONE
        binding.layoutClearCache.visibility = View.GONE
        binding.layoutChangeLanguage.visibility = View.GONE
        binding.layoutPrivacyPolicy.visibility = View.GONE
        binding.layoutCheckUpdate.visibility = View.GONE
        binding.layoutFragmentContainer.visibility = View.GONE
        binding.layoutGeneralSetting.visibility = View.GONE
        binding.layoutRefreshData.visibility = View.GONE
        binding.layoutRemoveAds.visibility = View.GONE
        binding.layoutUserConsent.visibility = View.GONE
        binding.layoutVpn.visibility = View.GONE

        panel?.visibility = View.VISIBLE
    }

    /**
     * The refresh rows and the back button go to onClick by view id. Those rows, plus the tab
     * strip, the time zone reset text, the reset-all switch and the consent toggle, share
     * onFocusChange for the focus scale.
     */
    private fun registerClickListeners() {
        binding.layoutRefreshLive.setOnClickListener(this)
        binding.layoutRefreshEpg.setOnClickListener(this)
        binding.layoutRefreshMovie.setOnClickListener(this)
        binding.layoutRefreshSeries.setOnClickListener(this)
        binding.layoutRefreshAll.setOnClickListener(this)
        binding.header.imgBack.setOnClickListener(this)

        binding.layoutDeviceTv.onFocusChangeListener = this
        binding.layoutVpnSelect.onFocusChangeListener = this
        binding.layoutRefreshLive.onFocusChangeListener = this
        binding.layoutRefreshEpg.onFocusChangeListener = this
        binding.layoutRefreshMovie.onFocusChangeListener = this
        binding.layoutRefreshSeries.onFocusChangeListener = this
        binding.layoutRefreshAll.onFocusChangeListener = this

        binding.mainTabs.onFocusChangeListener = this
        binding.titleText.onFocusChangeListener = this
        binding.subtitleText.onFocusChangeListener = this
        binding.autoplaySwitch.onFocusChangeListener = this
        binding.sizeText.onFocusChangeListener = this
    }

    private fun applyTvPadding() {
        // Adds 30 px of horizontal padding to the menu grid only when prefs reports a mobile
        // device. Otherwise the layout's own padding stays.
        if (prefs.isMobileDevice()) {
            binding.hgvSetting.setPadding(30, 0, 30, 0)
        }
    }

    private fun observeViewModel() {
        viewModel.closeScreen.observe(this) {
            // Only a true value closes the screen; null and false are ignored.
            if (it != null) {
                if (it) finish()
            }
        }

        // Maps a step number to a title and a fragment: 0 is set password, 1 enter password, 2
        // change password, 3 categories and 4 select option. The fragment goes into the parental
        // container and becomes currentFragment, which is how onKeyDown reaches it.
        viewModel.parentalControlStep.observe(this) {
            when (it) {
                3 -> {
                    setScreenTitle(getString(R.string.parental_categories))
                    currentFragment = ParentalControl_CategoryFragment.newInstance()
                }
                2 -> {
                    setScreenTitle(getString(R.string.change_password))
                    currentFragment = ParentalControl_ChangePasswordFragment.newInstance()
                }
                1 -> {
                    setScreenTitle(getString(R.string.enter_password))
                    currentFragment = ParentalControl_PasswordFragment.newInstance()
                }
                4 -> {
                    setScreenTitle(getString(R.string.select_option))
                    currentFragment = ParentalControl_SelectOptionFragment.newInstance()
                }
                0 -> {
                    setScreenTitle(getString(R.string.set_password))
                    currentFragment = ParentalControl_SetPasswordFragment.newInstance()
                }
            }
            currentFragment?.let { fragment ->
                addFragment(fragment, R.id.parental_fragment_container)
            }
        }

        viewModel.parentalControlChanged.observe(this) {
            // Any reported change arms the Back handling in onKeyDown to notify settingsChanged
            // listeners on exit.
            isExitPending = true
        }
        viewModel.vpnList.observe(this) {
            // Dismisses the loader that menu id 18 showed. This happens on every result, including
            // an empty list or a value that is not a list.
            dismissLoader()
            handleVpnListResult(it)
        }
    }

    /**
     * Every broadcast on prefs.vpnStatusAction() is passed to onVpnStatusIntent. From API 33 the
     * receiver is registered as not exported, so only broadcasts from this app reach it; older
     * releases use the form without the flag.
     */
    private fun registerVpnStatusReceiver() {
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    onVpnStatusIntent(intent)
                }
            }
        vpnStatusReceiver = receiver

        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(receiver, IntentFilter(prefs.vpnStatusAction()), RECEIVER_NOT_EXPORTED)
        else
            registerReceiver(receiver, IntentFilter(prefs.vpnStatusAction()))
    }

    /**
     * Clears all three stream-format rows before marking the target, so exactly one row stays
     * selected.
     */
    private fun selectStreamFormat(target: LinearLayout) {
        binding.layoutTs.isSelected = false
        binding.layoutM3u8.isSelected = false
        binding.layoutDefault.isSelected = false
        target.isSelected = true
    }

    /**
     * Hides both radio icons, then shows only the one for the active device row.
     */
    private fun selectDeviceRadio(active: ImageView) {
        binding.radioTv.visibility = View.GONE
        binding.radioMobile.visibility = View.GONE
        active.visibility = View.VISIBLE
    }

    /**
     * The selection callback's value is matched against these ids. It indexes
     * AppConstants.labelIds for the screen title and picks the when branch that opens the matching
     * panel.
     */
    private fun setupSettingMenu() {
        // These are menu ids, and each selects a branch of the when below. Their order in this
        // list is the order shown on screen. Ids 1, 4 and 9 stay out: their panels are bare or
        // store a value nothing reads. Id 10, the speed test, has no other way in.
        val settingIcons: ArrayList<Int> =
            arrayListOf(0, 2, 18, 14, 3, 5, 6, 7, 8, 10, 11, 12, 13)
        // Id 16, the consent toggle, is appended last, and only when consent is required or ads
        // are enabled.
        if (FeatureFlags.isUserConsentRequired() || FeatureFlags.isAdsEnabled()) {
            settingIcons.add(16)
        }
        val settingsAdapter =
            SettingsAdapter(this, prefs.isMobileDevice(), settingIcons, { }) { position: Int ->
                setScreenTitle(getString(AppConstants.labelIds[position]))
                // Logs a SETTING event named after the DecoderTab entry at this id, but only when
                // DecoderTab has that many entries.
                if (DecoderTab.values().size > position) {
                    countly.trackEventWithSegment("SETTING", DecoderTab.values()[position].nm)
                }
                when (position) {
                    0 -> {
                        showOnlyPanel(binding.layoutAccountInfo)
                        updateAccountInfo()
                    }
                    1 -> {
                        showOnlyPanel(binding.layoutStreamFormat)
                        restoreStreamFormatSelection()
                    }
                    2 -> {
                        showOnlyPanel(binding.layoutParentalControl)
                        // The first parental screen depends on stored state. With no stored
                        // password the user sets one; with a password that prefs marks as required
                        // the user enters it; otherwise the select-option screen opens directly.
                        val fragment: BaseFragment = when {
                            Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD).isEmpty() -> {
                                setScreenTitle(getString(R.string.set_password))
                                ParentalControl_SetPasswordFragment.newInstance()
                            }
                            prefs.isParentalPasswordRequired() -> {
                                setScreenTitle(getString(R.string.enter_password))
                                ParentalControl_PasswordFragment.newInstance()
                            }
                            else -> {
                                setScreenTitle(getString(R.string.select_option))
                                ParentalControl_SelectOptionFragment.newInstance()
                            }
                        }
                        currentFragment = fragment
                        addFragment(fragment, R.id.parental_fragment_container)
                    }
                    3 -> {
                        showOnlyPanel(binding.layoutPlayerSelection)
                        // Reads every player setting into its label and wires the popups each time
                        // the panel opens.
                        refreshSettingValues()
                    }
                    4 -> showOnlyPanel(binding.layoutExternalPlayer)
                    5 -> {
                        showOnlyPanel(binding.layoutTimeFormat)
                        setupTimeFormat()
                    }
                    6 -> {
                        showOnlyPanel(binding.layoutClearCache)
                        // The listener is set each time this panel opens and replaces the earlier
                        // one.
                        binding.titleText.setOnClickListener { clearCache() }
                    }
                    7 -> {
                        showOnlyPanel(binding.layoutChangeLanguage)
                        setupLanguageList()
                    }
                    8 -> {
                        showOnlyPanel(binding.layoutPrivacyPolicy)
                        // JavaScript is enabled for the policy page. Setting a WebViewClient makes
                        // links load inside this WebView. An empty policy URL shows a toast and
                        // loads nothing.
                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.webViewClient = object : WebViewClient() {}
                        if (prefs.appConfig.web_privacy_policy.isEmpty())
                            Toast.makeText(
                                this,
                                getString(R.string.privacy_policy_unavailable),
                                Toast.LENGTH_SHORT
                            ).show()
                        else binding.webView.loadUrl(prefs.appConfig.web_privacy_policy)
                    }
                    9 -> {
                        showOnlyPanel(binding.layoutCheckUpdate)
                    }
                    10 -> {
                        showOnlyPanel(binding.layoutFragmentContainer)
                        addFragment(Setting_SpeedTestFragment.newInstance(), R.id.speed_test_container)
                    }
                    11 -> {
                        showOnlyPanel(binding.layoutGeneralSetting)
                        setupSettingsPager()
                    }
                    12 -> {
                        showOnlyPanel(binding.layoutRefreshData)
                        // For an M3U playlist login, only the live and EPG rows remain, and the
                        // tag text and button background change; onClick then sends a live press
                        // as a whole-playlist refresh. Other logins get all five rows back, since
                        // an earlier M3U visit may have hidden three of them.
                        if (prefs.isPlaylistLogin() && Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
                            binding.tagText.text = getString(R.string.refresh_playlist)
                            binding.linkText.setBackgroundResource(R.drawable.bg_refresh_button)
                            binding.layoutRefreshMovie.visibility = View.GONE
                            binding.layoutRefreshSeries.visibility = View.GONE
                            binding.layoutRefreshAll.visibility = View.GONE
                        } else {
                            binding.layoutRefreshMovie.visibility = View.VISIBLE
                            binding.layoutRefreshSeries.visibility = View.VISIBLE
                            binding.layoutRefreshAll.visibility = View.VISIBLE
                        }
                    }
                    13 -> {
                        // Opens system settings without changing the visible panel. If the TV
                        // settings package is installed, its main screen opens in a new task;
                        // otherwise the platform settings action is used. A launch failure is only
                        // printed.
                        try {
                            var intent = Intent()
                            if (UtilMethods.isPackageInstalled(
                                    this,
                                    "com.android.tv.settings"
                                )
                            ) {
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.component = ComponentName(
                                    "com.android.tv.settings",
                                    "com.android.tv.settings.MainSettings"
                                )
                            } else {
                                intent = Intent(Settings.ACTION_SETTINGS)
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    14 -> {
                        showOnlyPanel(binding.layoutDeviceType)
                        setupDeviceType()
                    }
                    16 -> {
                        showOnlyPanel(binding.layoutUserConsent)
                        // Consent defaults to on when nothing is stored. Each toggle writes the
                        // new value at once.
                        binding.sizeText.isChecked =
                            Prefs.getBoolean(PrefKey.KEY_USER_CONSENT, true)
                        binding.sizeText.setOnCheckedChangeListener { _, isChecked ->
                            binding.sizeText.isChecked = isChecked
                            Prefs.put(PrefKey.KEY_USER_CONSENT, isChecked)
                        }
                    }
                    18 -> {
                        showOnlyPanel(binding.layoutVpn)
                        // Stays hidden until the VPN list has been loaded
                        binding.layoutVpn.visibility = View.GONE
                        // toggleLoader shows a loader that the vpnList observer dismisses. When
                        // the app config has VPN switched off, no request is made and the panel
                        // stays hidden.
                        if (prefs.appConfig.is_vpn_on) {
                            toggleLoader()
                            viewModel.loadVpnList(prefs.appConfig.vpn_url)
                        } else {
                            showToast(getString(R.string.vpn_unavailable))
                        }
                    }
                }
            }
        binding.hgvSetting.adapter = settingsAdapter
        binding.hgvSetting.setupHorizontalGrid()
        // Posted so the grid exists before anything is selected. A menu id from isFrom is turned
        // into its list index, so id 12 selects index 11 of the list above; without an id, index 0
        // (the account entry) opens.
        binding.hgvSetting.post {
            if (isFromSource != -1) {
                settingsAdapter.selectPosition(settingIcons.indexOf(isFromSource))
            } else {
                settingsAdapter.selectPosition(0)
            }
        }
    }

    private fun restoreStreamFormatSelection() {
        // Highlights the stored format, defaulting to "default"; a stored value other than ts,
        // m3u8 or default highlights no row. Each row click saves its own value, and the reset
        // button saves "default".
        when (Prefs.getString(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")) {
            "ts" -> selectStreamFormat(binding.layoutTs)
            "m3u8" -> selectStreamFormat(binding.layoutM3u8)
            "default" -> selectStreamFormat(binding.layoutDefault)
        }
        binding.layoutTs.setOnClickListener {
            selectStreamFormat(binding.layoutTs)
            Prefs.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "ts")
        }
        binding.layoutM3u8.setOnClickListener {
            selectStreamFormat(binding.layoutM3u8)
            Prefs.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "m3u8")
        }
        binding.layoutDefault.setOnClickListener {
            selectStreamFormat(binding.layoutDefault)
            Prefs.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }
        binding.btnResetStreamFormat.setOnClickListener {
            selectStreamFormat(binding.layoutDefault)
            Prefs.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }
    }

    private fun refreshSettingValues() {
        // Live TV shows TS when the stored value equals "ts" in any letter case, and HLS
        // otherwise. Catch-up defaults to EXO on mobile and PURPLE elsewhere; every other player
        // defaults to AppConstants.playerEngine.
        binding.txtStreamFormat.text =
            if (Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts").equals("ts", ignoreCase = true))
                getString(R.string.stream_format_ts)
            else getString(R.string.stream_format_hls)
        binding.txtPlayerLive.text =
            Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.playerEngine)
        binding.txtPlayerMovie.text =
            Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.playerEngine)
        binding.txtPlayerSeries.text =
            Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.playerEngine)
        binding.txtPlayerEpg.text =
            Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, AppConstants.playerEngine)
        binding.txtPlayerCatchup.text =
            Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (prefs.isMobileDevice()) "EXO" else "PURPLE")
        binding.txtPlayerCloudshift.text =
            Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppConstants.playerEngine)
        // Stored in milliseconds. Only 10000, 20000, 30000, 40000 and 50000 have labels; any other
        // value is shown as 10 seconds, and the stored value is left as it is.
        val bufferDuration = Prefs.getInt(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 10000)
        binding.txtBufferSize.text = when (bufferDuration) {
            10000 -> getString(R.string.buffer_10_seconds)
            20000 -> getString(R.string.buffer_20_seconds)
            30000 -> getString(R.string.buffer_30_seconds)
            40000 -> getString(R.string.buffer_40_seconds)
            50000 -> getString(R.string.buffer_50_seconds)
            else -> getString(R.string.buffer_10_seconds)
        }
        val decoder = Prefs.getString(PrefKey.KEY_APP_PLAYER_DECODER, DecoderType.HARDWARE_DECODER.nm)
        // A decoder value that matches neither name leaves the label's current text in place.
        if (decoder == DecoderType.HARDWARE_DECODER.nm) {
            binding.txtDecoder.text = getString(R.string.hardware_decoder)
        } else if (decoder == DecoderType.SOFTWARE_DECODER.nm) {
            binding.txtDecoder.text = getString(R.string.software_decoder)
        }
        // One listener serves all player rows. Each option row opens showOptionPopup for itself,
        // and autoplaySwitch acts as reset-all: it writes the same defaults the reads above fall
        // back to and refreshes every label.
        val listener = View.OnClickListener { view ->
            when (view?.id) {
                R.id.txt_stream_format, R.id.txt_player_epg, R.id.txt_player_live,
                R.id.txt_player_movie, R.id.txt_player_series, R.id.txt_player_cloudshift,
                R.id.txt_player_catchup, R.id.txt_decoder, R.id.txt_buffer_size -> showOptionPopup(view)
                R.id.autoplay_switch -> {
                    // Restore all player settings to their defaults
                    Prefs.put(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.playerEngine)
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.playerEngine)
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.playerEngine)
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, AppConstants.playerEngine)
                    Prefs.put(
                        PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
                        if (prefs.isMobileDevice()) "EXO" else "PURPLE"
                    )
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppConstants.playerEngine)
                    Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 10000)
                    Prefs.put(PrefKey.KEY_APP_PLAYER_DECODER, DecoderType.HARDWARE_DECODER.nm)
                    binding.txtStreamFormat.text = getString(R.string.stream_format_ts)
                    binding.txtPlayerLive.text = AppConstants.playerEngine
                    binding.txtPlayerMovie.text = AppConstants.playerEngine
                    binding.txtPlayerSeries.text = AppConstants.playerEngine
                    binding.txtPlayerEpg.text = AppConstants.playerEngine
                    binding.txtPlayerCloudshift.text = AppConstants.playerEngine
                    binding.txtPlayerCatchup.text = if (!prefs.isMobileDevice()) "PURPLE" else "EXO"
                    binding.txtBufferSize.text = getString(R.string.buffer_10_seconds)
                    binding.txtDecoder.text = getString(R.string.hardware_decoder)
                }
            }
        }
        binding.txtStreamFormat.setOnClickListener(listener)
        binding.txtPlayerLive.setOnClickListener(listener)
        binding.txtPlayerMovie.setOnClickListener(listener)
        binding.txtPlayerSeries.setOnClickListener(listener)
        binding.txtPlayerEpg.setOnClickListener(listener)
        binding.txtPlayerCloudshift.setOnClickListener(listener)
        binding.txtPlayerCatchup.setOnClickListener(listener)
        binding.txtDecoder.setOnClickListener(listener)
        binding.txtBufferSize.setOnClickListener(listener)
        binding.autoplaySwitch.setOnClickListener(listener)
    }

    private fun setupTimeFormat() {
        updateTimezoneLabel()
        // 24-hour is highlighted when the stored format contains the 24-hour pattern; anything
        // else, including an empty value, highlights 12-hour. Each choice stores its pattern and
        // calls prefs.refreshTimeFormat so later formatting uses it.
        if (Prefs.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT)
                .contains(TimeFormats.format24Hour(), ignoreCase = false)
        ) {
            binding.layoutTimeFormat24.isSelected = true
            binding.layoutTimeFormat12.isSelected = false
        } else {
            binding.layoutTimeFormat24.isSelected = false
            binding.layoutTimeFormat12.isSelected = true
        }
        binding.layoutTimeFormat12.setOnClickListener { view ->
            if (view?.id == R.id.layout_time_format_12) {
                binding.layoutTimeFormat12.isSelected = true
                binding.layoutTimeFormat24.isSelected = false
                Prefs.put(PrefKey.KEY_SETTINGS_TIME_FORMAT, TimeFormats.format12Hour())
                prefs.refreshTimeFormat()
            }
        }
        binding.layoutTimeFormat24.setOnClickListener {
            binding.layoutTimeFormat12.isSelected = false
            binding.layoutTimeFormat24.isSelected = true
            Prefs.put(PrefKey.KEY_SETTINGS_TIME_FORMAT, TimeFormats.format24Hour())
            prefs.refreshTimeFormat()
        }
        // Opens the full zone list as a drop-down anchored to the zone label.
        binding.txtTimeZone.setOnClickListener { showTimezonePopup(timeZones, binding.txtTimeZone) }
        binding.subtitleText.setOnClickListener {
            // Switch back to the device time zone
            val zone = TimeZone.getDefault()
            // Stores the device's current zone id and raises the time-zone-changed flag, just as a
            // choice from the popup does.
            Prefs.put(PrefKey.KEY_SETTINGS_TIME_ZONE, zone.id)
            Toast.makeText(this, getString(R.string.time_zone_updated), Toast.LENGTH_SHORT).show()
            updateTimezoneLabel()
            prefs.setTimeZoneChanged(true)
        }
    }

    override fun onClick(v: View?) {
        // Each refresh row logs a REFRESH_DATA event and opens the fetch flow for one stream type,
        // and refresh all passes a null type. For an M3U playlist login, the live row instead
        // refreshes the whole playlist: it passes a null type with the M3U flag set.
        when (v?.id) {
            R.id.layout_refresh_live -> {
                if (prefs.isPlaylistLogin() && Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
                    countly.trackEventWithSegment("REFRESH_DATA", "M3U")
                    refreshSettingsFromActivity(null, true)
                } else {
                    countly.trackEventWithSegment("REFRESH_DATA", "LIVE")
                    refreshSettingsFromActivity(PSStreamType.LIVE)
                }
            }
            R.id.layout_refresh_epg -> {
                countly.trackEventWithSegment("REFRESH_DATA", "EPG")
                refreshSettingsFromActivity(PSStreamType.EPG)
            }
            R.id.layout_refresh_movie -> {
                countly.trackEventWithSegment("REFRESH_DATA", "VOD")
                refreshSettingsFromActivity(PSStreamType.VOD)
            }
            R.id.layout_refresh_series -> {
                countly.trackEventWithSegment("REFRESH_DATA", "SERIES")
                refreshSettingsFromActivity(PSStreamType.SERIES)
            }
            R.id.layout_refresh_all -> {
                countly.trackEventWithSegment("REFRESH_DATA", "ALL")
                refreshSettingsFromActivity(null)
            }
            R.id.imgBack -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // A recorded connected server becomes the selection and is saved again. The service is
        // bound on every resume and unbound in onPause.
        if (prefs.connectedVpn().country.isNotEmpty()) {
            selectedVpn = prefs.connectedVpn()
            Prefs.saveVpn(selectedVpn)
            binding.txtVpnServer.text = selectedVpn.country + " (" + selectedVpn.city + ")"
        }
        val intent = Intent(this, OpenVPNService::class.java)
        intent.action = "de.blinkt.openvpn.START_SERVICE"
        isVpnBound = bindService(intent, vpnConnection, BIND_AUTO_CREATE)
        // When the selected server looks active, the check is repeated after one second. If it is
        // still active the button reads Disconnect; if not, the recorded connection and the saved
        // server are cleared and the button reads Connect.
        if (isSelectedVpnActive()) {
            lifecycleScope.launch {
                delay(1000)
                if (!isSelectedVpnActive()) {
                    prefs.setConnectedVpn(VPN())
                    Prefs.saveVpn(VPN())
                    setVpnStatus(getString(R.string.connect))
                    binding.txtVpnStatus.text = getString(VpnR.string.vpn_status_disconnected)
                } else {
                    setVpnStatus(getString(R.string.disconnect))
                    binding.txtVpnStatus.text = getString(VpnR.string.vpn_status_connected)
                }
            }
        } else {
            setVpnStatus(getString(R.string.connect))
            binding.txtVpnStatus.text = getString(VpnR.string.vpn_status_disconnected)
        }
    }

    /**
     * An empty country means no VPN is recorded as connected. VpnStatus.isVPNActive() is consulted
     * only when country and city both match selectedVpn.
     */
    private fun isSelectedVpnActive(): Boolean {
        if (prefs.connectedVpn().country.isNotEmpty() &&
            prefs.connectedVpn().country == selectedVpn.country &&
            prefs.connectedVpn().city == selectedVpn.city
        ) {
            return VpnStatus.isVPNActive()
        }
        return false
    }

    private fun fetchVpnConfig(vpnUrl: String) {
        // The content is cleared first. A non-200 reply or an IOException leaves it empty, and
        // loadVpnConfigFile then does not call startVpn.
        vpnConfigContent = ""
        // Runs on the IO dispatcher via loadVpnConfigFile. Each line is appended followed by a
        // space and a newline. The return at end of stream leaves the whole method, after use has
        // closed the reader and the finally block has disconnected.
        try {
            val sourceUrl = URL(vpnUrl)
            val urlConnection = sourceUrl.openConnection() as HttpURLConnection
            try {
                urlConnection.connect()
                if (urlConnection.responseCode == 200) {
                    val reader = BufferedReader(InputStreamReader(BufferedInputStream(urlConnection.inputStream, 8192)))
                    reader.use {
                        while (true) {
                            val line = reader.readLine() ?: return
                            this.vpnConfigContent = "$vpnConfigContent$line \n"
                        }
                    }
                }
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun loadVpnConfigFile(vpnUrl: String) {
        // Downloads off the main thread, then switches to Main before touching views. An empty
        // result shows an error toast and resets the VPN state; any content goes to startVpn,
        // which reads vpnConfigContent.
        lifecycleScope.launch(Dispatchers.IO) {
            fetchVpnConfig(vpnUrl)
            withContext(Dispatchers.Main) {
                if (vpnConfigContent.isEmpty()) {
                    showToast(getString(R.string.vpn_connection_error))
                    resetVpnState()
                } else {
                    startVpn()
                }
            }
        }
    }

    private fun prepareVpnPermission() {
        // VpnService.prepare returns null once VPN access has already been granted, and the config
        // is then fetched right away. Otherwise the status is set to waiting for user input and
        // the consent screen is launched, and vpnPermissionLauncher continues from its result.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            VpnStatus.updateStateString(
                "USER_VPN_PERMISSION",
                "",
                VpnR.string.vpn_permission_pending,
                ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
            )
            try {
                // Some devices have no activity for the VPN consent intent. In that case
                // VpnStatus.logError is called with the unsupported message instead.
                vpnPermissionLauncher.launch(intent)
            } catch (ane: ActivityNotFoundException) {
                VpnStatus.logError(VpnR.string.vpn_unsupported)
            }
        } else {
            loadVpnConfigFile(selectedVpn.url)
        }
    }

    private fun clearCache() {
        // Deletes the whole cache directory tree and reports the outcome in a toast. Any exception
        // is only printed.
        try {
            val dir: File = cacheDir
            if (deleteRecursive(dir)) {
                Toast.makeText(this, getString(R.string.cache_cleared), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this, getString(R.string.cache_clear_failed), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works depth first, deleting children before their directory. The first child that fails
     * stops the walk and returns false without trying the rest. A null path, or one that is
     * neither a file nor a directory, counts as success. For cache/a/b.txt, b.txt is deleted
     * first, then a, then cache itself.
     */
    private fun deleteRecursive(fileOrDirectory: File?): Boolean {
        var deleted = true
        if (fileOrDirectory != null && fileOrDirectory.isDirectory) {
            val files = fileOrDirectory.list()
            if (!files.isNullOrEmpty()) {
                for (file in files) {
                    if (!deleteRecursive(File(fileOrDirectory, file))) {
                        return false
                    }
                }
            }
            deleted = fileOrDirectory.delete()
        } else if (fileOrDirectory != null && fileOrDirectory.isFile) {
            deleted = fileOrDirectory.delete()
        }
        return deleted
    }

    private fun buildTimeZoneList(idArray: Array<String>): ArrayList<SpinnerModel> {
        val times = ArrayList<SpinnerModel>()
        idArray.forEach {
            val tz: TimeZone = TimeZone.getTimeZone(it)
            // Integer division truncates toward zero, and abs drops the sign from the hour and
            // minute parts. An offset of -12600000 ms gives 3 and 30, shown as " GMT-03:30", and
            // +20700000 ms gives " GMT+05:45". The text always begins with a space.
            val offset: Int = tz.getOffset(Calendar.getInstance(tz).timeInMillis)
            val hoursMinutes = String.format(
                "%02d:%02d",
                Math.abs(offset / 3600000),
                Math.abs(offset / 60000 % 60)
            )
            val timeStr = " GMT" + (if (offset >= 0) "+" else "-") + hoursMinutes
            times.add(SpinnerModel().apply {
                gmtName = tz.id
                gmttime = timeStr
            })
        }
        return times
    }

    private fun showTimezonePopup(list: ArrayList<SpinnerModel>, view: View) {
        // The popup is focusable and 40% of the screen wide. Choosing a zone shows "id-offset" on
        // the label, stores the id and raises the time-zone-changed flag.
        popupWindow?.dismiss()
        val inflater = applicationContext
            .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView: View = inflater.inflate(R.layout.popup_option_list, null)
        val recyclerViewOption = popupView.findViewById<RecyclerView>(R.id.rv_popup_options)
        recyclerViewOption.layoutManager = LinearLayoutManager(this)

        val width = (AppConstants.screenWidth * .4).toInt()
        popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val optionAdapter =
            SpinnerAdapter(list) {
                popupWindow!!.dismiss()
                binding.txtTimeZone.text = (it.gmtName + "-" + it.gmttime)
                timezoneId = it.gmtName
                Toast.makeText(this, "Timezone updated successfully", Toast.LENGTH_SHORT)
                    .show()
                Prefs.put(PrefKey.KEY_SETTINGS_TIME_ZONE, timezoneId)
                prefs.setTimeZoneChanged(true)
            }
        recyclerViewOption.adapter = optionAdapter

        // Scrolls the list to the stored zone, which defaults to TimeFormats.defaultTimeZone(), so
        // the current choice is in view when the popup opens.
        for (i in list.indices) {
            if (list[i].gmtName == Prefs
                    .getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.defaultTimeZone())
            ) {
                recyclerViewOption.scrollToPosition(i)
            }
        }
        popupWindow?.showAsDropDown(view, 0, 0)
    }

    private fun showOptionPopup(view: View?) {
        // Builds the options from the clicked row: two stream formats, five buffer sizes, two
        // decoders, or the three player names for any player row. Cancel is always added last. The
        // popup is 20% of the screen wide for stream format and 35% for every other row.
        popupWindow?.dismiss()
        val inflater = applicationContext
            .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView: View = inflater.inflate(R.layout.popup_option_list, null)
        val recyclerViewOption = popupView.findViewById<RecyclerView>(R.id.rv_popup_options)
        recyclerViewOption.layoutManager = LinearLayoutManager(this)

        val width = if (view == binding.txtStreamFormat)
            (AppConstants.screenWidth * .2).toInt()
        else
            (AppConstants.screenWidth * .35).toInt()

        popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val optionsList = ArrayList<String>()

        if (view == binding.txtStreamFormat) {
            optionsList.add(getString(R.string.stream_format_ts))
            optionsList.add(getString(R.string.stream_format_hls))
        } else if (view == binding.txtBufferSize) {
            optionsList.add(getString(R.string.buffer_10_seconds))
            optionsList.add(getString(R.string.buffer_20_seconds))
            optionsList.add(getString(R.string.buffer_30_seconds))
            optionsList.add(getString(R.string.buffer_40_seconds))
            optionsList.add(getString(R.string.buffer_50_seconds))
        } else if (view == binding.txtDecoder) {
            optionsList.add(getString(R.string.hardware_decoder))
            optionsList.add(getString(R.string.software_decoder))
        } else {
            optionsList.add("VLC")
            optionsList.add("EXO")
            optionsList.add("PURPLE")
        }
        optionsList.add(getString(R.string.cancel))
        val optionAdapter = MenuAdapter(optionsList) { position: Int ->
            popupWindow?.dismiss()
            // The last entry only closes the popup
            if (position < optionsList.size - 1) {
                val selected = optionsList[position]
                (view as? TextView)?.text = selected
                // The label is updated first, then the preference for the clicked row. Buffer size
                // turns the position into milliseconds: position 0 stores 10000 and position 4
                // stores 50000, matching the labels in refreshSettingValues. For stream format and
                // decoder, position 0 means ts or hardware, and any other position means m3u8 or
                // software.
                when (view) {
                    binding.txtStreamFormat -> Prefs.put(
                        PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,
                        if (position == 0) "ts" else "m3u8"
                    )
                    // The user-selected flags keep the start from replacing the choice with the
                    // config's default players; the EPG choice sets the live TV flag.
                    binding.txtPlayerLive -> {
                        Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, selected)
                        Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                    }
                    binding.txtPlayerMovie -> {
                        Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, selected)
                        Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_MOVIES, true)
                    }
                    binding.txtPlayerSeries -> {
                        Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, selected)
                        Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_SERIES, true)
                    }
                    binding.txtPlayerEpg -> {
                        Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, selected)
                        Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                    }
                    binding.txtPlayerCatchup -> {
                        Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, selected)
                        Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_CATCHUP, true)
                    }
                    // Cloudshift stores only the player name; no user-selected flag is written for
                    // it.
                    binding.txtPlayerCloudshift -> Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, selected)
                    binding.txtBufferSize -> Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, (position + 1) * 10000)
                    binding.txtDecoder -> Prefs.put(
                        PrefKey.KEY_APP_PLAYER_DECODER,
                        if (position == 0) DecoderType.HARDWARE_DECODER.nm else DecoderType.SOFTWARE_DECODER.nm
                    )
                }
            }
        }
        recyclerViewOption.adapter = optionAdapter
        // A null view gets no popup, although any earlier popup has still been dismissed.
        if (view != null) {
            popupWindow?.showAsDropDown(view, 0, 0)
        }
    }

    /**
     * The popup takes the width of the server label. Picking a server changes only selectedVpn and
     * the label; nothing is stored until the connect button is pressed.
     */
    private fun showVpnListPopup(vpnList: ArrayList<VPN>) {
        popupWindow?.dismiss()
        val inflater = applicationContext
            .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView: View = inflater.inflate(R.layout.popup_option_list, null)
        val recyclerViewOption = popupView.findViewById<RecyclerView>(R.id.rv_popup_options)
        recyclerViewOption.layoutManager = LinearLayoutManager(this)

        val width = binding.txtVpnServer.width

        popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val optionAdapter = VpnAdapter(vpnList) {
            popupWindow?.dismiss()
            selectedVpn = it
            binding.txtVpnServer.text = it.country + " (" + it.city + ")"
        }
        recyclerViewOption.adapter = optionAdapter
        popupWindow?.showAsDropDown(this@SettingActivity.binding.txtVpnServer, 0, 0)
    }

    /**
     * Scans for the stored zone and shows it as "id-offset". If no entry matches, the label keeps
     * its previous text.
     */
    private fun updateTimezoneLabel() {
        if (timeZones.isNotEmpty()) {
            timeZones.indices.forEach { index ->
                if (timeZones[index].gmtName == Prefs
                        .getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.defaultTimeZone())
                ) {
                    binding.txtTimeZone.text = (timeZones[index].gmtName + "-" + timeZones[index].gmttime)
                }
            }
        }
    }

    private fun updateAccountInfo() {
        // Code-login playlists read status and expiry from the JSON stored on the playlist, parsed
        // as ModelServerInfo. The expiry arrives in seconds and is multiplied by 1000 before
        // formatting, and created-at shows N/A.
        if (prefs.isCodeLogin(prefs.currentPlaylist())) {
            val codeLoginServerInfo: ModelServerInfo = Gson().fromJson(
                prefs.currentPlaylist().codeLoginData,
                ModelServerInfo::class.java
            )
            binding.txtStatus.text = codeLoginServerInfo.userInfo.status
            binding.txtCreatedAt.text = "N/A"
            binding.txtExpiry.text = UtilMethods.formatDate(
                codeLoginServerInfo.userInfo.expDate.toLong() * 1000,
                "dd MMM yyyy"
            ) ?: ""
        } else {
            // Other logins read the stored user info through a callback. A null result changes no
            // field; otherwise every field is filled, with N/A for anything missing.
            PurpleSDK.db.xstreamUserInfo()
                .getXstreamUserInfo {
                    it?.let { xstreamUserInfoModel ->
                        val createdAt =
                            if (xstreamUserInfoModel.created_at != null && xstreamUserInfoModel.created_at != "")
                                // Timestamps are stored as counts of seconds in strings.
                                // Multiplying by 1000 gives milliseconds, so "60" becomes 60000 ms
                                // before formatting.
                                xstreamUserInfoModel.created_at!!
                                    .toLong()
                                    .run { (this * 1000).formatDateShort() }
                            else "N/A"

                        val expDate =
                            if (xstreamUserInfoModel.expiry_date != null && xstreamUserInfoModel.expiry_date != "")
                                xstreamUserInfoModel.expiry_date!!
                                    .toLong()
                                    .run { (this * 1000).formatDateShort() }
                            else "N/A"

                        val username = xstreamUserInfoModel.username ?: "N/A"
                        val status = xstreamUserInfoModel.account_status ?: "N/A"
                        val isTrial = xstreamUserInfoModel.set_is_trial ?: "N/A"
                        // The literal text "null", in any letter case, counts as missing, just
                        // like null or an empty string.
                        val activeConn =
                            if (xstreamUserInfoModel.active_connection != null &&
                                !xstreamUserInfoModel.active_connection.equals(
                                    "null",
                                    ignoreCase = true
                                ) && !xstreamUserInfoModel.active_connection.equals(
                                    "",
                                    ignoreCase = true
                                )
                            ) {
                                xstreamUserInfoModel.active_connection!!
                            } else "N/A"
                        val maxConn = xstreamUserInfoModel.max_connection ?: "N/A"

                        binding.txtPlaylistName.text =
                            if (!StringUtils.isEmpty(
                                    Prefs
                                        .getString(PrefKey.PlaylistName)
                                )
                            ) Prefs
                                .getString(PrefKey.PlaylistName) else "N/A"

                        binding.txtUsername.text = username
                        binding.txtStatus.text = status
                        binding.txtIsTrial.text = isTrial
                        binding.txtActiveConnections.text = activeConn
                        binding.txtCreatedAt.text = createdAt
                        binding.txtExpiry.text = expDate
                        binding.txtMaxConnections.text = maxConn
                    }
                }
            // The playlist type comes from the SDK connection, and unlisted types clear the label.
            // With no connection, the label is left unchanged.
            val connection = PurpleSDK.getConnection()
            if (connection != null) {
                when (connection.playlistType) {
                    PSPlaylistType.XSTREAM ->
                        binding.txtPlaylistType.text = getString(R.string.playlist_type_xstream)
                    PSPlaylistType.ONESTREAM ->
                        binding.txtPlaylistType.text = getString(R.string.playlist_type_onestream)
                    else -> binding.txtPlaylistType.text = ""
                }
            }
        }
    }

    private fun setupDeviceType() {
        // Highlights TV by default; a stored value other than TV or Mobile highlights neither row.
        // Each row writes both the mobile flag in prefs and the KEY_DEVICE_TYPE text, and
        // layoutVpnSelect is the row that chooses Mobile.
        when (Prefs.getString(PrefKey.KEY_DEVICE_TYPE, "TV")) {
            "TV" -> selectDeviceRadio(binding.radioTv)
            "Mobile" -> selectDeviceRadio(binding.radioMobile)
        }
        binding.layoutDeviceTv.setOnClickListener {
            prefs.setMobileDevice(false)
            selectDeviceRadio(binding.radioTv)
            Prefs.put(PrefKey.KEY_DEVICE_TYPE, "TV")
        }
        binding.layoutVpnSelect.setOnClickListener {
            prefs.setMobileDevice(true)
            selectDeviceRadio(binding.radioMobile)
            Prefs.put(PrefKey.KEY_DEVICE_TYPE, "Mobile")
        }
    }

    private fun refreshSettingsFromActivity(type: PSStreamType?, isM3u: Boolean = false) {
        // The fetch is always marked as started from main and from settings. A non-null type is
        // passed as its toString(). For M3U, the current playlist's domain URL is sent as the
        // playlist source.
        launchFetchData(
            this,
            FetchDataModel().apply {
                fromMain = true
                fromSetting = true
                // A null type (refresh all, M3U refresh) stays null, which the fetch screen reads
                // as all content.
                mediaType = type?.toString()
                if (isM3u) {
                    this.m3u = true
                    this.m3uUrl = prefs.currentPlaylist().domainUrl
                }
            },
            false
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down events are examined, and anything not consumed falls through to the
        // default handling. Where focus is moved, the result of requestFocus is returned as
        // whether the key was handled.
        when (event?.action) {
            KeyEvent.ACTION_DOWN -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Move focus back to the menu before leaving the screen
                        if (binding.layoutPrivacyPolicy.visibility == View.VISIBLE && binding.webView.hasFocus())
                            return binding.hgvSetting.requestFocus()
                        else if (binding.layoutParentalControl.visibility == View.VISIBLE && binding.layoutParentalControl.hasFocus())
                            return binding.hgvSetting.requestFocus()
                        else if (isExitPending) {
                            // Reached once parentalControlChanged has fired: settingsChanged
                            // listeners are notified before the screen closes.
                            prefs.settingsChanged().onNext(true)
                            finish()
                            return true
                        }
                    }
                    // From the menu, Up enters the open panel. Depending on the panel, focus goes
                    // to the language grid, the policy page, the TV device row, or the current
                    // parental fragment's default focus.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (binding.hgvSetting.hasFocus()) {
                            if (binding.layoutChangeLanguage.visibility == View.VISIBLE && !binding.vgvChooseLanguage.hasFocus()) {
                                return binding.vgvChooseLanguage.requestFocus()
                            }
                            if (binding.layoutPrivacyPolicy.visibility == View.VISIBLE && !binding.webView.hasFocus()) {
                                return binding.webView.requestFocus()
                            }
                            if (binding.layoutDeviceType.visibility == View.VISIBLE && binding.hgvSetting.hasFocus()) {
                                return binding.layoutDeviceTv.requestFocus()
                            }
                            if (binding.layoutParentalControl.visibility == View.VISIBLE && binding.hgvSetting.hasFocus()) {
                                if (currentFragment != null) {
                                    when (currentFragment) {
                                        is ParentalControl_SetPasswordFragment -> (currentFragment as ParentalControl_SetPasswordFragment).requestDefaultFocus()
                                        is ParentalControl_PasswordFragment -> (currentFragment as ParentalControl_PasswordFragment).requestDefaultFocus()
                                        is ParentalControl_ChangePasswordFragment -> (currentFragment as ParentalControl_ChangePasswordFragment).requestDefaultFocus()
                                        is ParentalControl_SelectOptionFragment -> (currentFragment as ParentalControl_SelectOptionFragment).requestDefaultFocus()
                                        is ParentalControl_CategoryFragment -> (currentFragment as ParentalControl_CategoryFragment).requestDefaultFocus()
                                    }
                                    return true
                                }
                            }
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Leaves the language grid for the menu when the last focused position is
                        // one of the final three, for example 7, 8 or 9 out of ten languages. From
                        // the general-settings tabs, Down moves into the selected tab's fragment.
                        if (binding.layoutChangeLanguage.visibility == View.VISIBLE && languagePosition >= languages.size - 3) {
                            return binding.hgvSetting.requestFocus()
                        }
                        if (binding.layoutGeneralSetting.visibility == View.VISIBLE && binding.mainTabs.hasFocus()) {
                            if (currentFragment != null) {
                                when (currentFragment) {
                                    is GeneralSetting_AutoUpdateFragment -> (currentFragment as GeneralSetting_AutoUpdateFragment).requestDefaultFocus()
                                    is GeneralSetting_CatchUpSettingFragment -> (currentFragment as GeneralSetting_CatchUpSettingFragment).requestDefaultFocus()
                                    is GeneralSetting_PlaybackSettingFragment -> (currentFragment as GeneralSetting_PlaybackSettingFragment).requestDefaultFocus()
                                    is GeneralSetting_OtherSettingFragment -> (currentFragment as GeneralSetting_OtherSettingFragment).requestDefaultFocus()
                                }
                                return true
                            }
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Left from the stream-format reset button or the reset-all switch returns
                        // to the menu.
                        if (binding.btnResetStreamFormat.hasFocus()) {
                            return binding.hgvSetting.requestFocus()
                        }
                        if (binding.autoplaySwitch.hasFocus()) {
                            return binding.hgvSetting.requestFocus()
                        }
                        // In the parental categories fragment, Left goes to the menu only when the
                        // fragment allows it. Otherwise focus moves into its category list and the
                        // key is consumed.
                        if (binding.layoutParentalControl.visibility == View.VISIBLE && binding.layoutParentalControl.hasFocus()) {
                            (currentFragment as? ParentalControl_CategoryFragment)?.let {
                                if (it.canMoveFocusLeft()) {
                                    return binding.hgvSetting.requestFocus()
                                }
                                it.moveFocusToCategoryList(false)
                                return true
                            }
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver that onCreate registered.
        unregisterReceiver(vpnStatusReceiver)
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before unbinding, so a second pause before the next resume does not
        // unbind again.
        if (isVpnBound) {
            isVpnBound = false
            unbindService(vpnConnection)
        }
    }

    private fun resetVpnState() {
        // Shows Connect and the disconnected status, and clears the recorded connected server. The
        // saved server is cleared only when auto-connect is off, so that choice survives a failed
        // or ended connection.
        isVpnConnected = false
        setVpnStatus(getString(R.string.connect))
        binding.txtVpnStatus.text = getString(VpnR.string.vpn_status_disconnected)
        if (!Prefs.getBoolean(PrefKey.KEY_VPN_AUTO_CONNECT)) {
            Prefs.saveVpn(VPN())
        }
        prefs.setConnectedVpn(VPN())
    }

    private fun onVpnStatusIntent(intent: Intent) {
        // Status updates are shown only when the selected server is the recorded connected one and
        // the VPN reports active. The "status" extra must match a ConnectionStatus name exactly;
        // unknown names are ignored.
        if (isSelectedVpnActive()) {
            val status: String? = intent.getStringExtra("status")
            val level = ConnectionStatus.values().firstOrNull { it.name == status }
            if (level != null) {
                onVpnLevelChanged(level)
                binding.txtVpnStatus.text = VpnStatus.getLastCleanLogMessage(this)
            }
        }
        val statusText: String? = intent.getStringExtra("detailstatus")
        // On NOPROCESS the state is reset after a one-second pause, unless VpnStatus.isVPNActive()
        // then returns true.
        if (statusText == "NOPROCESS") {
            lifecycleScope.launch {
                delay(1000)
                if (!VpnStatus.isVPNActive())
                    resetVpnState()
            }
        }
    }

    private fun onVpnLevelChanged(level: ConnectionStatus) {
        // Connected shows Disconnect, and not connected shows Connect. Every other level hides the
        // button behind the progress indicator and marks the VPN as not connected.
        when (level) {
            ConnectionStatus.LEVEL_CONNECTED -> {
                isVpnConnected = true
                setVpnStatus(getString(R.string.disconnect))
            }
            ConnectionStatus.LEVEL_NOTCONNECTED -> {
                setVpnStatus(getString(R.string.connect))
            }
            else -> {
                setVpnStatus("")
                this.isVpnConnected = false
            }
        }
    }

    // An empty status shows the progress indicator instead of the connect button
    private fun setVpnStatus(status: String) {
        if (status.isEmpty()) {
            binding.btnVpnConnect.visibility = View.INVISIBLE
            binding.progressVpn.visibility = View.VISIBLE
        } else {
            // Once the button is shown again, any loader still on screen is closed.
            dismissLoader()
            binding.btnVpnConnect.visibility = View.VISIBLE
            binding.progressVpn.visibility = View.GONE
            binding.btnVpnConnect.text = status
        }
    }

    internal fun startVpn() {
        // The selected server is recorded as connected before connecting, so status broadcasts
        // pass isSelectedVpnActive. vpnConfigContent must already hold the downloaded config.
        prefs.setConnectedVpn(selectedVpn)
        showProgress()
        val vpnUserName = prefs.appConfig.vpn_user_name
        val vpnPassword = prefs.appConfig.vpn_password

        try {
            // Credentials are chosen in this order: the stored manual pair in manual mode, then
            // the server's own username and password when both are set, then the pair from the app
            // config. If none of these is complete, a toast is shown and the VPN state is reset.
            if (binding.layoutVpnModeManual.isSelected) {
                VpnConnector.connect(
                    this, vpnConfigContent,
                    Prefs.getString(PrefKey.KEY_VPN_MANUAL_USERNAME),
                    Prefs.getString(PrefKey.KEY_VPN_MANUAL_PASSWORD)
                )
            } else {
                if (selectedVpn.password.isNotEmpty() && selectedVpn.username.isNotEmpty()) {
                    VpnConnector.connect(
                        this,
                        vpnConfigContent,
                        selectedVpn.username,
                        selectedVpn.password
                    )
                } else {
                    if (vpnUserName.isNotEmpty() && vpnPassword.isNotEmpty())
                        VpnConnector.connect(
                            this,
                            vpnConfigContent,
                            prefs.appConfig.vpn_user_name,
                            prefs.appConfig.vpn_password
                        )
                    else {
                        showToast(getString(R.string.vpn_credentials_missing))
                        resetVpnState()
                    }
                }
            }
        } catch (e: Exception) {
            showToast(getString(R.string.vpn_connection_error))
        }
    }

    private fun stopVpn() {
        // The connected profile is first marked disconnected in ProfileManager; then the service's
        // management interface is asked to stop the tunnel.
        ProfileManager.setConntectedVpnProfileDisconnected(this)
        vpnService?.management?.stopVPN(false)
    }

    private fun handleVpnListResult(defaultVpns: Any?) {
        // The view model's result arrives untyped. A non-empty list shows the panel, an empty list
        // keeps it invisible and shows the no-VPN note, and anything that is not a list only shows
        // a toast.
        val vpnList = defaultVpns as? ArrayList<*>
        if (vpnList != null) {
            if (vpnList.isEmpty()) {
                binding.layoutVpn.visibility = View.INVISIBLE
                binding.textNoVpn.visibility = View.VISIBLE
                showToast(getString(R.string.no_vpn_found))
                return
            }
            binding.layoutVpn.visibility = View.VISIBLE
            // Entries that are not VPN objects are dropped from the list.
            val newList = ArrayList(vpnList.filterIsInstance<VPN>())
            // A recorded connected server takes priority over the first list entry, so the label
            // shows the server that is actually connected.
            if (prefs.connectedVpn().country.isNotEmpty()) {
                selectedVpn = prefs.connectedVpn()
                Prefs.saveVpn(selectedVpn)
                binding.txtVpnServer.text = selectedVpn.country + " (" + selectedVpn.city + ")"
            } else if (newList.isNotEmpty()) {
                selectedVpn = newList[0]
                binding.txtVpnServer.text = selectedVpn.country + " (" + selectedVpn.city + ")"
            }

            // Mode 1 is default and mode 2 is manual. Any other stored value, including none,
            // selects neither, and the connect button then asks for a mode first.
            when (Prefs.getInt(PrefKey.KEY_VPN_MODE)) {
                1 -> {
                    binding.layoutVpnModeDefault.isSelected = true
                    binding.layoutVpnModeManual.isSelected = false
                }
                2 -> {
                    binding.layoutVpnModeDefault.isSelected = false
                    binding.layoutVpnModeManual.isSelected = true
                }
                else -> {
                    binding.layoutVpnModeDefault.isSelected = false
                    binding.layoutVpnModeManual.isSelected = false
                }
            }

            binding.layoutVpnAutoConnect.isSelected = Prefs.getBoolean(PrefKey.KEY_VPN_AUTO_CONNECT)
            binding.txtVpnServer.setOnClickListener {
                if (newList.isNotEmpty()) {
                    showVpnListPopup(newList)
                } else {
                    showToast(getString(R.string.no_vpn_found))
                }
            }
            binding.layoutVpnModeDefault.setOnClickListener {
                Prefs.put(PrefKey.KEY_VPN_MODE, 1)
                binding.layoutVpnModeDefault.isSelected = true
                binding.layoutVpnModeManual.isSelected = false
            }
            binding.layoutVpnModeManual.setOnClickListener {
                // Manual mode changes only inside the submit callback, which stores the mode and
                // both credentials together.
                InputDialog.InputDialogBuilder().withOnSubmitListener { username, password ->
                    Prefs.put(PrefKey.KEY_VPN_MODE, 2)
                    binding.layoutVpnModeDefault.isSelected = false
                    binding.layoutVpnModeManual.isSelected = true
                    Prefs.put(PrefKey.KEY_VPN_MANUAL_USERNAME, username)
                    Prefs.put(PrefKey.KEY_VPN_MANUAL_PASSWORD, password)
                }.build(this)
            }
            binding.layoutVpnAutoConnect.setOnClickListener {
                // Flips the row and stores the new value. resetVpnState reads this value to decide
                // whether to keep the saved server.
                val selected = binding.layoutVpnAutoConnect.isSelected
                binding.layoutVpnAutoConnect.isSelected = !selected
                Prefs.put(PrefKey.KEY_VPN_AUTO_CONNECT, !selected)
            }
            binding.btnVpnConnect.setOnClickListener {
                if (!binding.layoutVpnModeDefault.isSelected && !binding.layoutVpnModeManual.isSelected) {
                    showToast(getString(R.string.select_vpn_mode))
                    return@setOnClickListener
                }
                // setVpnStatus("") hides the button but keeps its text, so the check below still
                // sees Connect or Disconnect. Connect saves and records the selected server, then
                // goes through the permission step; Disconnect stops the running VPN.
                setVpnStatus("")
                if (binding.btnVpnConnect.text == getString(R.string.connect)) {
                    Prefs.saveVpn(selectedVpn)
                    prefs.setConnectedVpn(selectedVpn)
                    prepareVpnPermission()
                } else {
                    stopVpn()
                }
            }
        } else {
            showToast(getString(R.string.no_vpn_found))
        }
    }
}
