/*
 * Slides a view off or onto the screen by its own width or height while fading it, then runs a
 * callback from the animation's end action. Hide functions do nothing, and skip the callback, when
 * the view is not VISIBLE. After hiding, the view is INVISIBLE and keeps its offset and zero
 * alpha. Show functions animate back to zero offset and full alpha, so a show after the matching
 * hide reverses it.
 */
package app.ui

import android.view.View

fun View.hideToBottom(animationEnd: () -> Unit) {
    // Height is read at call time, so a view that has not been laid out only fades. The end action
    // sets INVISIBLE before the callback runs.
    if (this@hideToBottom.visibility != View.VISIBLE) return
    this.animate().translationY(this.height.toFloat()).alpha(0f).setDuration(200)
        .withEndAction {
            onHideToBottomEnd(this@hideToBottom, animationEnd)
        }
}

private fun onHideToBottomEnd(closeLayoutToBottom: View, animationEnd: () -> Unit) {
    closeLayoutToBottom.visibility = View.INVISIBLE
    animationEnd.invoke()
}

fun View.hideToLeft(animationEnd: () -> Unit) {
    if (this@hideToLeft.visibility != View.VISIBLE) return
    this.animate().translationX((-this.width.toFloat())).alpha(0f).setDuration(300)
        .withEndAction {
            onHideToLeftEnd(this@hideToLeft, animationEnd)
        }
}

private fun onHideToLeftEnd(closeLayoutToLeft: View, animationEnd: () -> Unit) {
    closeLayoutToLeft.visibility = View.INVISIBLE
    animationEnd.invoke()
}

fun View.hideToRight(animationEnd: () -> Unit) {
    if (this@hideToRight.visibility != View.VISIBLE) return
    this.animate().translationX(this.width.toFloat()).alpha(0f).setDuration(200)
        .withEndAction {
            onHideToRightEnd(this@hideToRight, animationEnd)
        }
}

private fun onHideToRightEnd(closeLayoutToRight: View, animationEnd: () -> Unit) {
    closeLayoutToRight.visibility = View.INVISIBLE
    animationEnd.invoke()
}

fun View.showFromBottom(animationEnd: () -> Unit) {
    // An already visible view at rest is skipped, and animationEnd is not called.
    if (this@showFromBottom.visibility == View.VISIBLE && this.translationY == 0f && this.alpha == 1f) return
    // A hidden view is placed one height below its resting spot before it becomes visible, so it never
    // shows at its final position first.
    if (this@showFromBottom.visibility != View.VISIBLE) this.translationY = this.height.toFloat()
    this.visibility = View.VISIBLE
    this.animate().translationY(0f).alpha(1f).setDuration(300).withEndAction {
        onShowFromBottomEnd(animationEnd)
    }
}

private fun onShowFromBottomEnd(animationEnd: () -> Unit) {
    animationEnd.invoke()
}

fun View.showFromLeft(animationEnd: () -> Unit) {
    // There is no early return here, unlike the other show functions. The view always jumps one
    // width to the left first, even when already shown, and animationEnd always runs.
    this.translationX = -this.width.toFloat()
    this.visibility = View.VISIBLE
    this.animate().translationX(0f).alpha(1f).setDuration(400).withEndAction {
        onShowFromLeftEnd(animationEnd)
    }
}

private fun onShowFromLeftEnd(animationEnd: () -> Unit) {
    animationEnd.invoke()
}

fun View.showFromRight(animationEnd: () -> Unit) {
    if (this@showFromRight.visibility == View.VISIBLE && this.translationX == 0f && this.alpha == 1f) return
    // A view that is already VISIBLE but mid-animation keeps its current offset and animates from
    // there.
    if (this@showFromRight.visibility != View.VISIBLE) this.translationX = this.width.toFloat()
    this.visibility = View.VISIBLE
    this.animate().translationX(0f).alpha(1f).setDuration(400).withEndAction {
        onShowFromRightEnd(animationEnd)
    }
}

private fun onShowFromRightEnd(animationEnd: () -> Unit) {
    animationEnd.invoke()
}
