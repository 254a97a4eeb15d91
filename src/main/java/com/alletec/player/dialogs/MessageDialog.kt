/*
 * Shows a plan summary pop-up with plan, activation and expiry text and an OK button.
 * MessageBuilder collects the settings, and its create method sets the activity and then
 * constructs the dialog. The constructor's init block inflates the layout into a separate
 * ThemedDialog and shows it at once. Pressing OK dismisses that inner dialog and then runs the
 * builder's confirm callback. Both showing and dismissing check the host activity first, and any
 * exceptions are printed rather than rethrown.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.MessageDialogBinding
import com.example.purpleiptv.AppResources

/**
 * The superclass call dereferences builder.activity with !!, so a builder whose activity was never
 * set throws here. MessageBuilder.create sets the activity before constructing.
 */
class MessageDialog(builder: MessageBuilder) : Dialog(builder.activity!!, AppResources.Style.dialog_theme) {

    private val TAG = MessageDialog::class.java.simpleName
    private var activity: Activity? = null
    /**
     * Holds the ThemedDialog built by createDialog. showSafely and dismissSafely act on this inner
     * dialog, not on the MessageDialog object itself.
     */
    private var dialog: Dialog? = null
    lateinit var dialogBinding: MessageDialogBinding
    private var shown = false

    init {
        dialog = createDialog(builder)
        showSafely()
    }

    /**
     * The callback is invoked even when dismissSafely skips the dismissal because the activity is
     * finishing or destroyed.
     */
    private fun onConfirmClick(builder: MessageBuilder, view: View) {
        dismissSafely()
        builder.onConfirmListener?.invoke()
    }

    private fun dismissSafely() {
        if (!activity!!.isFinishing && !activity!!.isDestroyed) {
            if (dialog?.isShowing!!) {
                try {
                    shown = false
                    dialog?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only plan, activated and expired are copied into the layout. The cancelable flag decides
     * whether the back key can cancel the inner dialog.
     */
    private fun createDialog(builder: MessageBuilder): Dialog {
        this.activity = builder.activity

        val layoutInflater = LayoutInflater.from(activity)
        this.dialogBinding = MessageDialogBinding.inflate(layoutInflater, null, false)
        val dialog = ThemedDialog(activity!!, AppResources.Style.dialog_theme)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(builder.cancelable)

        dialogBinding.txtPlan.text = builder.plan
        dialogBinding.txtActivated.text = builder.activated
        dialogBinding.txtExpired.text = builder.expired

        dialogBinding.btnOk.setOnClickListener { onConfirmClick(builder, it) }

        return dialog
    }

    private fun showSafely() {
        activity?.let {
            // Nothing is shown when the activity is finishing or destroyed, or when the inner
            // dialog is already visible.
            if (!it.isFinishing && !it.isDestroyed && !dialog?.isShowing!!) {
                try {
                    dialog?.show()
                    shown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    class ThemedDialog(activity: Activity, themeResId: Int) : Dialog(activity, themeResId)

    class MessageBuilder() {
        var activity: Activity? = null
        var onConfirmListener: (() -> Unit)? = null
        var buttonText: String? = ""
        var title: String? = ""
        var message: String? = ""
        var cancelable: Boolean = true
        var plan: String? = ""
        var activated: String? = ""
        var expired: String? = ""
        var note: String? = ""

        fun create(activity: Activity): MessageDialog {
            this.activity = activity
            return MessageDialog(this)
        }

        fun withCancelable(cancelable: Boolean): MessageBuilder {
            this.cancelable = cancelable
            return this
        }

        fun withDetails(plan: String, activated: String, expired: String): MessageBuilder {
            this.plan = plan
            this.activated = activated
            this.expired = expired
            return this
        }

        fun withMessage(message: String?): MessageBuilder {
            this.message = message
            return this
        }

        fun withOnConfirmListener(onClickListener: () -> Unit): MessageBuilder {
            this.onConfirmListener = onClickListener
            return this
        }

        fun withTitle(title: String?): MessageBuilder {
            this.title = title
            return this
        }
    }
}
