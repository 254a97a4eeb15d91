/*
 * Shows a dialog with two text fields and submit and cancel buttons, created through the nested
 * builder. Its build method stores the activity and constructs the dialog, which sets up its view
 * and shows itself immediately. Submit closes the dialog, trims both fields and passes them to the
 * listener only when both are non-empty. Otherwise it shows a short toast. Showing and dismissing
 * are guarded by the activity's state.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Toast
import com.example.purpleiptv.databinding.InputDialogBinding
import com.example.purpleiptv.AppResources

class InputDialog : Dialog {
    private val tag = InputDialog::class.java.simpleName
    private lateinit var dialogBinding: InputDialogBinding
    private var activity: Activity? = null
    private var isShown = false

    constructor(builder: InputDialogBuilder) : super(
        builder.activity!!,
        AppResources.Style.dialogTheme
    ) {
        setupView(builder)
        showSafely()
    }

    //setup view here
    fun setupView(builder: InputDialogBuilder) {
        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = InputDialogBinding.inflate(inflater)
        setContentView(dialogBinding.root)
        setCancelable(true)

        dialogBinding.submitButton.setOnClickListener {
            // The dialog closes before the fields are checked, so empty input still closes it and
            // only the toast reports the problem.
            dismissSafely()
            // Trimming means a field holding only spaces counts as empty.
            val firstInput = dialogBinding.firstInput.text?.trim().toString()
            val secondInput = dialogBinding.secondInput.text?.trim().toString()
            if (firstInput.isNotEmpty() && secondInput.isNotEmpty()) {
                builder.onSubmitListener?.invoke(firstInput, secondInput)
            } else {
                activity?.run {
                    // The activity supplies the context, since this dialog is already being
                    // dismissed.
                    Toast.makeText(this, resources.getString(AppResources.StringIds.emptyFieldsMessage), Toast.LENGTH_SHORT).show()
                }
            }
        }

        dialogBinding.cancelButton.setOnClickListener { dismissSafely() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    fun dismissSafely() {
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                isShown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showSafely() {
        // Showing twice or on a finishing or destroyed activity is skipped, and a failing show is
        // only printed.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                isShown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class InputDialogBuilder {

        var activity: Activity? = null
        var onSubmitListener: ((String, String) -> Unit)? = null

        /**
         * The activity must be passed here, because the constructor asserts it is non-null.
         */
        fun build(activity: Activity) = InputDialog(this.also { this.activity = activity })
        fun withOnSubmitListener(onSubmitListener: (String, String) -> Unit) =
            apply { this.onSubmitListener = onSubmitListener }
    }
}
