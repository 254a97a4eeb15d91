/*
 * Asks for the parental-control PIN and then runs a confirm or cancel callback. PinBuilder stores
 * the activity and callbacks, and its create method constructs this dialog, which builds its own
 * view and shows itself. The typed text is compared with the value that Prefs returns for
 * KEY_PARENTAL_CONTROL_PWD. The check runs automatically once exactly four characters are typed,
 * or when Submit is pressed. A match dismisses the dialog before the confirm callback runs, and
 * Cancel dismisses it before the cancel callback.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.ui.binding.PinDialogBinding
import constants.PrefKey
import com.example.purpleiptv.AppResources
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.Prefs

/**
 * builder.activity is dereferenced with !! in the superclass call, so build the dialog through
 * PinBuilder.create, which sets the activity first.
 */
class PinDialog(builder: PinBuilder) : Dialog(builder.activity!!, AppResources.Style.dialog_theme) {

    private val TAG = PinDialog::class.java.simpleName
    private var activity: Activity? = null
    private lateinit var dialogBinding: PinDialogBinding
    private var shown = false

    init {
        setup(builder)
        showSafely()
    }

    private fun setup(builder: PinBuilder) {
        activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)
        dialogBinding = PinDialogBinding.inflate(layoutInflater, null, false)
        setContentView(dialogBinding.root)
        // Applies the animation style to this dialog's window; the step is skipped if the window
        // is null.
        window?.attributes?.windowAnimations = AppResources.Style.dialog_animation

        dialogBinding.btnCancel.setOnClickListener { onCancelClick(builder, it) }
        dialogBinding.btnCancel.setOnFocusChangeListener { view, isFocused -> onCancelFocusChange(view, isFocused) }

        dialogBinding.btnSubmit.setOnClickListener { onSubmitClick(builder, it) }
        dialogBinding.btnSubmit.setOnFocusChangeListener { view, isFocused -> onSubmitFocusChange(view, isFocused) }

        dialogBinding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            // The PIN is checked automatically once four characters are entered
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check fires only when the length is exactly 4. Typing "1234" against a
                // stored "1234" confirms without pressing Submit, while a fifth character triggers
                // no check.
                if (s?.length == 4) {
                    if (activity != null) {
                        AppUtils.getInstance().hideSimpleKeyboard(activity!!, dialogBinding.edtPCPwd)
                    }

                    val password = s.toString()
                    val parentalPassword = Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)
                    // The untrimmed text is compared here. If no confirm listener is set, a
                    // correct PIN also takes the else branch.
                    if (parentalPassword == password && builder.onConfirmListener != null) {
                        dismissSafely()
                        builder.onConfirmListener!!.invoke()
                    } else {
                        // A wrong PIN shows no message at this point. Focus moves to Submit, and
                        // pressing it shows the incorrect-PIN toast.
                        dialogBinding.btnSubmit.requestFocus()
                    }
                }
            }
        })
    }

    private fun onCancelClick(builder: PinBuilder, view: View) {
        dismissSafely()
        builder.onCancelListener?.invoke()
    }

    private fun onCancelFocusChange(view: View, isFocused: Boolean) {
        // Requests a scale of 1.1 while the button is focused and 1 when focus leaves.
        FocusAnimator.animateScale(view, if (isFocused) 1.1f else 1f)
    }

    private fun onSubmitClick(builder: PinBuilder, view: View) {
        // The text is trimmed here, unlike in the automatic check. An empty result stops with the
        // empty-PIN toast before any comparison.
        val pin = dialogBinding.edtPCPwd.text?.trim().toString()
        if (pin.isEmpty()) {
            Toast.makeText(context, context.resources.getString(AppResources.Strings.pin_empty), Toast.LENGTH_SHORT).show()
            return
        }

        val parentalPassword = Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)
        if (pin != parentalPassword) {
            Toast.makeText(context, context.resources.getString(AppResources.Strings.pin_incorrect), Toast.LENGTH_SHORT).show()
        } else {
            // The dialog closes first, and the confirm listener runs only if one was set.
            dismissSafely()
            builder.onConfirmListener?.invoke()
        }
    }

    private fun onSubmitFocusChange(view: View, isFocused: Boolean) {
        FocusAnimator.animateScale(view, if (isFocused) 1.1f else 1f)
    }

    /**
     * Still dismisses while the activity is finishing or destroyed. Exceptions from dismiss are
     * printed, not rethrown.
     */
    fun dismissSafely() {
        if (activity != null) {
            if (isShowing) {
                try {
                    shown = false
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The dialog shows only when an activity is set, that activity is not finishing or destroyed,
     * and the dialog is not already visible. If show throws, the error is printed and the shown
     * flag stays false.
     */
    private fun showSafely() {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed && !isShowing) {
                try {
                    show()
                    shown = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Setters return the same builder so calls can be chained. create shows the dialog
     * immediately, and the click handlers keep this builder, reading its callbacks only when a
     * button fires.
     */
    class PinBuilder() {
        var activity: Activity? = null
        var onCancelListener: (() -> Unit)? = null
        var onConfirmListener: (() -> Unit)? = null

        fun create(activity: Activity): PinDialog {
            this.activity = activity
            return PinDialog(this)
        }

        fun withOnCancelListener(onClickListener: () -> Unit): PinBuilder {
            this.onCancelListener = onClickListener
            return this
        }

        fun withOnConfirmListener(onClickListener: () -> Unit): PinBuilder {
            this.onConfirmListener = onClickListener
            return this
        }
    }
}
