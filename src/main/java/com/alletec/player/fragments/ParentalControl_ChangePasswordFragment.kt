/*
 * Lets the user replace the parental-control password stored in Prefs under
 * KEY_PARENTAL_CONTROL_PWD. onViewCreated focuses the old-password field, applies TV-only spacing
 * and wires the listeners. Text watchers move focus from the old field to the new field, then to
 * the confirm field, then to Save, as each field reaches four characters. Save checks the entries
 * against the stored value and against each other and shows a toast for the first check that
 * fails. On success it writes the new value and sets the shared view model's parentalControlStep
 * to 1, while Cancel only sets closeScreen.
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
import databinding.FragmentParentalControlChangePasswordBinding
import constants.PrefKey
import androidx.core.widget.doAfterTextChanged
import app.ui.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_ChangePasswordFragment : BaseFragment(),
    View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned in onCreateView, so any method here that touches it before the view exists,
     * including requestDefaultFocus, throws.
     */
    private lateinit var binding: FragmentParentalControlChangePasswordBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the closeScreen and
     * parentalControlStep values written here are seen by other fragments of that activity.
     */
    private val viewModel: ParentalControlViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentParentalControlChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtOldPwd.requestFocus()
        adjustPasswordLayout()
        setupListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_ChangePasswordFragment()
    }

    fun requestDefaultFocus() {
        binding.edtOldPwd.requestFocus()
    }

    fun setupListeners() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnCancel.onFocusChangeListener = this

        binding.btnSave.onFocusChangeListener = this
        // Once four digits are entered, hide the keyboard and move on to the next field.
        binding.edtOldPwd.doAfterTextChanged {
            // Only a length of exactly 4 advances focus, so a fifth character does not trigger it
            // again.
            if (it?.length == 4) {
                config.hideSimpleKeyboard(requireActivity(), binding.edtOldPwd)
                binding.edtNewPwd.requestFocus()
            }
        }

        binding.edtNewPwd.doAfterTextChanged {
            if (it?.length == 4) {
                config.hideSimpleKeyboard(requireActivity(), binding.edtNewPwd)
                binding.edtConfirmNewPwd.requestFocus()
            }
        }

        binding.edtConfirmNewPwd.doAfterTextChanged {
            if (it?.length == 4) {
                config.hideSimpleKeyboard(requireActivity(), binding.edtConfirmNewPwd)
                binding.btnSave.requestFocus()
            }
        }
    }

    fun adjustPasswordLayout() {
        // On other devices the margins from the layout XML stay as they are.
        if (config.isTvDevice) {
            ViewUtils.setTopMargin(binding.txtOldPwd, 50)
            (binding.btnSave.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = ViewUtils.dpToPx(60)
                bottomMargin = ViewUtils.dpToPx(60)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {

            binding.btnCancel -> {
                // Nothing here resets closeScreen to false; whatever observes it handles the
                // close.
                viewModel.closeScreen.value = true

            }

            binding.btnSave -> {
                // Trimming means " 1234 " is compared as "1234" both against Prefs and between the
                // new and confirm fields.
                val oldPwd = binding.edtOldPwd.text?.trim().toString()
                val newPwd = binding.edtNewPwd.text?.trim().toString()
                val confirmPwd = binding.edtConfirmNewPwd.text?.trim().toString()

                // The checks run in a fixed order and stop at the first failure: empty field,
                // wrong old password, new equal to old, then confirm mismatch. For example, a
                // correct old password with new "5678" and confirm "5679" shows password_mismatch
                // and saves nothing.
                if (oldPwd.isNotEmpty() && newPwd.isNotEmpty() && confirmPwd.isNotEmpty()) {

                    if (oldPwd != Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.wrong_old_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd == Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.same_as_old_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (newPwd != confirmPwd) {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.password_mismatch),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The new value is persisted before the step moves to 1, and the fields
                        // are left as typed.
                        Prefs.putString(PrefKey.KEY_PARENTAL_CONTROL_PWD, newPwd)
                        viewModel.parentalControlStep.value = 1
                    }
                } else Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.fill_all_fields),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Save and Cancel grow to 1.1 when focused and return to 1.0 when focus leaves; any other view
     * is ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        when (v) {
            binding.btnCancel -> FocusAnimator.scaleView(v, if (hasFocus) 1.1f else 1.0f)
            binding.btnSave -> FocusAnimator.scaleView(v, if (hasFocus) 1.1f else 1.0f)
        }
    }
}
