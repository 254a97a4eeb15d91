/*
 * Shows a VPN screen where the user picks a server from a list the view model loads, chooses a
 * credential mode and an auto-connect flag, and then connects or disconnects through the OpenVPN
 * library. onCreate registers a status broadcast receiver and asks for the list; the list observer
 * fills in the selected server and wires every button. Connect stores the selection, asks the
 * system for VPN permission, downloads the server's config text on the IO dispatcher, and hands it
 * to VpnConnector on the main thread. Status broadcasts and onResume keep the button label in step
 * with VpnStatus. The label itself decides whether a tap connects or disconnects, and the server
 * saved in Prefs and prefs is the shared record of which server is active.
 */
package com.alletec.player.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.Navigator
import app.ui.ViewUtils
import databinding.VpnBinding
import app.vpn.VpnConnector
import app.vpn.ResourceIds
import constants.PrefKey
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.alletec.player.adapters.VpnAdapter
import com.alletec.player.dialogs.InputDialog
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ParentalControlViewModel
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VPNActivity : BaseActivity() {

    private lateinit var binding: VpnBinding
    /**
     * Set true only on LEVEL_CONNECTED and false on intermediate levels or a reset;
     * LEVEL_NOTCONNECTED leaves it unchanged.
     */
    var isConnected: Boolean = false
    private var vpnListPopup: PopupWindow? = null
    /**
     * Filled from the binder once the service connection is up, and null before that, so
     * stopVpnConnection can do nothing until the bind completes.
     */
    private var vpnService: OpenVPNService? = null
    /**
     * Holds the result of bindService so that onPause unbinds only after a bind that actually
     * succeeded.
     */
    private var isServiceBound = false
    private var statusReceiver: BroadcastReceiver? = null

    private val viewModel: ParentalControlViewModel by viewModel()
    /**
     * Starts as an empty VPN and is replaced by the saved server or the first list entry; popup
     * picks change it without saving it.
     */
    private var selectedVpn: VPN = VPN()
    /**
     * Written by downloadConfigText on the IO dispatcher and read on the main thread afterwards;
     * empty means the download failed or did not return HTTP 200.
     */
    private var configText = ""

    private val vpnServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            vpnService = (service as OpenVPNService.LocalBinder).getService()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            vpnService = null
        }
    }

    /**
     * Registered while the activity is being constructed, because activity result launchers must
     * be registered before the activity reaches STARTED.
     */
    private val vpnPermissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onPermissionResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VpnBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)

        setHeaderTitle(getString(AppResources.StringIds.vpn_title))

        // bindViews runs before the header views below are hidden, since those views live inside
        // the bound header.
        bindViews()
        binding.header.btnSetting.visibility = View.GONE
        binding.header.imgHeaderRefreshData.visibility = View.GONE
        binding.header.imgHeaderParentalLock.visibility = View.GONE
        binding.header.imgHeaderSwitchProfile.visibility = View.GONE
        binding.header.imgWifi.visibility = View.GONE
        binding.header.imgHeaderAnnouncement.visibility = View.GONE
        binding.header.txtAnnouncementCount.visibility = View.GONE
        if (prefs.isTablet) ViewUtils.setTextSize(binding.header.txtHeaderLayoutTitle, 15)

        // Besides registering the receiver, this also starts the list load that the observer set
        // up next relies on.
        registerStatusReceiver()
        observeVpnList()
        setupBackButton()
    }

    private fun registerStatusReceiver() {
        // The list is requested only when the session has VPN switched on; otherwise only a toast
        // is shown and no load is started.
        if (prefs.session.is_vpn_on) {
            showLoading()
            viewModel.loadVpnList(prefs.session.vpn_url)
        } else {
            Navigator.showToast(this, getString(AppResources.StringIds.vpn_not_enabled))
        }

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleStatusIntent(intent)
            }
        }
        statusReceiver = receiver

        // The action comes from prefs.vpnAction(), and RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(prefs.vpnAction()),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Maps a library level to the button state: connected shows the disconnect label,
     * not-connected shows the connect label, and every other level passes an empty string so
     * setStatusText shows the spinner.
     */
    private fun updateVpnLevel(status: ConnectionStatus) {
        when (status) {
            ConnectionStatus.LEVEL_CONNECTED -> {
                isConnected = true
                setStatusText(resources.getString(AppResources.StringIds.disconnect))
            }
            ConnectionStatus.LEVEL_NOTCONNECTED -> {
                setStatusText(resources.getString(AppResources.StringIds.connect))
            }
            else -> {
                setStatusText("")
                isConnected = false
            }
        }
    }

    /**
     * True only when a saved server exists, matches the selected server by both country and city,
     * and the library reports the VPN as active. For example, a saved Germany/Berlin with a
     * selected Germany/Munich gives false whatever the tunnel state is.
     */
    private fun isVpnConnected(): Boolean {
        if (prefs.getSavedVpn().country.isNotEmpty() && prefs.getSavedVpn().country == selectedVpn.country
            && prefs.getSavedVpn().city == selectedVpn.city) {
            return VpnStatus.isVPNActive()
        }
        return false
    }

    private fun requestVpnPermission() {
        // A non-null intent means the user has not yet allowed this app to create a VPN.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            VpnStatus.updateStateString("USER_VPN_PERMISSION", "", ResourceIds.StringIds.waiting_vpn_permission,
                ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT)
            try {
                vpnPermissionLauncher.launch(intent)
            } catch (ane: ActivityNotFoundException) {
                VpnStatus.logError(ResourceIds.StringIds.vpn_permission_unavailable)
            }
        } else {
            loadVpnConfigFile(selectedVpn.url)
        }
    }

    private fun loadVpnConfigFile(url: String) {
        // The download blocks, so it runs on the IO dispatcher, and the connect or reset step then
        // switches back to Main because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            downloadConfigText(url)
            withContext(Dispatchers.Main) {
                if (configText.isNotEmpty()) {
                    startVpnConnection()
                } else {
                    Navigator.showToast(this@VPNActivity, getString(AppResources.StringIds.vpn_config_empty))
                    resetVpnState()
                }
            }
        }
    }

    private fun showVpnListPopup(list: ArrayList<VPN>) {
        // Dismisses any earlier popup so that repeated taps never stack several dropdowns.
        vpnListPopup?.dismiss()
        val layoutInflater =
            applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(AppResources.Layout.popup_vpn_list, null)
        val recycler: RecyclerView = view.findViewById(AppResources.ViewIds.rv_vpn_list)
        recycler.layoutManager = LinearLayoutManager(this)
        // The popup takes the width of the selected-server label so that it lines up under it, and
        // it is created focusable.
        vpnListPopup = PopupWindow(view, binding.txtSelectedVpn.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A pick only updates selectedVpn and the label; it is written to Prefs and prefs only
        // when Connect is tapped.
        recycler.adapter =  VpnAdapter(list,  { vpn ->
            vpnListPopup?.dismiss()
            selectedVpn = vpn
            binding.txtSelectedVpn.text = "${vpn.country} (${vpn.city})"
        })
        vpnListPopup?.showAsDropDown(binding.txtSelectedVpn, 0, 0)
    }

    /**
     * Puts the button back to connect, shows the disconnected status, and clears the active VPN in
     * prefs.
     */
    private fun resetVpnState() {
        isConnected = false
        setStatusText(resources.getString(AppResources.StringIds.connect))
        binding.txtVpnStatus.text = resources.getString(ResourceIds.StringIds.vpn_status_disconnected)
        // The persisted server is cleared only when auto-connect is off, so with auto-connect on
        // the last server survives for the next session.
        if (!Prefs.getBoolean(PrefKey.KEY_VPN_AUTO_CONNECT)) {
            Prefs.saveVpn(VPN())
        }
        prefs.setVpn(VPN())
    }

    private fun handleStatusIntent(intent: Intent) {
        // Status levels are applied only while the selected server is the connected one; status
        // names that are not ConnectionStatus values are dropped by runCatching.
        if (isVpnConnected()) {
            intent.getStringExtra("status")
                ?.let { runCatching { ConnectionStatus.valueOf(it) }.getOrNull() }
                ?.let {
                updateVpnLevel(it)
                binding.txtVpnStatus.text = VpnStatus.getLastCleanLogMessage(this)
            }
        }
        // The VPN process is gone; give it a second before treating the connection as closed.
        if (intent.getStringExtra("detailstatus") == "NOPROCESS") {
            // The coroutine is tied to the activity lifecycle, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                try {
                    delay(TimeUnit.SECONDS.toMillis(1))
                    if (!VpnStatus.isVPNActive()) {
                        resetVpnState()
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun observeVpnList() {
        // Every emission hides the loader and rewires all click listeners, so the listeners always
        // refer to the latest vpnList.
        viewModel.vpnList.observe(this) { obj ->
            hideLoading()
            // Any value that is not an ArrayList becomes null here and goes to the empty-list
            // toast; elements that are not VPN are filtered out below.
            val list = obj as? ArrayList<*>
            if (!list.isNullOrEmpty()) {
                binding.layoutVpn.visibility = View.VISIBLE
                val vpnList = ArrayList(list.filterIsInstance<VPN>())
                // A saved server takes precedence over the list; with no saved server, the first
                // list entry is preselected.
                if (prefs.getSavedVpn().country.isNotEmpty()) {
                    selectedVpn = prefs.getSavedVpn()
                    Prefs.saveVpn(selectedVpn)
                    binding.txtSelectedVpn.text = "${selectedVpn.country} (${selectedVpn.city})"
                } else if (vpnList.isNotEmpty()) {
                    selectedVpn = vpnList[0]
                    binding.txtSelectedVpn.text = "${selectedVpn.country} (${selectedVpn.city})"
                }
                // Mode 1 is default and 2 is manual; any other stored value leaves both buttons
                // unselected, which makes Connect refuse until a mode is chosen.
                when (Prefs.getInt(PrefKey.KEY_VPN_MODE)) {
                    1 -> {
                        binding.btnModeDefault.isSelected = true
                        binding.btnModeManual.isSelected = false
                    }
                    2 -> {
                        binding.btnModeDefault.isSelected = false
                        binding.btnModeManual.isSelected = true
                    }
                    else -> {
                        binding.btnModeDefault.isSelected = false
                        binding.btnModeManual.isSelected = false
                    }
                }
                binding.btnAutoConnect.isSelected = Prefs.getBoolean(PrefKey.KEY_VPN_AUTO_CONNECT)
                binding.txtSelectedVpn.setOnClickListener {
                    if (vpnList.isNotEmpty()) {
                        showVpnListPopup(vpnList)
                    } else {
                        Navigator.showToast(this, getString(AppResources.StringIds.vpn_list_empty))
                    }
                }
                binding.btnModeDefault.setOnClickListener {
                    Prefs.put(PrefKey.KEY_VPN_MODE, 1)
                    binding.btnModeDefault.isSelected = true
                    binding.btnModeManual.isSelected = false
                }
                binding.btnModeManual.setOnClickListener {
                    // Manual mode becomes selected only when the dialog is submitted, and only
                    // then are the entered username and password stored; a dialog that is not
                    // submitted leaves the previous mode in place.
                    InputDialog.InputDialogBuilder()
                        .withOnSubmitListener { user, pass ->
                            Prefs.put(PrefKey.KEY_VPN_MODE, 2)
                            binding.btnModeDefault.isSelected = false
                            binding.btnModeManual.isSelected = true
                            Prefs.put(PrefKey.KEY_VPN_MANUAL_USERNAME, user)
                            Prefs.put(PrefKey.KEY_VPN_MANUAL_PASSWORD, pass)
                        }
                        .build(this)
                }
                binding.btnAutoConnect.setOnClickListener {
                    // Flips the button's own selected state and saves the new value, so the view
                    // and the preference always stay equal.
                    val checked = !binding.btnAutoConnect.isSelected
                    binding.btnAutoConnect.isSelected = checked
                    Prefs.put(PrefKey.KEY_VPN_AUTO_CONNECT, checked)
                }
                binding.btnConnect.setOnClickListener {
                    if (!binding.btnModeDefault.isSelected && !binding.btnModeManual.isSelected) {
                        Navigator.showToast(this, getString(AppResources.StringIds.select_vpn_mode))
                        return@setOnClickListener
                    }
                    // The button is hidden and the spinner shown until a status broadcast or reset
                    // sets a label again.
                    setStatusText("")
                    // A connect label means nothing is connected yet, so the server is saved in
                    // both stores before the permission flow; any other label stops the VPN.
                    if (binding.btnConnect.text == resources.getString(AppResources.StringIds.connect)) {
                        Prefs.saveVpn(selectedVpn)
                        prefs.setVpn(selectedVpn)
                        requestVpnPermission()
                    } else {
                        stopVpnConnection()
                    }
                }
            } else {
                Navigator.showToast(this, getString(AppResources.StringIds.vpn_list_empty))
            }
        }
    }

    private fun onBackClicked(view: View) { onBackPressedDispatcher.onBackPressed() }

    /**
     * RESULT_OK continues into the config download; denial or cancellation puts the screen back to
     * the disconnected state.
     */
    private fun onPermissionResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            loadVpnConfigFile(selectedVpn.url)
        } else {
            resetVpnState()
        }
    }

    private fun setupBackButton() {
        binding.header.btnBack.setOnClickListener(this@VPNActivity::onBackClicked)
    }

    private fun startVpnConnection() {
        prefs.setVpn(selectedVpn)
        TAG
        val vpnUserName = prefs.session.vpn_user_name
        val vpnPassword = prefs.session.vpn_password
          "startVpn: $vpnUserName, $vpnPassword"
        try {
            // Credential precedence: manual mode uses the stored manual pair; otherwise the
            // server's own pair if both are non-empty; otherwise the session pair; and with none
            // of these the user gets a toast and the state is reset.
            if (binding.btnModeManual.isSelected) {
                VpnConnector.connect(this, configText,Prefs.getString(PrefKey.KEY_VPN_MANUAL_USERNAME),
                    Prefs.getString(PrefKey.KEY_VPN_MANUAL_PASSWORD))
            } else if (selectedVpn.password.isNotEmpty() && selectedVpn.username.isNotEmpty()) {
                VpnConnector.connect(this, configText,selectedVpn.username,selectedVpn.password)
            } else if (prefs.session.vpn_user_name.isNotEmpty() &&
                prefs.session.vpn_password.isNotEmpty()) {
                VpnConnector.connect(this, configText,prefs.session.vpn_user_name,prefs.session.vpn_password)
            } else {
                Navigator.showToast(this, getString(AppResources.StringIds.vpn_credentials_missing))
                resetVpnState()
            }
        } catch (ie: Exception) {
            Navigator.showToast(this, getString(AppResources.StringIds.vpn_start_failed))
        }
    }

    private fun stopVpnConnection() {
        // Marks the profile as disconnected and then asks the service's management interface to
        // stop; the screen is updated later by the status broadcast.
        ProfileManager.setConntectedVpnProfileDisconnected(this)
        vpnService?.management?.stopVPN(false)
    }

    /**
     * An empty text means "in progress": the button goes INVISIBLE, keeping its space in the
     * layout, and the spinner appears. Any other text becomes the button label, and the loaders
     * are hidden.
     */
    private fun setStatusText(text: String) {
        if (text.isEmpty()) {
            binding.btnConnect.visibility = View.INVISIBLE
            binding.progressVpn.visibility = View.VISIBLE
        } else {
            hideLoading()
            binding.btnConnect.visibility = View.VISIBLE
            binding.progressVpn.visibility = View.GONE
            binding.btnConnect.text = text
        }
    }

    private fun downloadConfigText(urlString: String) {
        // Cleared first so that config text from an earlier server is never reused when this
        // download fails.
        configText = ""
        try {
            val url = URL(urlString)
            val urlConnection = url.openConnection() as HttpURLConnection
            try {
                urlConnection.connect()
                // Any status other than 200 leaves configText empty, and loadVpnConfigFile treats
                // that as an empty config.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = BufferedInputStream(urlConnection.inputStream, 8192)
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    reader.use {
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            // Each line is appended with a space and a newline, so a two-line body
                            // "a", "b" becomes "a \nb \n".
                            configText += "$line \n"
                        }
                    }
                }
            } finally {
                // Runs whether or not reading succeeded, releasing the connection; an IOException
                // is only logged.
                urlConnection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onCreate through registerStatusReceiver.
        unregisterReceiver(statusReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the bindService in onResume, so each resume binds once and each pause unbinds
        // once.
        if (isServiceBound) {
            isServiceBound = false
            unbindService(vpnServiceConnection)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the selection from the saved server, since it may have changed while the screen
        // was in the background.
        if (prefs.getSavedVpn().country.isNotEmpty()) {
            selectedVpn = prefs.getSavedVpn()
            Prefs.saveVpn(selectedVpn)
            binding.txtSelectedVpn.text = "${selectedVpn.country} (${selectedVpn.city})"
        }
        val intentNew = Intent(this, OpenVPNService::class.java)
        intentNew.action = "de.blinkt.openvpn.START_SERVICE"
        // BIND_AUTO_CREATE creates the service if it is not running, and the binder arrives later
        // through vpnServiceConnection.
        isServiceBound = bindService(intentNew, vpnServiceConnection, BIND_AUTO_CREATE)
        // If the saved server looks connected, the check is repeated after one second; when it has
        // dropped by then, the saved server is cleared in both stores and the connect label is
        // shown.
        if (isVpnConnected()) {
            lifecycleScope.launch {
                try {
                    delay(TimeUnit.SECONDS.toMillis(1))
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                if (!isVpnConnected()) {
                    prefs.setVpn(VPN())
                    Prefs.saveVpn(VPN())
                    setStatusText(resources.getString(AppResources.StringIds.connect))
                    binding.txtVpnStatus.text = resources.getString(ResourceIds.StringIds.vpn_status_disconnected)
                } else {
                    setStatusText(resources.getString(AppResources.StringIds.disconnect))
                    binding.txtVpnStatus.text = resources.getString(ResourceIds.StringIds.vpn_status_connected)
                }
            }
        } else {
            setStatusText(resources.getString(AppResources.StringIds.connect))
            binding.txtVpnStatus.text = resources.getString(ResourceIds.StringIds.vpn_status_disconnected)
        }
    }
}
