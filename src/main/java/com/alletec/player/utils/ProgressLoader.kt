/*
 * Shows a loading dialog over an activity that has no title and can't be cancelled, with an
 * optional message and an animation plus an overlay that callers can hide. Both show methods call
 * show() only while the activity is neither finishing nor destroyed, and dismissSafely applies the
 * same check. The views are looked up in onCreate, which runs on the first show(). A message set
 * before that is kept in the field and copied into the view there.
 */
package com.alletec.player.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.example.purpleiptv.AppResources

 /**
  * The constructor passes activity!! to Dialog, so a null activity throws here even though the
  * property is nullable.
  */
 class ProgressLoader(var activity: Activity?, message: String? = "") :
    Dialog(activity!!, AppResources.Style.progressLoaderDialog) {


    private val mTag: String = ProgressLoader::class.java.simpleName
    var message: String? = message
        set(message) {
            field = message
            messageView?.text = message
        }

    private var messageView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var overlayView: View? = null
    private var lottieView: LottieAnimationView? = null

    fun dismissSafely() {
        if (isShowing && activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            dismiss()
        }
    }

    fun setMessageText(msg: String) {
        this.messageView?.text = msg
    }

    fun showWithMessage(msg: String, isLoadImg: Boolean = true): ProgressLoader {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            message = msg
            show()
            // These visibility changes come after show() because the views are only found in
            // onCreate, which the first show() runs.
            lottieView?.visibility = if (isLoadImg) View.VISIBLE else View.GONE
            overlayView?.visibility = if (isLoadImg) View.VISIBLE else View.GONE
        }
        return this
    }

    fun showSpinner(isLoadImg: Boolean = true): ProgressLoader {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            show()
            lottieView?.visibility = if (isLoadImg) View.VISIBLE else View.GONE
            overlayView?.visibility = if (isLoadImg) View.VISIBLE else View.GONE
        }
        return this
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(AppResources.Layout.progressLoader)
        messageView = findViewById(AppResources.ViewIds.loaderMessage)
        lottieView = findViewById(AppResources.ViewIds.loaderAnimation)
        overlayView = findViewById(AppResources.ViewIds.loaderOverlay)
        messageView?.text = message
    }
}
