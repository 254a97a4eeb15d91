/*
 * Shows a parental-control PIN screen that checks the typed PIN against the value stored in Prefs
 * under KEY_PARENTAL_CONTROL_PWD and, on a match, sets the view model's parentalControlStep to 4.
 * The check runs in two ways: automatically once the field holds exactly four characters, or when
 * the subtitle label is clicked. Clicking the title label sets closeScreen to true instead. The
 * view model comes from Koin's sharedViewModel, so it is the activity-scoped instance and not one
 * owned by this fragment.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.purpleiptv.R
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.ParentalControlViewModel
import app.ui.binding.FragmentParentalPasswordBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import constants.PrefKey
import androidx.core.widget.doAfterTextChanged
import app.ui.ViewUtils
import com.alletec.player.common.FocusAnimator

class ParentalControl_PasswordFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentParentalPasswordBinding
    private val viewModel by sharedViewModel<ParentalControlViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() =
            ParentalControl_PasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentalPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus starts on the PIN field so typing can begin at once.
        binding.edtPCPwd.requestFocus()
        applyLayoutSpacing()
        bindListeners()
    }

    private fun applyLayoutSpacing() {
        // Only TV layouts get the fixed PIN label height and the 60 dp top and bottom margins on
        // the subtitle label.
        if (config.isTv) {
            ViewUtils.setHeight(binding.txtPCPwd, 50)
            val params = binding.subtitleLabel.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ViewUtils.dpToPx(60)
            params.bottomMargin = ViewUtils.dpToPx(60)
        }
    }

    /**
     * Inside binding.run, this is the binding, so the fragment has to be passed as a labeled this.
     */
    private fun bindListeners() = binding.run {
        subtitleLabel.setOnClickListener(this@ParentalControl_PasswordFragment)
        titleLabel.setOnClickListener(this@ParentalControl_PasswordFragment)
        subtitleLabel.onFocusChangeListener = this@ParentalControl_PasswordFragment
        titleLabel.onFocusChangeListener = this@ParentalControl_PasswordFragment
        edtPCPwd.doAfterTextChanged { e ->
            // The PIN is checked as soon as four characters are entered
            if (e?.length == 4) {
                hideKeyboard(requireActivity(), edtPCPwd)
                if (Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD) == e.toString()) {
                    viewModel.parentalControlStep.value = 4
                } else {
                    edtPCPwd.requestFocus()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.incorrect_pin),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.titleLabel -> viewModel.closeScreen.value = true
            binding.subtitleLabel -> {
                val password = binding.edtPCPwd.text?.trim().toString()
                when {
                    // The empty case is tested first, so a blank field shows the please-enter
                    // message rather than incorrect PIN.
                    password.isEmpty() -> Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.please_enter_a_pin),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Here a PIN of any length is compared after trimming, so " 1234 " matches a
                    // stored "1234".
                    Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD) != password -> Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.incorrect_pin),
                        Toast.LENGTH_SHORT
                    ).show()

                    else -> viewModel.parentalControlStep.value = 4
                }
            }

            else -> Unit
        }
    }

    /**
     * Public so the host can move focus back to the PIN field.
     */
    fun requestDefaultFocus() {
        binding.edtPCPwd.requestFocus()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v) {
            // v cannot be null here because it matched a binding view. Focused labels scale to 1.1
            // and return to 1.0 on focus loss.
            binding.subtitleLabel, binding.titleLabel ->
                FocusAnimator.scale(v!!, if (hasFocus) 1.1f else 1.0f)
            else -> Unit
        }
    }
}
