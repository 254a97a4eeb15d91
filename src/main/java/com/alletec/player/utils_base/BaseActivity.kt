/*
 * A base activity for the app's screens that prepares the window and shared helpers in onCreate:
 * the screen size, an optional background content view, fullscreen mode, a progress loader and a
 * fragment animator. After a subclass has added its layout, bindViews fills the shared header with
 * the date, listens for time-format and title messages, and wires the settings, logout,
 * parental-lock, announcement and refresh buttons. Two RxJava subscriptions are held in fields and
 * released at set lifecycle points. The Screen Members region exposes the same prefs object,
 * loader and header helpers under several other names.
 */
package com.alletec.player.utils_base

import com.alletec.player.activities.AnnouncementActivity
import com.alletec.player.activities.ChannelDetailActivity
import com.alletec.player.activities.MovieSeriesCategoryActivity
import com.alletec.player.activities.MovieSeriesInfoActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.SplashActivity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import imaging.ImageLoader
import app.ui.Navigator
import app.ui.formatDayMonth
import app.ui.formatWeekday
import app.ui.parseDateUtc
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcountly.CountlyFacade
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.ImmersiveUtils
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.ProgressLoader
import com.alletec.player.utils.ScreenUtils
import config.FeatureFlags
import constants.PrefKey
import factory.AnimatorFactory
import app.ui.StringUtils
import app.ui.ViewUtils
import helpers.launchFetch
import helpers.logout
import helpers.openPcLock
import helpers.openSettings
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@UnstableApi
open class BaseActivity : FragmentActivity() {

    /**
     * When the feature flag is off, the view is hidden and its text is left untouched. Otherwise
     * the config's legal_msg is parsed as compact HTML, and TV styling is added in TV mode.
     */
    fun setLegalText(textView: TextView) {
        if (!FeatureFlags.isEnabled()) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = Html.fromHtml(prefs.config.legal_msg, Html.FROM_HTML_MODE_COMPACT)
        if (prefs.isTvMode()) ViewUtils.setTvLegal(textView)
    }

    /**
     * Taken from the runtime class, so a subclass logs under its own name rather than
     * BaseActivity.
     */
    val tag: String = this::class.java.simpleName

    /**
     * Every alias in the Screen Members region (appState, appPrefs, sharedPrefDataProvider,
     * connectionModel) returns this same object.
     */
    var prefs: AppUtils = AppUtils.getInstance()

    var countly: CountlyFacade = PurpleSDK.getCountly()

    /**
     * Null until onCreate sets it to this activity.
     */
    var context: Context? = null

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animator: ImageLoader

    /**
     * A slot for a subclass's subscription, disposed and cleared in onPause, onResume, finish and
     * onDestroy. A subscription stored before onResume is therefore released there.
     */
    var disposable: Disposable? = null
    /**
     * Set by bindViews and released only in finish and onDestroy, so the header keeps listening
     * while the screen is paused.
     */
    var timeFormatDisposable: Disposable? = null

//    region Main Methods
    fun bindViews() {
        // In TV mode the clock and date get TV focus styling and the header texts are resized
        // before any text is filled.
        if (prefs.isTvMode()) {
            findViewById<TextView>(R.id.tv_clock)?.let { ViewUtils.setTvFocus(it) }
            findViewById<TextView>(R.id.tv_date)?.let { ViewUtils.setTvFocus(it) }
            findViewById<TextView>(R.id.tvTitle)?.let { ViewUtils.setTextSizeSp(it, 35) }
            findViewById<TextView>(R.id.tv_day_a)?.let { ViewUtils.setTextSizeSp(it, 12) }
            findViewById<TextView>(R.id.tv_day_b)?.let { ViewUtils.setTextSizeSp(it, 12) }
            findViewById<TextView>(R.id.tv_day_b)?.let { ViewUtils.setTextSizeDp(it, 35) }
        }

        // findViewById returns null on layouts without these views, so every later use goes
        // through a null-safe call.
        val dayMonth = findViewById<TextView>(R.id.tv_day_b)
        val dayName = findViewById<TextView>(R.id.tv_day_a)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)

        dayMonth?.text = formatDayMonth()
        dayName?.text = formatWeekday()

        // One stream carries two kinds of message. The exact string "update_time_format_setting"
        // re-renders the date and weekday, and any other string becomes the title; for example,
        // "Movies" sets tvTitle to "Movies".
        timeFormatDisposable = prefs.timeFormatUpdates().subscribe { msg ->
            if (msg == "update_time_format_setting") {
                dayMonth?.text = formatDayMonth()
                dayName?.text = formatWeekday()
            } else {
                tvTitle?.text = msg
            }
        }

        findViewById<ImageView>(R.id.imgSetting)?.setOnClickListener { onSettingsClick(this, it) }
        findViewById<ImageView>(R.id.imgLogout)?.setOnClickListener { showLogoutDialog(this, it) }

        val imgPcLock = findViewById<ImageView>(R.id.imgPcLock)
        // The selected state mirrors the stored lock flag, and onResume re-syncs it.
        imgPcLock?.isSelected = prefs.isPcLockEnabled
        imgPcLock?.setOnClickListener { onPcLockClick(this, imgPcLock, it) }

        val imgAnnouncement = findViewById<ImageView>(R.id.imgAnnouncement)
        imgAnnouncement?.apply {
            // The icon shows only when the config has announcements. The badge starts hidden and
            // is shown again only when there are unread items.
            val announceArray = prefs.config.announceArray
            val tvAnnouncement = this@BaseActivity.findViewById<TextView>(R.id.tvAnnouncement)
            visibility = if (announceArray.isNotEmpty()) View.VISIBLE else View.GONE
            tvAnnouncement!!.visibility = View.GONE

            // manage unread announcements
            if (announceArray.isNotEmpty() && isVisible) {
                // The last time the announcement screen was opened, or 0 if it never was, in which
                // case every announcement counts as unread.
                val preLongMilli =
                    Prefs.getLong(PrefKey.KEY_NOTIFICATION_MILLISECOND, 0L)

                // An announcement is unread when its createdAt, parsed as "yyyy-MM-dd HH:mm:ss" in
                // UTC, is later than that stored time. For example, three announcements with one
                // posted after it give a badge of "1".
                val count = announceArray.count { array ->
                    val postedTime = parseDateUtc(array.createdAt, "yyyy-MM-dd HH:mm:ss")
                    postedTime > preLongMilli
                }
                if (count > 0) {
                    tvAnnouncement.visibility = View.VISIBLE
                    tvAnnouncement.text = count.toString()
                }
            }

            // A tap on the badge is forwarded to the icon, so both taps end in
            // onAnnouncementClick.
            tvAnnouncement.setOnClickListener { triggerClick(this@apply, it) }
            this@apply.setOnClickListener { onAnnouncementClick(tvAnnouncement, this@BaseActivity, it) }
        }

        findViewById<ImageView>(R.id.imgRefresh)?.setOnClickListener { onRefreshClick(this, it) }
    }

    /**
     * With no stored parental PIN, this opens the lock screen with settingType 2. Once a PIN
     * exists, turning the lock on is immediate, but turning it off happens only in the PinDialog
     * confirm listener; cancelling leaves it on. After each change the icon's selected state is
     * re-read from prefs.
     */
    fun onPcLockClick(activity: BaseActivity, imgPcLock: ImageView, v: View) {
        if (Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD).isEmpty()) {
            activity.openPcLock(settingType = 2)
        } else {
            if (activity.prefs.isPcLockEnabled) {
                PinDialog.PinBuilder()
                    .withOnCancelListener { // Do Nothing
                    }.withOnConfirmListener {
                        activity.prefs.isPcLockEnabled = false
                        imgPcLock.isSelected = activity.prefs.isPcLockEnabled
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.toast_pin_lock_disabled),
                            Toast.LENGTH_SHORT
                        ).show()
                    }.create(activity)
            } else {
                activity.prefs.isPcLockEnabled = true
                imgPcLock.isSelected = activity.prefs.isPcLockEnabled
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.toast_pin_lock_enabled),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The current time is stored as the last-seen moment, so the next bindViews counts only
     * announcements posted after now. The badge is hidden and the announcement screen is opened by
     * name through Navigator.
     */
    fun onAnnouncementClick(view: TextView, activity: BaseActivity, v: View) {
        Prefs.putLong(PrefKey.KEY_NOTIFICATION_MILLISECOND, System.currentTimeMillis())
        view.visibility = View.GONE
        val intent = Navigator.screen(activity, "AnnouncementActivity")
        activity.startActivity(intent)
    }

    /**
     * Returns performClick's result, which is true when the icon has a click listener.
     */
    fun triggerClick(imgAnnouncement: ImageView, view: View) = imgAnnouncement.performClick()

    /**
     * An M3U refresh of the current playlist happens only when both M3U mode and the stored M3U
     * login flag are true. Otherwise all content is refreshed with a null type.
     */
    fun onRefreshClick(activity: BaseActivity, v: View) {
        if (activity.prefs.isM3uMode() && Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
            refreshData(null, true)
        } else {
            refreshData(null)
        }
    }

    private fun onSettingsClick(activity: BaseActivity, v: View) = activity.openSettings()

    /**
     * The message and the title switch together. When multi_profile is off and the current
     * playlist's login type is LOGIN_WITH_CODE, the alert variants are shown; otherwise the
     * standard logout texts are. The logout button logs out with closeApp set, then finishes this
     * screen.
     */
    fun showLogoutDialog(activity: BaseActivity, v: View) {
        // Build common dialog instance
        CommonDialog.Builder().withMessage(
            if (!activity.prefs.config.multi_profile && activity.prefs.currentPlaylist()
                    .loginType.name == "LOGIN_WITH_CODE"
            ) activity.resources.getString(
                R.string.alert_logout_multi_profile_disable
            ) else activity.resources.getString(R.string.alert_logout_message)
        ).withTitle(
            if (!activity.prefs.config.multi_profile && activity.prefs.currentPlaylist()
                    .loginType.name == "LOGIN_WITH_CODE"
            ) activity.resources.getString(R.string.text_alert) else activity.resources.getString(
                R.string.alert_logout_title
            )
        ).withButton1(activity.resources.getString(R.string.button_logout)) {
            activity.logout(fromSplash = false, closeApp = true)
            activity.finish()
        }.withButton2(activity.resources.getString(R.string.alert_cancel)) {
            // Do nothing
        }.create(activity)
    }

    /**
     * A String argument resolves to this overload rather than Activity's CharSequence one. It
     * writes to tvPageTitle and hides that view for blank titles.
     */
    fun setTitle(title: String) {
        val tvTitle = findViewById<TextView>(R.id.tvPageTitle)
        if (tvTitle != null) {
            tvTitle.visibility = if (StringUtils.isBlank(title)) View.GONE else View.VISIBLE
        }
        tvTitle?.text = title
    }

//    endregion

//    region Overridden Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen size is measured before super.onCreate, and only while either dimension is
        // still unknown (0 or less). onResume repeats the same check.
        if (ScreenUtils.screenHeight <= 0 || ScreenUtils.screenWidth <= 0) prefs.initScreenSize(this)
        super.onCreate(savedInstanceState)
        val isNeedContainerTransform = (this is MovieSeriesInfoActivity)

        context = this
        // With the flag off, the background helper's view becomes the content view.
        // addContentWithLogo later stacks the screen's own layout on top of it.
        if (!FeatureFlags.isEnabled()) setContentView(ActivityBackgroundHelper(this).inflateView())
        applyFullscreen()
        initLoader()
        animator = AnimatorFactory.create()
        // Registered recursively, so the animator also receives callbacks for child fragments
        // nested inside other fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(animator, true)
    }

    override fun onStart() {
        super.onStart()

        // The locale is re-applied each time the screen becomes visible. attachBaseContext applies
        // it to the base context before creation.
        ImmersiveUtils.applyLocale(this)

        val sdk = PurpleSDK.getCountly()
        sdk.trackActivity(this)
    }

    override fun onResume() {
        if (ScreenUtils.screenHeight <= 0 || ScreenUtils.screenWidth <= 0) prefs.initScreenSize(this)
        super.onResume()
        // The lock icon is re-synced in case another screen changed the flag while this one was in
        // the background.
        findViewById<ImageView>(R.id.imgPcLock)?.isSelected = prefs.isPcLockEnabled
        disposeSubscription()
    }

    override fun onPause() {
        // The subclass subscription is released before the pause is passed up.
        disposable?.let {
            it.dispose()
            disposable = null
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        val sdk = PurpleSDK.getCountly()
        // Queued analytics events are flushed every time the screen stops being visible.
        sdk.flushEvents()
    }

    override fun onDestroy() {
        timeFormatDisposable?.dispose()
        timeFormatDisposable = null
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    /**
     * The loader is hidden and both subscriptions are released as soon as finish is called, ahead
     * of onDestroy. onDestroy then finds both fields null and its disposal does nothing.
     */
    override fun finish() {
        dismissLoader()
        timeFormatDisposable?.dispose()
        timeFormatDisposable = null
        disposable?.dispose()
        disposable = null
        super.finish()
    }

    /**
     * Gamepad A is mapped to D-pad center and B to Back by injecting the mapped key, and the
     * original event is consumed. Other keys, and non-down actions, go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BUTTON_A -> { sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER); return true }
                KeyEvent.KEYCODE_BUTTON_B -> { sendKeyEvent(KeyEvent.KEYCODE_BACK); return true }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ImmersiveUtils.applyLocale(newBase))
    }
//    endregion

//    region Functional Methods

    fun keepScreenOn() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    fun disposeSubscription() {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    /**
     * Builds a fetch request marked as coming from the main screen and the dashboard. The stream
     * type is passed by its string name. An M3U refresh also sets isM3u and uses the current
     * playlist's domainUrl as the source.
     */
    fun refreshData(type: PSStreamType?, isM3uRefresh: Boolean = false) = launchFetch(
        FetchDataModel().apply {
            isFromMain = true
            isFromDashboard = true
            isFromSetting = false
            // A null type (refresh all) stays null, which the fetch screen reads as all content.
            mediaType = type?.toString()
            if (isM3uRefresh) {
                isM3u = true
                m3uUrl = prefs.currentPlaylist().domainUrl
            }
        },
        true
    )

    /**
     * Instrumentation's synchronous key injection throws when called on the main thread, so it
     * runs on Dispatchers.Default. The coroutine is tied to this activity's lifecycle.
     */
    fun sendKeyEvent(keyCode: Int) {
        lifecycleScope.launch(Dispatchers.Default) {
            Instrumentation().sendKeyDownUpSync(keyCode)
        }
    }

    /**
     * On API 28 and above, content may draw into the display cutout with no layout limits. On
     * every version, content draws behind the system bars, the bars are hidden, and a swipe shows
     * them briefly. Any exception is printed and ignored, leaving whatever steps already ran in
     * effect.
     */
    fun applyFullscreen() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The fragment is added on top without a back-stack entry and tagged with its class's simple
     * name.
     */
    fun addFragment(fragment: Fragment, containerId: Int) {
        AppLogger.logErrorWithTag(
            tag, "addFragment:  " + """
             simpleName=${fragment::class.java.simpleName} 
             """.trimIndent()
        )
        supportFragmentManager.beginTransaction().apply {
            add(containerId, fragment, fragment::class.java.simpleName)
        }.commit()
    }

    /**
     * Unlike addFragment, this records a back-stack entry, so Back restores the previous fragment.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().apply {
            replace(containerId, fragment, fragment::class.java.simpleName)
            addToBackStack(fragment::class.java.simpleName)
        }.commit()
    }

//    region Loader
    private var loader: ProgressLoader? = null

    /**
     * Called from onCreate. Before that, the loader is null and every show or hide call is
     * ignored.
     */
    fun initLoader() {
        loader = ProgressLoader(this)
    }

    fun setLoaderText(loaderText: String) {
        loader?.setMessageText(loaderText)
    }

    fun dismissLoader() {
        loader?.hide()
    }

    /**
     * The view is added full size over any existing content, such as the background layer from
     * onCreate.
     */
    fun addContentWithLogo(view: View) {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        addContentView(view, params)

        // The logo loads only when the flag is off, the screen is not the splash screen, app_img
        // is true and app_logo is not empty. It goes into whichever of the three logo views exist,
        // with a 500 ms cross-fade and full disk caching.
        if (!FeatureFlags.isEnabled() && this !is SplashActivity && prefs.config.app_img && !StringUtils.isEmpty(
                prefs.config.app_logo
            )
        ) {
            findViewById<ImageView>(R.id.tvLogo)?.let { img ->
                Glide.with(this).load(prefs.config.app_logo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
            }

            findViewById<ImageView>(R.id.hdLogoDown)?.let { img ->
                Glide.with(this).load(prefs.config.app_logo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
            }

            findViewById<ImageView>(R.id.hdLogoAlpha)?.let { img ->
                Glide.with(this).load(prefs.config.app_logo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img)
            }
        }

        // In TV mode on these five screens, the header logout, setting and refresh views are shown
        // and each logo gets a 30 dp start margin. On every other screen those three header views
        // are hidden.
        if (prefs.isTvMode() && (this is ChannelDetailActivity || this is MovieSeriesCategoryActivity
                    || this is SettingActivity || this is PlaylistActivity || this is AnnouncementActivity)
        ) {
            findViewById<ImageView>(R.id.imgHeaderLogout)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgHeaderSetting)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tvRefreshLayoutName)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.hdLogoAlpha)?.let { img ->
                val layoutParams = img.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = ViewUtils.dp(30)
                img.layoutParams = layoutParams
            }

            findViewById<ImageView>(R.id.hdLogoDown)?.let { img ->
                val layoutParams = img.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = ViewUtils.dp(30)
                img.layoutParams = layoutParams
            }

            findViewById<ImageView>(R.id.tvLogo)?.let { img ->
                val layoutParams = img.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = ViewUtils.dp(30)
                img.layoutParams = layoutParams
            }
        } else {
            findViewById<ImageView>(R.id.imgHeaderLogout)?.visibility = View.GONE
            findViewById<ImageView>(R.id.imgHeaderSetting)?.visibility = View.GONE
            findViewById<ImageView>(R.id.tvRefreshLayoutName)?.visibility = View.GONE
        }
    }

    /**
     * Shows the loader with a message. The spinner is optional.
     */
    fun showLoader(loaderText: String, showSpinner: Boolean = true) {
        loader?.showWithMessage(loaderText, showSpinner)
    }

    /**
     * The no-argument calls in the aliases below resolve to this overload, since the other one
     * needs a text.
     */
    fun showLoader(showSpinner: Boolean = true) {
        loader?.showSpinner(showSpinner)
    }

//    endregion

//    region Screen Members
    val TAG: String
        get() = tag

    /**
     * The activity itself, under the name the screens use.
     */
    val mContext: Context
        get() = this

    /** The app state (config, session, device) under the names the screens use. */
    fun appState(): AppUtils = prefs

    val sharedPrefDataProvider: AppUtils
        get() = prefs

    val connectionModel: AppUtils
        get() = prefs

    /**
     * The prefs property already produces a JVM getter named getPrefs, so this function is given
     * the JVM name appPrefs to avoid a signature clash.
     */
    @JvmName("appPrefs")
    fun getPrefs(): AppUtils = prefs

    /** The screens' name for the analytics facade. */
    val analytics: CountlyFacade
        get() = countly

    /** The screen's content, over the background layer, with the header logos. */
    fun setRootView(view: View) = addContentWithLogo(view)

    /** The header's date, clock, title and buttons. */
    fun initBaseViews() = bindViews()

    /** The title in the shared header, or in the back-button header (header_view) of the movies and series screen. */
    fun setHeaderTitle(title: String) {
        (findViewById<TextView>(R.id.txtHeaderLayoutTitle) ?: findViewById<View>(R.id.header_view)?.findViewById<TextView>(R.id.txt_title))?.text = title
    }

    /**
     * Another name for setHeaderTitle.
     */
    fun setScreenTitle(title: String) = setHeaderTitle(title)

    /**
     * Every hide alias here calls dismissLoader, and every show alias calls showLoader with the
     * spinner on.
     */
    fun hideLoader() = dismissLoader()

    fun showProgress() = showLoader()

    fun hideProgress() = dismissLoader()

    fun showLoading() = showLoader()

    fun hideLoading() = dismissLoader()

    fun setLoading() = showLoader()

    fun setLoadingState() = showLoader()

    /**
     * Shows the spinner when show is true (the default) and hides the loader otherwise.
     */
    fun toggleLoader(show: Boolean = true) = if (show) showLoader() else dismissLoader()
//    endregion

//    region Extension Methods
    fun refreshTextLayout() {
        // Re-applies only the TV focus styling to the clock and date, without the text-size
        // changes that bindViews makes.
        if (prefs.isTvMode()) {
            findViewById<TextView>(R.id.tv_clock)?.let { ViewUtils.setTvFocus(it) }
            findViewById<TextView>(R.id.tv_date)?.let { ViewUtils.setTvFocus(it) }
        }
    }
//    endregion

//    endregion
}
