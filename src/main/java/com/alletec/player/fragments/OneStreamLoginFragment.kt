/*
 * Shows a login form with four text fields and a radio choice between two login kinds, saves the
 * trimmed entries to Prefs, and starts a PurpleSDK login that reads those same values back from
 * Prefs. The Prefs writes must therefore happen before performLogin runs. Every success path (both
 * SDK callbacks and the view model observer) does the same things: it writes CurrentDate, opens
 * the dashboard with a FetchDataModel and sets the shared loginFlagMutable. On failure the loader
 * is dismissed and a toast is shown, with a separate message for error code 3.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.common.FocusAnimator
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import app.ui.binding.LoginFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import constants.PrefKey
import app.ui.Navigator
import app.ui.ViewUtils

class OneStreamLoginFragment : BaseFragment() {

    private lateinit var binding: LoginFragmentBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so statusCodeData and
     * loginFlagMutable are shared with other fragments of that activity.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    /**
     * A value of 0 selects xstreamLogin in performLogin; any other value selects oneStreamLogin.
     * It stays 0 until the radio group reports a change.
     */
    var loginType = 0

    companion object {

        @JvmStatic
        fun newInstance(): OneStreamLoginFragment = OneStreamLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.edtXstreamPlaylistName.requestFocus()
        // Runs only for the one-stream configuration; other configurations keep the inflated
        // layout's sizes and margins.
        if (config.isOneStream) {
            applyLayoutStyling()
        }
        setupEditorActions()
        observeLoginResult()
        onPostSetup()
        setupListeners()
    }

    private fun applyLayoutStyling() {
        ViewUtils.setTextSize(binding.txtTitleM3u, 20)
        ViewUtils.setMargin(binding.loginChooseFGroup, 5)
        ViewUtils.setMargin(binding.btnXstreamSubmit, 20)
        ViewUtils.setTextSize(binding.btnXstreamSubmit, 20)
        ViewUtils.setMargin(binding.txt1StreamAppConsent, 0)
        binding.txt1StreamAppConsent.setPadding(5, 5, 5, 5)
        ViewUtils.setMargin(binding.loginFormScrollView, 30)
        ViewUtils.setTextSize(binding.loginFormScrollView, 10)
        // These params are the button's own LayoutParams object, changed in place; 0 is
        // ConstraintLayout's PARENT_ID, so the button's bottom is tied to the parent's bottom.
        val params = binding.btnXstreamSubmit.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToBottom = 0
    }

    private fun setupEditorActions() {
        binding.txtTitleM3u.text = resources.getString(R.string.login_title)
        // Every "%%" in the consent template is replaced with the consent app name string.
        binding.txt1StreamAppConsent.text =
            getString(R.string.app_consent).replace("%%", getString(R.string.consent_app_name))
        // Each field's listener keeps focus on that same field, hides the keyboard and returns
        // true, which consumes the action so the IME's default next or done handling does not run.
        binding.edtXstreamPlaylistName.setOnEditorActionListener { v, _, event ->
            binding.edtXstreamPlaylistName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPlaylistName)
            true
        }

        binding.edtXstreamUsername.setOnEditorActionListener { v, _, event ->

            binding.edtXstreamUsername.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUsername)

            true
        }
        binding.edtXstreamPwd.setOnEditorActionListener { v, _, event ->
            binding.edtXstreamPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPwd)
            true
        }
        binding.edtXstreamUrl.setOnEditorActionListener { v, _, event ->

            binding.edtXstreamUrl.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUrl)

            true
        }
    }


    private fun setupListeners() {
        // The radio_xstream id maps to 0 and any other checked id maps to 9, so the next submit
        // calls oneStreamLogin.
        binding.loginChooseFGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            loginType = if (checkId == R.id.radio_xstream) 0 else 9

            val selected: RadioButton = binding.root.findViewById(checkId)
        }
        // Enlarges the focused submit button by 10% and restores it on focus loss, which gives a
        // visible cue during D-pad navigation.
        binding.btnXstreamSubmit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
        }

        binding.btnXstreamSubmit.setOnClickListener {

            // Values are trimmed, so a field holding only whitespace counts as empty in the check
            // below.
            val name = binding.edtXstreamPlaylistName.text?.trim().toString()
            val url = binding.edtXstreamUrl.text?.trim().toString()
            val username = binding.edtXstreamUsername.text?.trim().toString()
            val password = binding.edtXstreamPwd.text?.trim().toString()

            // All four fields are required; if any is empty, only the toast is shown and Prefs is
            // left unchanged.
            if (name.isNotEmpty() && url.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
                // These values are saved before login because performLogin reads them from Prefs
                // and not from the fields; they stay saved even if the login then fails.
                Prefs[PrefKey.PlaylistName] = name
                Prefs[PrefKey.KEY_BASE_URL] = url
                Prefs[PrefKey.UserName] = username
                Prefs[PrefKey.Password] = password
                showSpinnerLoader()
                // Passes the loginType currently set by the radio group.
                performLogin(1, loginType)

            } else {
                Toast.makeText(
                requireActivity(),
                requireActivity().resources.getString(R.string.fill_all_fields),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    }

    private fun onPostSetup() {
    }

    /**
     * Builds the SDK request from Prefs, registers the success and error callbacks, then calls
     * execute; which builder is used depends only on loginType being 0 or not.
     */
    private fun performLogin(loginTypeAction: Int, loginType: Int) {

        loginType.let {
            if (it == 0) {

                config.setLoading(false)
                PurpleSDK.xstreamLogin(Prefs[PrefKey.KEY_BASE_URL])
                    .setUsername(Prefs[PrefKey.UserName])
                    .setPassword(Prefs[PrefKey.Password])
                    .setPlaylistName(Prefs[PrefKey.PlaylistName])
                    .onResponse {
                        // The loader shown on submit is dismissed before navigation on success.
                        dismissLoader()
                        // Writes the same CurrentDate value as the other two success paths.
                        Prefs[PrefKey.CurrentDate] = 6
                        val model = FetchDataModel().apply {
                            fromMain = true
                            jumpToDashboard = true
                            refreshAll = true
                        }
                        Navigator.openDashboard(requireActivity(), model, false)

                        // Sets the flag after the dashboard is opened, so activity-scoped
                        // observers of the shared view model see that login succeeded.
                        viewModel.loginFlagMutable.value = true
                    }
                    .onError { s ->
                        config.setLoading(false)
                        dismissLoader()
                        // Error code 3 gets its own message; every other code gets the generic
                        // login failure text.
                        if (s.errorCode == 3) {
                            Navigator.showToast(requireActivity(), R.string.login_error_code_3)
                        } else {
                            Navigator.showToast(requireActivity(), R.string.login_failed)
                        }
                    }.execute()
            } else {
                // Unlike the Xtream branch, this one sets the loading state to true before
                // starting the request.
                config.setLoading(true)
                PurpleSDK.oneStreamLogin(Prefs[PrefKey.KEY_BASE_URL])
                    .setUsername(Prefs[PrefKey.UserName])
                    .setPassword(Prefs[PrefKey.Password])
                    .setPlaylistName(Prefs[PrefKey.PlaylistName])
                    .onResponse {
                        dismissLoader()
                        Prefs[PrefKey.CurrentDate] = 6
                        val model = FetchDataModel().apply {
                            fromMain = true
                            jumpToDashboard = true
                            refreshAll = true
                        }
                        Navigator.openDashboard(requireActivity(), model, false)

                        viewModel.loginFlagMutable.value = true

                    }
                    .onError { s ->
                        config.setLoading(false)
                        dismissLoader()

                        // In this branch only, the error toast is posted through runOnUiThread.
                        requireActivity().runOnUiThread {

                            if (s.errorCode == 3) {
                                Navigator.showToast(requireActivity(), R.string.login_error_code_3)
                            } else {
                                Toast.makeText(
                                    context,
                                    resources.getString(R.string.login_failed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }.execute()
            }
        }

    }

    private fun observeLoginResult() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // LiveData also delivers a value it already holds as soon as the observer becomes active.
        viewModel.statusCodeData.observe(viewLifecycleOwner) {

            it?.let {

                Prefs[PrefKey.CurrentDate] = 6
                val model = FetchDataModel().apply {
                    fromMain = true
                    jumpToDashboard = true
                    refreshAll = true
                }
                Navigator.openDashboard(requireActivity(), model, false)

                viewModel.loginFlagMutable.value = true

            } ?: run {
                // A null status value is treated as a failed login: loading is cleared, the loader
                // is dismissed and the generic failure toast is shown.
                config.setLoading(false)
                dismissLoader()
                Toast.makeText(requireActivity(), resources.getString(R.string.login_failed), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

}
