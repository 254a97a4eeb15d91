/*
 * Collects a four-character parental-control PIN twice, checks that both entries match, and saves
 * the PIN to preferences. onCreateView inflates the binding, and onViewCreated then focuses the
 * first field, tightens the layout on compact screens and attaches the listeners. Reaching four
 * characters in the first field moves focus to the confirm field, and reaching four in that field
 * moves focus to the set button. Cancelling and a successful save are reported only through the
 * shared view model, so whatever observes closeScreen and parentalControlStep handles navigation.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.purpleiptv.R
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ParentalControlViewModel
import databinding.FragmentSetPasswordBinding
import app.ui.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import constants.PrefKey
import androidx.core.widget.doAfterTextChanged

class ParentalControl_SetPasswordFragment :
    BaseFragment(),
    View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * Assigned in onCreateView, so every method below must run after view creation or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSetPasswordBinding
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the flags set here reach
     * other fragments observing the same instance.
     */
    val viewModel: ParentalControlViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_SetPasswordFragment()
    }

    // ---------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        requestDefaultFocus()

        applyLayoutMargins()
        setupListeners()
    }

    // ---------------------------------------------------------
    // Focus
    // ---------------------------------------------------------

    fun requestDefaultFocus() {
        binding.edtPCSetPwd.requestFocus()
    }

    // ---------------------------------------------------------
    // Listeners and text watchers (PIN auto-advance)
    // ---------------------------------------------------------

    fun setupListeners() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnSetPassword.setOnClickListener(this)

        binding.btnCancel.setOnFocusChangeListener(this)
        binding.btnSetPassword.setOnFocusChangeListener(this)

        // The check is for exactly four characters, so it fires when "123" becomes "1234" but not
        // when a paste jumps straight to five. Deleting a character and retyping it fires the
        // check again.
        binding.edtPCSetPwd.doAfterTextChanged { text ->
            if (text?.length == 4) {
                hideKeyboard(requireActivity(), binding.edtPCSetPwd)
                binding.edtPCSetConfirmPwd.requestFocus()
            }
        }

        binding.edtPCSetConfirmPwd.doAfterTextChanged { text ->
            if (text?.length == 4) {
                getConfig().hideSimpleKeyboard(requireActivity(), binding.edtPCSetConfirmPwd)
                binding.btnSetPassword.requestFocus()
            }
        }
    }

    // ---------------------------------------------------------
    // Layout
    // ---------------------------------------------------------

    fun applyLayoutMargins() {
        // Only compact layouts are adjusted, and all other layouts keep the sizes from the XML.
        if (!getConfig().isCompactLayout()) return

        ViewUtils.setHeight(binding.txtPCSetPwd, 70)

        // The cast requires the button's parent to supply margin layout params. Both margins are
        // converted from dp before being stored.
        val lp = binding.btnSetPassword.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = ViewUtils.dpToPx(80)
        lp.bottomMargin = ViewUtils.dpToPx(60)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnCancel -> {
                // Cancel saves nothing and only signals that the screen should close.
                viewModel.closeScreen.value = true
            }

            binding.btnSetPassword -> {
                // Trimming makes a whitespace-only entry count as empty, and "12 " compares equal
                // to "12".
                val pwd = binding.edtPCSetPwd.text?.trim().toString()
                val pwdConf = binding.edtPCSetConfirmPwd.text?.trim().toString()

                // The checks run in order and only the first failure is shown. For example, "1234"
                // with an empty confirm field gives empty_pin, and "1234" with "1243" gives
                // mismatch_pin.
                if (pwd.isEmpty()) {
                    Toast
                        .makeText(
                            requireActivity(),
                            resources.getString(R.string.empty_pin),
                            Toast.LENGTH_SHORT,
                        ).show()
                } else if (pwdConf.isEmpty()) {
                    Toast
                        .makeText(
                            requireActivity(),
                            resources.getString(R.string.empty_pin),
                            Toast.LENGTH_SHORT,
                        ).show()
                } else if (pwd != pwdConf) {
                    Toast
                        .makeText(
                            requireActivity(),
                            resources.getString(R.string.mismatch_pin),
                            Toast.LENGTH_SHORT,
                        ).show()
                } else {
                    Toast
                        .makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.pin_unlock),
                            Toast.LENGTH_SHORT,
                        ).show()

                    // The PIN is saved before the step changes, so an observer reacting to step 1
                    // can already read it from Prefs.
                    Prefs.putString(PrefKey.KEY_PARENTAL_CONTROL_PWD, pwd)
                    viewModel.parentalControlStep.value = 1
                }
            }
        }
    }

    /**
     * Called when the focus state of a view has changed.
     * Animates focus scaling for the set-password and cancel buttons.
     *
     * @param v the [View] whose focus state changed.
     *
     * @param hasFocus Whether this view now has focus.
     */

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        // Only the two buttons register this listener, and the when keeps other views from
        // scaling. Gaining focus enlarges a button to 1.1, and losing focus restores it to 1.0.
        v?.let {
            when (v) {
                binding.btnSetPassword, binding.btnCancel -> {
                    val scale = if (hasFocus) 1.1f else 1.0f
                    FocusAnimator.animateScale(v, scale)
                }
            }
        }
    }
}
