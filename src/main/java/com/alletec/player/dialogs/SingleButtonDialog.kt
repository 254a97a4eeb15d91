/*
 * Shows a non-cancelable dialog whose single button dismisses it and then runs an optional
 * callback. Builder.create(activity) stores the activity and constructs the dialog, whose init
 * binds the layout in setupContent and shows it through showSafely. The button takes focus once
 * its queued post runs, and onStart narrows the window on non-TV devices.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DialogSingleBinding
import kotlin.jvm.functions.Function0
import com.example.purpleiptv.R
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.AppLogger

class SingleButtonDialog(builder: Builder) : Dialog(
    builder.getActivity()!!, R.style.DialogTheme) {

    private lateinit var dialogBinding: DialogSingleBinding
    private var activity: Activity? = null
    private var isShowRequested: Boolean = false

    init {
        setupContent(builder)
        showSafely()
    }

    private fun requestButtonFocus(dialog: SingleButtonDialog) {
        dialog.dialogBinding.txtDialogBtn.requestFocus()
    }

    /**
     * Dismisses before running the callback, which is read from the builder at click time.
     */
    private fun handleButtonClick(dialog: SingleButtonDialog, builder: Builder, view: View) {
        dialog.dismissSafely()
        val func = builder.getClickCallback()

        func?.invoke()
    }


    /**
     * Does nothing when there is no activity, when it is finishing or destroyed, or when the
     * dialog is not showing; exceptions from dismiss() are printed rather than thrown.
     */
    fun dismissSafely() {
        val currentActivity = activity ?: return
        if (currentActivity.isFinishing || currentActivity.isDestroyed) return
        if (isShowing) {
            try {
                isShowRequested = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setupContent(builder: Builder) {
        activity = builder.getActivity()
        val inf = LayoutInflater.from(activity)
        dialogBinding = DialogSingleBinding.inflate(inf, null, false)
        setContentView(dialogBinding.root)
        // With cancel disabled, back press and outside touches do not close the dialog, which
        // leaves the button as the only way out.
        setCancelable(false)
        // Posted so the focus request runs later on the view's queue, after the constructor has
        // called show().
        dialogBinding.txtDialogBtn.post {
            requestButtonFocus(this)
        }
        dialogBinding.txtDialogBtn.setOnClickListener { view ->
            handleButtonClick(this, builder, view)
        }

    }

    override fun onStart() {
        super.onStart()
        // Outside TV devices the dialog takes 60% of the screen width
        if (!AppUtils.getInstance().isTv){
            // Example: a display 1080 pixels wide gives a window 648 pixels wide, and the height
            // wraps the content.
            val width = (context.resources.displayMetrics.widthPixels * 0.6).toInt()
            window?.setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    /**
     * isShowRequested is set only after show() returns without an exception.
     */
    fun showSafely() {
        val currentActivity = activity ?: return
        if (currentActivity.isFinishing || currentActivity.isDestroyed) return
        if (!isShowing) {
            try {
                show()
                isShowRequested = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class Builder {

        private var activity: Activity? = null
        private var clickCallback: Function0<Unit>? = null

        fun getActivity() = activity


        fun setActivity(setActivity: Activity?) {
            this.activity = setActivity
        }

        fun setClickCallback(onClickListener: Function0<Unit>?) {
            this.clickCallback = onClickListener
        }

        fun withClickCallback(onClickListener: Function0<Unit>): Builder {
            this.clickCallback = onClickListener
            return this
        }


        fun getClickCallback(): Function0<Unit>? {
            return this.clickCallback
        }

        /**
         * Logs the activity instance; construction shows the dialog, so create() also displays it.
         */
        fun create(activity: Activity): SingleButtonDialog {
            setActivity(activity)
            AppLogger.logDebug("TAG", "check activity instance builder=${activity}")
            return SingleButtonDialog(this)
        }

    }

}
