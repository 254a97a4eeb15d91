package app.ui

import android.content.res.Resources
import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import com.alletec.player.utils.AppConstants

/**
 * Sizing helpers of the screens. The layouts are drawn for a full-HD (1920 x 1080) TV screen:
 * "scaled" sizes are those pixels scaled to the measured screen (AppConstants.screenWidth/Height),
 * "dp" sizes are density pixels. Each helper changes only the view it is given.
 */
object ViewUtils {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    fun dp(value: Int): Int = (value * density).toInt()

    fun dpToPx(value: Int): Int = dp(value)

    fun toPixels(value: Int): Int = dp(value)

    fun scaleWidth(value: Int): Int = value * AppConstants.screenWidth / AppConstants.FULL_HD_WIDTH

    fun scaleHeight(value: Int): Int = value * AppConstants.screenHeight / AppConstants.FULL_HD_HEIGHT

    fun widthDpToPx(value: Int): Int = dp(value)

    fun heightDpToPx(value: Int): Int = dp(value)

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setTextSize(view: View, sp: Int) {
        (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    fun setTextSizeSp(view: View, sp: Int) = setTextSize(view, sp)

    fun applyTextSize(view: View, sp: Int) = setTextSize(view, sp)

    fun applyButtonTextSize(view: View, sp: Int) = setTextSize(view, sp)

    fun setTextSizeDp(view: View, dp: Int) {
        (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
    }

    /**
     * Text size in pixels: twice size, scaled from the full-HD height to the screen height. Callers
     * pass sp-like sizes; the doubling makes size n show as n sp (at the default font scale) on a
     * screen 540 dp tall.
     */
    fun setScaledTextSize(view: View, size: Int) {
        (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleHeight(size).toFloat() * 2)
    }

    fun setTextSizeScaled(view: View, size: Int) = setScaledTextSize(view, size)

    /** The TV size of the header's clock and date texts. */
    fun setTvFocus(view: TextView) = setTextSize(view, 16)

    /** The TV size of the legal text. */
    fun setTvLegal(view: TextView) = setTextSize(view, 12)

    fun setMaxLines(view: View, lines: Int) {
        (view as? TextView)?.maxLines = lines
    }

    private fun params(view: View, change: (ViewGroup.LayoutParams) -> Unit) {
        view.layoutParams?.let {
            change(it)
            view.layoutParams = it
        }
    }

    private fun margins(view: View, change: (ViewGroup.MarginLayoutParams) -> Unit) =
        params(view) { (it as? ViewGroup.MarginLayoutParams)?.let(change) }

    fun setHeight(view: View, size: Int) = params(view) { it.height = scaleHeight(size) }

    fun setWidth(view: View, size: Int) = params(view) { it.width = scaleWidth(size) }

    fun setSize(view: View, size: Int) = params(view) {
        it.width = scaleWidth(size)
        it.height = scaleWidth(size)
    }

    fun setViewHeight(view: View, size: Int) = setHeight(view, size)

    fun setViewWidth(view: View, size: Int) = setWidth(view, size)

    fun setViewSize(view: View, size: Int) = setSize(view, size)

    fun setImageSize(view: View, size: Int) = setSize(view, size)

    fun setIconSize(view: View, size: Int) = setSize(view, size)

    fun setScaledSize(view: View, size: Int) = setSize(view, size)

    fun setScaledHeight(view: View, size: Int) = setHeight(view, size)

    fun setLineSize(view: View, size: Int) = setHeight(view, size)

    fun setHeightDp(view: View, size: Int) = params(view) { it.height = dp(size) }

    /** Width as a percentage of the screen width. */
    fun setWidthPercent(view: View, percent: Int) = params(view) { it.width = AppConstants.screenWidth * percent / 100 }

    fun setMargin(view: View, size: Int) = margins(view) {
        it.setMargins(scaleWidth(size), scaleHeight(size), scaleWidth(size), scaleHeight(size))
    }

    fun setViewMargin(view: View, size: Int) = setMargin(view, size)

    fun applyStartMargin(view: View, size: Int) = margins(view) { it.marginStart = scaleWidth(size) }

    fun setScaledMarginStart(view: View, size: Int) = applyStartMargin(view, size)

    fun applyEndMargin(view: View, size: Int) = margins(view) { it.marginEnd = scaleWidth(size) }

    fun applyTopMargin(view: View, size: Int) = margins(view) { it.topMargin = scaleHeight(size) }

    fun setTopMargin(view: View, size: Int) = applyTopMargin(view, size)

    fun setScaledMarginTop(view: View, size: Int) = applyTopMargin(view, size)

    fun setScaledPadding(view: View, size: Int) =
        view.setPadding(scaleWidth(size), scaleHeight(size), scaleWidth(size), scaleHeight(size))

    /** Rounds the view's corners (radius in full-HD pixels). */
    fun setCornerRadius(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, scaleWidth(radius).toFloat())
        }
        view.clipToOutline = true
    }
}
