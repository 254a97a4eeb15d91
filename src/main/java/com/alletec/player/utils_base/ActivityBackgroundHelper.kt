/*
 * Builds the background view that a BaseActivity places behind its content. inflateView inflates
 * the shared background layout, finds its image and overlay views, and styles them by the kind of
 * screen. A DashboardActivity gets only a solid overlay from the app's background colour resource.
 * Every other screen loads an image into the background with Glide and tints the overlay from the
 * config model's colour code.
 */
package com.alletec.player.utils_base

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.ui.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.purpleiptv.AppResources
import androidx.core.content.res.ResourcesCompat
import com.alletec.player.utils.AppUtils
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.SplashActivity

class ActivityBackgroundHelper(mActivity: BaseActivity) {
    private val tag: String = ActivityBackgroundHelper::class.java.simpleName

    /**
     * The activity is both the inflation context and what decides, by its type, which styling
     * branch runs.
     */
    private val activity: BaseActivity
    private var backgroundImage: ImageView? = null
    private var overlayView: View? = null

    /**
     * The drawable shown whenever no configured image applies, or when the overlay colour fails to
     * parse.
     */
    private val placeholderRes: Int = AppResources.DrawableIds.placeholder

    init {
        this.activity = mActivity
    }

    fun inflateView(): View {
        val backgroundLayout = View.inflate(
            activity,
            AppResources.Layout.backgroundLayout, null
        )

        backgroundImage = backgroundLayout.findViewById(AppResources.ViewIds.backgroundImage)
        overlayView = backgroundLayout.findViewById(AppResources.ViewIds.backgroundOverlay)

        if (activity is DashboardActivity) {
            if (overlayView != null) {

                overlayView!!.setBackgroundColor(
                    ResourcesCompat.getColor(
                        activity.resources,
                        AppResources.Colors.colorBackground, null
                    )
                )
            }
        } else {
            val config = AppUtils.instance().configModel
            if (backgroundImage != null) {
                // The placeholder is used only when app_img and background_mannual_change are both
                // false; if either is true, a configured image is tried first.
                if (!config.app_img && !config.background_mannual_change) {
                    Glide.with(activity).load(placeholderRes).transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(backgroundImage!!)
                } else {
                    // Splash screens read splash_image and all others read back_image, so each can
                    // have its own background.
                    val image =
                        if (activity is SplashActivity) config.splash_image else config.back_image

                    if (!StringUtils.isEmpty(image)) {
                        Glide.with(activity).load(image).transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(backgroundImage!!)
                    } else {
                        Glide.with(activity).load(placeholderRes).transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(backgroundImage!!)
                    }
                }
                // Overlay styling sits inside the backgroundImage null check, so a layout without
                // the image view also leaves the overlay untouched.
                try {
                    if (!StringUtils.isEmpty(config.background_orverlay_color_code)) {
                        var value = config.background_orverlay_color_code
                        // Codes stored without a leading hash get one so Color.parseColor accepts
                        // them, for example "80112233" becomes "#80112233".
                        if (!value.startsWith("#")) {
                            value = "#$value"
                        }
                        overlayView?.setBackgroundColor(
                            Color.parseColor(value)
                        )
                    } else {
                        overlayView?.setBackgroundColor(Color.TRANSPARENT)
                    }
                } catch (e: Exception) {
                    // Color.parseColor throws for a code it cannot read; the fallback reloads the
                    // placeholder, replacing any image started above, and clears the overlay.
                    e.printStackTrace()
                    Glide.with(activity).load(placeholderRes).transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(backgroundImage!!)
                    overlayView?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }

        // The layout is inflated with a null root, so it comes back unattached and the caller must
        // add it to a view hierarchy.
        return backgroundLayout
    }
}
