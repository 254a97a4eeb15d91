/*
 * Records first-run settings and shows them on an immersive full-screen window, then returns
 * RESULT_OK after a short delay and closes. The immersive flags are set in onCreate and applied
 * again when the system brings the status bar back or the window regains focus. Back is ignored,
 * so the timed finish is the only way out.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.ui.binding.OnBoardingBinding
import com.example.purpleiptv.R
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.ImmersiveUtils
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import constants.PrefKey

@Suppress("DEPRECATION")
/**
 * Full-screen onboarding screen. It settles what the splash asks of a first run: the layout (TV
 * or mobile, as the device reports), the default language and that the first run is done, shows
 * them, and returns RESULT_OK to the splash.
 */
class OnBoardingActivity : BaseActivity() {

    lateinit var binding: OnBoardingBinding

    /**
     * Cached in onCreate and read by onWindowFocusChanged; while it still holds the default 0, the
     * focus handler does nothing.
     */
    var sdkVersion: Int = 0

    companion object {
        /**
         * Delay in milliseconds before the result is returned.
         */
        private const val SHOW_MILLIS = 1500L

        private fun applySystemUiFlags(decorView: View, flags: Int, visibility: Int) {
            // Reapplies the immersive flags only when the new visibility has the FULLSCREEN bit
            // cleared, meaning the status bar has been shown again; otherwise nothing changes.
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                decorView.systemUiVisibility = flags
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        ImmersiveUtils.setup(this@OnBoardingActivity)
        sdkVersion = Build.VERSION.SDK_INT
        // With the sticky immersive flag, a swipe reveals the bars only for a moment; the listener
        // and the focus handler put the full set back.
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.decorView.systemUiVisibility = flags

        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            applySystemUiFlags(decorView, flags, visibility)
        }

        binding = OnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The device type comes from prefs.isTvMode(). When no language code is stored, the
        // default code is used, and the matching Language entry supplies the display name.
        val deviceType = if (prefs.isTvMode()) AppConstants.CATEGORY_TV else AppConstants.CATEGORY_MOBILE
        val languageCode = Prefs.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE, AppConstants.DEFAULT_LANGUAGE_CODE)
        val language = AppConstants.Language.values().firstOrNull { it.languageCode == languageCode }
        // These preferences are written at once in onCreate, not when the timer fires.
        Prefs.put(PrefKey.KEY_DEVICE_TYPE, deviceType)
        Prefs.put(PrefKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        Prefs.put(PrefKey.KEY_USER_FIRST_TIME, false)
        binding.txtDeviceType.text = getString(R.string.on_boarding_device_type, deviceType)
        // If the code matches no Language entry, the raw code is shown instead of a name.
        binding.txtLanguage.text = getString(R.string.on_boarding_language, language?.languageName ?: languageCode)

        // The choices stay on screen for a moment, then the splash continues.
        Handler(Looper.getMainLooper()).postDelayed({
            // The handler runs on the main looper, so the result is set and the activity finishes
            // on the UI thread.
            setResult(RESULT_OK)
            finish()
        }, SHOW_MILLIS)
    }

    @SuppressLint("NewApi")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Restores the flag set whenever the window gains focus, and only on API 19 or later,
        // where the sticky immersive flag exists; losing focus changes nothing.
        if (sdkVersion >= 19 && hasFocus) {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
}
