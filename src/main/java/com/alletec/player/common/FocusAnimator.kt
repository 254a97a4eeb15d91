package com.alletec.player.common

import android.view.View

/** Grows a focused control and shrinks it back (the TV focus effect), animating to the given scale. */
object FocusAnimator {
    private const val DURATION = 150L

    fun scale(view: View, scale: Float) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start()
    }

    fun animateScale(view: View, scale: Float) = scale(view, scale)

    fun scaleView(view: View, scale: Float) = scale(view, scale)

    fun setScale(view: View, scale: Float) = scale(view, scale)

    fun animateFocus(view: View, scale: Float) = scale(view, scale)
}
