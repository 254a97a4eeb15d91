/*
 * Collects a playlist name, server URL, username and password, stores them in Prefs, and asks a
 * shared LoginViewModel to log in using a source type chosen from a radio group. onViewCreated
 * wires the keyboard handlers, the login-result observer and the radio and submit listeners. A
 * submit click writes the four fields to Prefs before calling login. A non-null status code then
 * launches a full data fetch that goes to the dashboard, while null clears loading and shows a
 * failure toast. selectedType is shared between the radio listener and the click handler.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.purpleiptv.R
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import databinding.FragmentXstreamLoginBinding
import app.ui.ViewUtils
import extensions.launchFetchData
import constants.PrefKey
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class XstreamLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * sharedViewModel scopes the view model to the host activity, so statusCodeData and
     * loginFlagMutable are the same instances other fragments of that activity see.
     */
    private val viewModel: LoginViewModel by sharedViewModel()
    private lateinit var binding: FragmentXstreamLoginBinding
    /**
     * Starts at 9, the same value the radio listener gives for any button other than the
     * alternative one, so submitting without touching the group sends 9.
     */
    private var selectedType: Int = 9

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any access to it before this line throws.
        binding = FragmentXstreamLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtXstreamPlaylistName.requestFocus()

        if (config.isTvMode()) {
            ViewUtils.applyTextSize(binding.txtTitleM3u, 20)
            ViewUtils.applyButtonTextSize(binding.btnXstreamSubmit, 40)
        }

        setEditorListeners()
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        observeLoginResult()
        onInitDone()

        setSourceTypeListener()
    }

    private fun setEditorListeners() {
        // Each handler keeps focus on its own field and hides the keyboard; returning true
        // consumes the action, so the IME's default behaviour does not run.
        binding.edtXstreamPlaylistName.setOnEditorActionListener { view, actionId, _ ->
            binding.edtXstreamPlaylistName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPlaylistName)
            true
        }
        binding.edtXstreamUsername.setOnEditorActionListener { view, actionId, _ ->
            binding.edtXstreamUsername.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUsername)
            true
        }
        binding.edtXstreamPwd.setOnEditorActionListener { view, actionId, _ ->
            binding.edtXstreamPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamPwd)
            true
        }
        binding.edtXstreamUrl.setOnEditorActionListener { view, actionId, _ ->
            binding.edtXstreamUrl.requestFocus()
            hideKeyboard(requireActivity(), binding.edtXstreamUrl)
            true
        }
    }

    private fun setSourceTypeListener() {
        binding.rgXstreamType.setOnCheckedChangeListener { radioGroup, i ->
            selectedType = if (i == R.id.rbXstreamAlt) {
                0
            } else {
                9
            }
            val radioButton = binding.root.findViewById<RadioButton>(i)
        }

        // Routes submit clicks to onClick, which filters by view identity.
        binding.btnXstreamSubmit.setOnClickListener(this)
    }

    private fun observeLoginResult() {
        viewModel.statusCodeData.observe(
            viewLifecycleOwner, Observer { statusCode ->
                if (statusCode != null) {
                    Prefs.put(
                        PrefKey.CurrentDate, 6
                    )
                    val fetchData = FetchDataModel()
                    fetchData.fromMain = true
                    fetchData.jumpToDashboard = true
                    fetchData.refreshAll = true
                    // The fetch is told it comes from the main flow, should jump to the dashboard
                    // and should refresh everything.
                    launchFetchData(requireActivity(), fetchData, false)
                    // Set after the fetch is launched, so observers of the shared flag see success
                    // only once the fetch has started.
                    viewModel.loginFlagMutable.value = true
                } else {
                    // Loading state and loader are cleared before the toast, so the form is usable
                    // again.
                    config.setLoading(false)
                    dismissLoader()
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.login_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
    }

    private fun onInitDone() {
    }

    override fun onClick(v: View?) {
        if (v == binding.btnXstreamSubmit) {
            
            // Trimming makes whitespace-only input empty, e.g. "  " becomes "" and fails the check
            // below.
            val playlistName = binding.edtXstreamPlaylistName.text?.trim().toString()
            val url = binding.edtXstreamUrl.text?.trim().toString()
            val name = binding.edtXstreamUsername.text?.trim().toString()
            val password = binding.edtXstreamPwd.text?.trim().toString()

            // All four fields must be non-empty. Otherwise nothing is stored and login is not
            // called.
            if (playlistName.isNotEmpty() &&
                url.isNotEmpty() &&
                name.isNotEmpty() &&
                password.isNotEmpty()) {
                // Values go into Prefs before login is called.
                Prefs.put(PrefKey.PlaylistName, playlistName)
                Prefs.put(PrefKey.KEY_BASE_URL, url)
                Prefs.put(PrefKey.UserName, name)
                Prefs.put(PrefKey.Password, password)
                viewModel.login(1, selectedType)
            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(
                        R.string.fill_all_fields
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): XstreamLoginFragment {
            return XstreamLoginFragment()
        }
    }
}
