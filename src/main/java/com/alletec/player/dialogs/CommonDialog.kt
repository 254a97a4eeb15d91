/*
 * Builds and immediately shows a themed dialog with a title, a message, an optional close icon and
 * up to two text buttons. Callers configure a Builder through its plain setters or chainable with
 * methods, then call create(activity), which stores the activity and passes the builder to the
 * constructor. The init block binds the layout in setupContent and then calls showSafely, so the
 * dialog appears as soon as it is constructed. The click and cancel listeners keep the builder and
 * read its callbacks when they fire. Every button and the close icon close the dialog through
 * dismissSafely, which catches exceptions from dismiss().
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.ui.binding.DialogCommonBinding
import com.example.purpleiptv.R
import com.alletec.player.common.FocusAnimator

/**
 * The !! throws when the builder holds no activity; create() sets the activity before
 * constructing, so building through create() meets this.
 */
class CommonDialog(builder: Builder) : Dialog(
    builder.getActivity()!!, R.style.DialogTheme) {

    private lateinit var dialogBinding: DialogCommonBinding
    private var activity: Activity? = null
    private val tag: String = this.javaClass.simpleName
    private var isShowRequested: Boolean = false


    /**
     * setupContent must run before showSafely, because showSafely returns early while the activity
     * field that setupContent fills is still null.
     */
    init {
        setupContent(builder)
        showSafely()
    }

    /**
     * Runs when the dialog is cancelled, for example by back press while cancelable; the cancel
     * listener is optional, so nothing happens if none was set.
     */
    private fun handleCancel(builder: Builder, dialogInterface: DialogInterface) {
        val func = builder.getCancelListener()

        func?.invoke()
    }

    /**
     * When dismissOnClick is true, the builder default, the dialog is dismissed before the first
     * button's callback runs; with false it stays open and the callback decides what happens next.
     */
    private fun handleButton1Click(builder: Builder, dialog: CommonDialog, view: View) {
        val makeDismissCall = builder.getDismissOnClick()

        if (makeDismissCall) {
            dialog.dismissSafely()
        }

        val func = builder.getButton1Callback()

        func?.invoke()

    }

    /**
     * Scales the focused button to 110% and back to 100% on focus loss, marking the selected
     * button during key navigation.
     */
    private fun scaleButton1OnFocus(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1f
        FocusAnimator.setScale(view, scale)
    }

    /**
     * Unlike the first button, the second always dismisses before its callback, whatever
     * dismissOnClick says.
     */
    private fun handleButton2Click(dialog: CommonDialog, builder: Builder, view: View) {
        dialog.dismissSafely()
        val func = builder.getButton2Callback()

        func?.invoke()
    }

    private fun scaleButton2OnFocus(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.1f else 1f
        FocusAnimator.setScale(view, scale)
    }

    /**
     * The close icon also always dismisses first and then calls the optional close callback.
     */
    private fun handleCloseClick(dialog: CommonDialog, builder: Builder, view: View) {
        dialog.dismissSafely()
        val func = builder.getCloseCallback()

        func?.invoke()
    }

    fun dismissSafely() {
        // Still dismisses while the activity is finishing or destroyed. Any exception from dismiss()
        // is caught and printed.
        if (activity == null) return
        // Only a showing dialog is dismissed, so calls after the first do nothing.
        if (isShowing) {
            try {
                isShowRequested = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Titles, message and texts are copied into the views now, while callbacks are looked up on
     * the builder again each time a listener fires.
     */
    fun setupContent(builder: Builder) {
        activity = builder.getActivity()
        val inf = LayoutInflater.from(activity)
        dialogBinding = DialogCommonBinding.inflate(inf, null, false)
        window?.attributes?.windowAnimations = R.style.DialogAnimation
        setContentView(dialogBinding.root)
        setCancelable(builder.getCancelable())
        setOnCancelListener { handleCancel(builder, it) }
        dialogBinding.txtDialogTitle.text = builder.getTitle()
        dialogBinding.txtDialogMessage.text = builder.getMessage()
        // The close icon is only ever switched to visible here; when the flag is false it keeps
        // whatever visibility the layout declares.
        if (builder.getCloseIconVisible()) {
            dialogBinding.imgClose.visibility = View.VISIBLE
        }

        // A button is shown only when its text is non-null and non-empty. Both texts default to an
        // empty string, so withButton1("OK") {} alone shows button one and leaves button two GONE.
        if (builder.getButton1Text() != null && builder.getButton1Text() != "") {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.text = builder.getButton1Text()
            dialogBinding.txtDialogBtn1.setOnClickListener { view ->
                handleButton1Click(builder, this, view)
            }

            dialogBinding.txtDialogBtn1.setOnFocusChangeListener { v, hasFocus ->
                scaleButton1OnFocus(v, hasFocus)
            }

        } else {
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        }
        if (builder.getButton2Text() != null && builder.getButton2Text() != "") {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn2.text = builder.getButton2Text()
            dialogBinding.txtDialogBtn2.setOnClickListener { view ->
                handleButton2Click(this, builder, view)
            }
            dialogBinding.txtDialogBtn2.setOnFocusChangeListener { v, hasFocus ->
                scaleButton2OnFocus(v, hasFocus)
            }
        } else {
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        }
        dialogBinding.imgClose.setOnClickListener { view ->
            handleCloseClick(this, builder, view)
        }

    }

    fun showSafely() {
        // The window is shown non-focusable and made focusable again right after show()
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Returns without showing when there is no activity or it is finishing or destroyed.
        val currentActivity = activity ?: return
        if (currentActivity.isFinishing || currentActivity.isDestroyed) return
        // An already showing dialog is not shown again; an exception from show() is printed
        // instead of propagating.
        if (!isShowing) {
            try {
                isShowRequested = true
                show()
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the configuration the dialog reads. Each property has a plain setter and a with
     * variant that returns the builder for chaining. Defaults are cancelable and dismissOnClick
     * true, close icon off, empty texts and null callbacks.
     */
    class Builder {

        private var activity: Activity? = null
        private var message: String? = ""
        private var title: String? = ""
        private var closeIconVisible: Boolean = false
        private var button1Text: String? = ""
        private var button2Text: String? = ""
        private var cancelable: Boolean = true
        private var button1Callback: Function0<Unit>? = null
        private var button2Callback: Function0<Unit>? = null
        private var cancelListener: Function0<Unit>? = null
        private var closeCallback: Function0<Unit>? = null
        private var dismissOnClick: Boolean = true

        fun getActivity() = activity

        fun getMessage() = message

        fun getTitle() = title

        fun getCloseIconVisible() = closeIconVisible

        fun getButton1Text() = button1Text

        fun getButton2Text() = button2Text

        fun getDismissOnClick() = dismissOnClick

        fun setActivity(setActivity: Activity?) {
            this.activity = setActivity
        }

        fun setMessage(setMessage: String?) {
            this.message = setMessage
        }

        fun setTitle(setTitle: String?) {
            this.title = setTitle
        }

        fun setCloseIconVisible(setCloseIconVisible: Boolean) {
            this.closeIconVisible = setCloseIconVisible
        }

        fun setButton1Text(text: String?) {
            this.button1Text = text
        }

        fun setButton2Text(text: String?) {
            this.button2Text = text
        }

        fun setCancelable(setCancelable: Boolean) {
            this.cancelable = setCancelable
        }

        fun setDismissOnClick(shouldCallDismiss: Boolean) {
            this.dismissOnClick = shouldCallDismiss
        }

        fun setButton1Callback(onClickListener: Function0<Unit>?) {
            this.button1Callback = onClickListener
        }

        fun setButton2Callback(onClickListener: Function0<Unit>?) {
            this.button2Callback = onClickListener
        }

        fun setCancelListener(onClickListener: Function0<Unit>?) {
            this.cancelListener = onClickListener
        }

        fun setCloseCallback(onClickListener: Function0<Unit>?) {
            this.closeCallback = onClickListener
        }

        fun withMessage(setMessage: String?): Builder {
            this.message = setMessage
            return this
        }

        fun withTitle(setTitle: String?): Builder {
            this.title = setTitle
            return this
        }

        fun withCloseIconVisible(setCloseIconVisible: Boolean = false): Builder {
            this.closeIconVisible = setCloseIconVisible
            return this
        }

        /**
         * Sets text and callback together; the callback must be non-null here, whereas
         * setButton1Callback accepts null.
         */
        fun withButton1(text: String?, onClickListener: Function0<Unit>): Builder {
            this.button1Text = text
            this.button1Callback = onClickListener
            return this
        }

        fun withButton2(text: String?, onClickListener: Function0<Unit>): Builder {
            this.button2Text = text
            this.button2Callback = onClickListener
            return this
        }

        fun withCancelListener(onClickListener: Function0<Unit>): Builder {
            this.cancelListener = onClickListener
            return this
        }

        fun withCloseCallback(onClickListener: Function0<Unit>): Builder {
            this.closeCallback = onClickListener
            return this
        }

        fun withDismissOnClick(shouldCallDismiss: Boolean): Builder {
            this.dismissOnClick = shouldCallDismiss
            return this
        }

        fun withCancelable(setCancelable: Boolean): Builder {
            this.cancelable = setCancelable
            return this
        }

        fun getCancelable(): Boolean {
            return this.cancelable
        }

        fun getButton1Callback(): Function0<Unit>? {
            return this.button1Callback
        }

        fun getButton2Callback(): Function0<Unit>? {
            return this.button2Callback
        }

        fun getCancelListener(): Function0<Unit>? {
            return this.cancelListener
        }

        fun getCloseCallback(): Function0<Unit>? {
            return this.closeCallback
        }

        /**
         * Because constructing the dialog also shows it, create() both builds and displays it.
         */
        fun create(activity: Activity): CommonDialog {
            setActivity(activity)
            return CommonDialog(this)
        }

    }

}
