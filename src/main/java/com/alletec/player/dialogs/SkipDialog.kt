/*
 * Shows a message dialog whose second button counts down and then fires by itself. The Builder
 * collects the message, cancelability and three callbacks, and build(activity) passes it to the
 * constructor, whose init block wires the views and then shows the dialog. initViews starts a
 * one-second Rx timer that relabels the second button and, after ten seconds, dismisses the dialog
 * and runs the secondary callback. The timer handle is shared state, stopped by dismissSafely, by
 * the cancel listener, or by the tick itself once the activity is going away.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.example.purpleiptv.AppResources
import com.alletec.player.common.FocusAnimator
import databinding.SkipDialogBinding
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The superclass call dereferences builder.activity with !!, so the Builder's activity must be set
 * before construction, which build() does.
 */
class SkipDialog(builder: Builder) :
    Dialog(builder.activity!!, AppResources.Style.dialog_theme) {

    private val tag: String = SkipDialog::class.java.simpleName

    private var activity: Activity? = null
    private var dialogShown: Boolean = false
    private lateinit var dialogBinding: SkipDialogBinding
    /**
     * Disposed and nulled before dismissing or cancelling, so a closed dialog cannot still run the
     * secondary action on a later tick.
     */
    private var timerDisposable: Disposable? = null


    /**
     * Does nothing while the activity is finishing or destroyed or the dialog is not showing,
     * leaving the timer for the tick handler to stop; otherwise the timer is stopped before
     * dismiss().
     */
    fun dismissSafely() {
        if (activity!!.isFinishing) return
        if (activity!!.isDestroyed) return
        if (!isShowing) return

        try {
            dialogShown = false
            timerDisposable?.dispose()
            timerDisposable = null
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(builder: Builder) {
        activity = builder.activity
        dialogBinding = SkipDialogBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )

        // Back key or outside touch cancels only when cancelable; the countdown is stopped before
        // the caller is told, so the secondary action cannot follow a cancel.
        setOnCancelListener {
            timerDisposable?.dispose()
            timerDisposable = null
            builder.cancelListener?.invoke()
        }
        setContentView(dialogBinding.root)

        setCancelable(builder.isCancelable)

        val lp = window?.attributes
        lp?.windowAnimations = AppResources.Style.dialog_animation

        dialogBinding.txtDialogMessage.text = builder.message

        if (builder.primaryListener != null) {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.setOnClickListener {
                dismissSafely()
                builder.primaryListener?.invoke()
            }
            dialogBinding.txtDialogBtn1.setOnFocusChangeListener { view, hasFocus ->
                FocusAnimator.setScale(view, if (hasFocus) 1.1f else 1.0f)
            }
        } else {
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        }

        if (builder.secondaryListener != null) {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            // Starts at 10 to match the countdown, whose ticks write 9 down to 1.
            dialogBinding.txtDialogBtn2.text = activity?.resources?.getString(AppResources.StringIds.skip_in_seconds)
                ?.replace("##", "10")
            dialogBinding.txtDialogBtn2.setOnClickListener {
                dismissSafely()
                builder.secondaryListener?.invoke()
            }
            dialogBinding.txtDialogBtn2.setOnFocusChangeListener { view, hasFocus ->
                FocusAnimator.setScale(view, if (hasFocus) 1.1f else 1.0f)
            }
        } else {
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        }

        // Ticks every second: counts down on the second button, then runs its action after ten seconds
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                if (activity!!.isFinishing || activity!!.isDestroyed || !isShowing) {
                    // Reached when the host is going away or show() never happened, because
                    // showSafely skipped it or it threw; the stream stops without touching views.
                    timerDisposable?.dispose()
                    timerDisposable = null
                    return@subscribe
                }
                // interval emits 0 after one second, so ticks 0 to 8 show 9 to 1 and tick 9
                // arrives at ten seconds. With no secondary listener the button is gone, but the
                // dialog still closes then.
                if (aLong == 9L) {
                    dismissSafely()
                    builder.secondaryListener?.invoke()
                } else {
                    dialogBinding.txtDialogBtn2.text = activity?.resources?.getString(AppResources.StringIds.skip_in_seconds)
                        ?.replace("##", (9L - aLong).toString())
                }
            }
    }

    private fun showSafely() {
        // A failing show() is logged, not thrown, and leaves the dialog unshown.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                dialogShown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * initViews must run first because it sets activity, which showSafely checks; the timer's
     * first tick comes one second after show().
     */
    init {
        initViews(builder)
        showSafely()
    }

    class Builder {
        var activity: Activity? = null
        var isCancelable: Boolean = true
        var title: String? = ""
        var message: String? = ""
        var hint: String? = ""
        var footer: String? = ""
        var cancelListener: (() -> Unit)? = null
        var primaryListener: (() -> Unit)? = null
        var secondaryListener: (() -> Unit)? = null

        /**
         * Returns a dialog that already shows itself, so callers need no separate show().
         */
        fun build(activity: Activity): SkipDialog {
            this.activity = activity
            return SkipDialog(this)
        }

        fun withCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun withCancelListener(onClickListener: (() -> Unit)): Builder {
            this.cancelListener = onClickListener
            return this
        }

        fun withPrimaryListener(onClickListener: (() -> Unit)): Builder {
            this.primaryListener = onClickListener
            return this
        }

        fun withSecondaryListener(onClickListener: (() -> Unit)): Builder {
            this.secondaryListener = onClickListener
            return this
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
