/*
 * Shows a login form that sends a username, password, optional playlist name and optional DNS
 * entry through the SDK's dnsLogin request builder. onViewCreated reads the SDK's code-mode
 * configuration to decide which optional controls appear, then routes every button and the DNS
 * dropdown to the single onClick dispatcher. selectedDns is shared between the default pick, the
 * popup list and the submit path. Login results flow back through the activity-scoped
 * LoginViewModel and Navigator, and binding must be set in onCreateView before any other method
 * runs.
 */
package com.alletec.player.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.alletec.player.adapters.DnsAdapter
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import common.FeatureFlags
import constants.PrefKey
import databinding.FragmentDnsCodeLoginBinding
import app.ui.Navigator
import app.ui.ViewUtils
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * DNS + username/password login using a reseller code.
 */
class DnsCodeLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDnsCodeLoginBinding

    /**
     * Null means no DNS is sent with the login. It is set by setupDnsDropDown and by a pick in the
     * popup list.
     */
    var selectedDns: DnsModel? = null
    /**
     * Scoped to the host activity, so retryCount and the login flags written here reach every
     * other screen sharing this model.
     */
    val viewModel by sharedViewModel<LoginViewModel>()

    companion object {
        @JvmStatic
        fun create() = DnsCodeLoginFragment()
    }

    fun applyCodeModeConfigurations(codeModeConfigurations: PSCodeModeConfigurations) {

        // When the flag forces the change-code button, the VPN button keeps whatever visibility
        // the layout gives it.
        if (FeatureFlags.alwaysShowChangeCode()) {
            binding.btnDnsCodeLoginChangeCode.isVisible = true
        } else {
            binding.btnDnsCodeLoginChangeCode.isVisible = codeModeConfigurations.loginCode
            binding.btnVPNConnect.isVisible = config.settings.is_vpn_on
        }
        setPlaylistNameVisible(codeModeConfigurations.playlistName)
        setupDnsDropDown(codeModeConfigurations.dnsSelection)

        // Each handler keeps focus on its own field and hides the keyboard, and returning true
        // consumes the action so the keyboard does not jump to the next field.
        binding.edtDnsCodeLoginPlaylistName.setOnEditorActionListener { _, _, _ ->
            binding.edtDnsCodeLoginPlaylistName.requestFocus()
            hideKeyboard(requireActivity(), binding.edtDnsCodeLoginPlaylistName)
            true
        }
        binding.edtDnsCodeLoginUsername.setOnEditorActionListener { _, _, _ ->
            binding.edtDnsCodeLoginUsername.requestFocus()
            hideKeyboard(requireActivity(), binding.edtDnsCodeLoginUsername)
            true
        }
        binding.edtDnsCodeLoginPwd.setOnEditorActionListener { _, _, _ ->
            binding.edtDnsCodeLoginPwd.requestFocus()
            hideKeyboard(requireActivity(), binding.edtDnsCodeLoginPwd)
            true
        }
    }

    fun setupDnsDropDown(isDnsAvailable: Boolean) {
        binding.dnsDropDown.isVisible = isDnsAvailable
        if (isDnsAvailable) {
            // Defaults to the first entry. With an empty array, selectedDns and the label keep
            // their earlier values.
            if (config.settings.dnsArray.size > 0) {
                selectedDns = config.settings.dnsArray[0]
                binding.dnsDropDown.text = selectedDns!!.mDnsTitle
            }
        } else {
            // Cleared so a later submit sends no DNS.
            selectedDns = null
            binding.dnsDropDown.text = ""
        }
    }

    fun setPlaylistNameVisible(isVisible: Boolean) {
        binding.txtDnsCodeLoginPlaylistName.isVisible = isVisible
        // Emptied so a field that is hidden carries no old text into the request.
        binding.edtDnsCodeLoginPlaylistName.setText("")
    }

    fun setClickListeners() {
        binding.btnDnsCodeLoginSubmit.setOnClickListener(this)
        binding.btnDnsCodeLoginChangeCode.setOnClickListener(this)
        binding.dnsDropDown.setOnClickListener(this)
        binding.btnVPNConnect.setOnClickListener(this)
    }

    fun applyTextSizes() {
        ViewUtils.applyTextSize(binding.txtDnsCodeLogin, 20)
        ViewUtils.applyButtonTextSize(binding.btnDnsCodeLoginSubmit, 40)
    }

    override fun onClick(v: View?) {
        if (v == binding.btnDnsCodeLoginChangeCode) {
            // Only writes the value; observers of the shared model decide what follows.
            viewModel.retryCount.value = 2
        } else if (v == binding.btnDnsCodeLoginSubmit) {
            // Trimmed, so " bob " becomes "bob" and whitespace-only input fails the empty check
            // below.
            val uName = binding.edtDnsCodeLoginUsername.text?.trim().toString()
            val pwd = binding.edtDnsCodeLoginPwd.text?.trim().toString()
            val playlistName = binding.edtDnsCodeLoginPlaylistName.text?.trim().toString()
            // Saved before validation, so an empty entry still replaces the stored value.
            Prefs.put(PrefKey.UserName, uName)
            Prefs.put(PrefKey.Password, pwd)
            if (uName.isNullOrEmpty() || pwd.isNullOrEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.fill_required_fields),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            // Shown before the request is built, which is why the playlist check further down must
            // dismiss it itself.
            showSpinnerLoader()
            val loginReq = PurpleSDK.dnsLogin(uName, pwd)
                .setResellerCode("RESELLER_CODE")
                .onResponse {
                    dismissLoader()
                    // The !! throws if the SDK reports success but returns no connection.
                    val connectionInfo = PurpleSDK.getConnection()!!
                    config.setConnection(connectionInfo)
                    // Stores only the day of the year, for example 45 for 14 February.
                    Prefs.put(PrefKey.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))

                    val m = FetchDataModel()
                    m.fromMain = true
                    m.jumpToDashboard = true
                    m.refreshAll = true
                    activity?.let { Navigator.openMain(it, m, false) }
                    // As after the other forms' logins: the login screen just closes (loginFlag
                    // would open the home screen on top of the fetch screen).
                    viewModel.loginFlagMutable.value = true
                }
                .onError {
                    dismissLoader()
                    AppLogger.logErrorWithTag(TAG, "code login error $it")
                    // Error code 3 opens the VPN settings and also sets loginFlag, which takes the
                    // login screen on to the home screen.
                    when (it.errorCode) {
                        2 -> activity?.let { Navigator.showToast(it, R.string.login_error_code_2) }
                        3 -> {
                            activity?.let { Navigator.openVpnSettings(it, true) }
                            viewModel.loginFlag.value = true
                        }
                        else -> activity?.let { Navigator.showToast(it, R.string.login_error) }
                    }
                }

            // Checks the label, because setPlaylistNameVisible toggles only the label. A missing
            // name returns before execute, so the built request is dropped without being sent.
            if (binding.txtDnsCodeLoginPlaylistName.isVisible) {
                if (playlistName.isNullOrEmpty()) {
                    dismissLoader()
                    activity?.let { Navigator.showToast(it, R.string.fill_required_fields) }
                    return
                }
                loginReq.setPlaylistName(playlistName)
            }
            // Sends the entry's title, not the whole model.
            selectedDns?.let { loginReq.setDns(it.mDnsTitle) }

            // Nothing is sent until this call, and the onResponse and onError callbacks above run
            // only from here.
            loginReq.execute()
        } else if (v == binding.dnsDropDown) {
            // The popup always lists the full configured array, whatever is already selected.
            val dnsList = config.settings.dnsArray

            val inflater =
                requireActivity().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.popup_dns_list, null)
            val recycler = popupView.findViewById<View>(R.id.rv_dns_list) as RecyclerView
            recycler.layoutManager = LinearLayoutManager(requireActivity())
            val width = binding.dnsDropDown.width
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            val focusable = true

            // Matches the dropdown's width. A focusable popup takes key focus, so a D-pad can move
            // through the list.
            val popupWindow = PopupWindow(popupView, width, height, focusable)
            // A pick closes the popup and updates both the label and selectedDns, which the next
            // submit reads.
            recycler.adapter = DnsAdapter(dnsList) { selectedDnsModel ->
                popupWindow.dismiss()
                binding.dnsDropDown.text = selectedDnsModel.mDnsTitle
                selectedDns = selectedDnsModel
            }
            popupWindow.showAsDropDown(binding.dnsDropDown, 0, 0)
        } else if (v == binding.btnVPNConnect) {
            Navigator.launchVPNActivity(requireActivity()) {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentDnsCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtDnsCodeLoginUsername.requestFocus()
        // Larger text sizes apply only in TV mode.
        if (config.isTvMode()) applyTextSizes()
        // Runs before setClickListeners, so visibility and the default DNS are settled before any
        // click can arrive.
        applyCodeModeConfigurations(PurpleSDK.getCodeModeConfigurations())
        setClickListeners()
    }
}
