package com.alletec.player.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import constants.PrefKey
import java.util.Locale

/** The app language (KEY_CURRENT_LANGUAGE_CODE) on a context, and full-screen windows. */
object ImmersiveUtils {

    /** The context with the chosen language; unchanged while none is chosen. */
    fun applyLocale(context: Context?): Context? {
        if (context == null) return null
        val code = Prefs.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE)
        if (code.isEmpty()) return context
        val locale = Locale(code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /** Hides the system bars; a swipe shows them for a moment. */
    fun setup(activity: Activity) {
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
