/*
 * Runs the login screen: it picks a login fragment from the launching intent, watches
 * LoginViewModel live data to open the main screen or swap fragments, and about a second after
 * setup may offer an app update. The update path runs from checkForUpdate to an outside view
 * intent or to downloadApk. The download callback stores the file path in Prefs and calls
 * installApks. If the app may not install packages, installApks first sends the user to the
 * unknown-sources setting, and resultLauncher brings control back through onInstallResult. The
 * install streams the file into a PackageInstaller session on the IO dispatcher and commits it
 * with a broadcast to InstallReceiver.
 */
package com.alletec.player.activities

import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.purpleiptv.AppResources
import com.alletec.player.common.DownloadFileFromServer
import com.alletec.player.common.LoadingHelper
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.fragments.OneStreamLoginFragment
import com.alletec.player.fragments.XstreamLoginFragment
import com.alletec.player.utils.InstallReceiver
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LoginViewModel
import app.ui.binding.ActivityLoginBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import constants.PrefKey
import app.ui.StringUtils
import util.openMainScreen

class LoginActivity : BaseActivity(), View.OnClickListener {
    private var progressBar: ProgressBar? = null
    private var dialog: Dialog? = null
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set only from the "isFromPlaylist" intent extra; false when the extra is absent.
     */
    private var isFromPlaylist = false
    /**
     * No method here assigns this, so both openMainScreen calls pass its initial false.
     */
    private var isLoggedIn = false


    /**
     * The fragment last added to the login frame, replaced by handleIntentExtras and by the
     * retryCount observer.
     */
    private var currentFragment: Fragment? = null
    /**
     * Read from the "loginType" extra: 10 selects DnsCodeLoginFragment, and any other value,
     * including the default 0, selects OneStreamLoginFragment.
     */
    private var loginType = 0
    private var loadingHelper: LoadingHelper? = null
    private var downloader: DownloadFileFromServer? = null

    private val viewModel: LoginViewModel by viewModel()
    private var messageView: TextView? = null
    /**
     * Set by the download callback; checkForUpdate declares a local of the same name that hides
     * this field.
     */
    private var apkFile: File? = null
    /**
     * Name given to the single stream written into the install session.
     */
    private val sessionName = "mostly-unused"
    /**
     * Request code of the PendingIntent that carries the install result to InstallReceiver.
     */
    private val requestCode = 3439

    /**
     * The binding must be inflated before addContentWithLogo and before any fragment goes into
     * fragment_login_frame; initDefaults runs only when prefs.needsDefaults() reports true.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { old: View?, new: View? ->
            this.onGlobalFocusChanged(
                old,
                new
            )
        }
        binding.fragmentLoginFrame.setVisibility(View.VISIBLE)
        refreshTextLayout()
        if (prefs.needsDefaults()) {
            initDefaults()
        }
        setLegalText(binding.txtLegalMsg)
        handleIntentExtras()
        initLoginViews()
        observeViewModel()
    }

    private fun onGlobalFocusChanged(old: View?, new: View?) {
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onInstallResult(result) }

    /**
     * Acts only on RESULT_OK on API 26 or higher, and rechecks the install permission so
     * installApks goes on to install instead of reopening the settings screen.
     */
    private fun onInstallResult(result: ActivityResult) {
        if (result.getResultCode() == RESULT_OK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                installApks()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val action = event?.action
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With no extras at all, no fragment is added here, so the frame stays empty until retryCount
     * posts a value. Example: extras {loginType=10} give DnsCodeLoginFragment, and extras
     * {isFromPlaylist=true} alone give OneStreamLoginFragment.
     */
    private fun handleIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("isFromPlaylist")) {
                isFromPlaylist = extras.getBoolean("isFromPlaylist")
            }
            if (extras.containsKey("loginType")) {
                loginType = extras.getInt("loginType")
            }
            currentFragment =
                if (loginType == 10) DnsCodeLoginFragment.create() else OneStreamLoginFragment.newInstance()
            currentFragment?.let { addFragment(it, AppResources.id.fragment_login_frame) }
        }
    }

    private fun initLoginViews() {
    }

    override fun onClick(view: View?) {
    }

    /**
     * Observers are bound to this activity's lifecycle, so callbacks stop once it is destroyed;
     * the delayed update check is queued at the end of this method.
     */
    private fun observeViewModel() {
        // Fed by countConnections from onBackPressed: zero or fewer shows a dialog whose positive
        // button closes the screen, and any positive count opens the main screen.
        viewModel.connectionCountData.observe(this) { count ->
            if (count <= 0) {
                CommonDialog.Builder()
                    .withTitle(resources.getString(AppResources.string.alert_title))
                    .withMessage(resources.getString(AppResources.string.no_connection_message))
                    .withButton1(
                        resources
                            .getString(AppResources.string.dialog_positive)
                    ) { finish() }
                    .withButton2(
                        resources
                            .getString(AppResources.string.dialog_negative)
                    ) {}
                    .create(this)
            } else {
                openMainScreen(
                    false,
                    isLoggedIn
                )
                finish()
            }
        }

        // Only a true value leads anywhere; false or null leaves the screen as it is.
        viewModel.loginFlag.observe(this) { success: Boolean? ->
            if (success == true) {
                openMainScreen(
                    false,
                    isLoggedIn
                )
                finish()
            }
        }

        // A true value closes the activity without opening the main screen.
        viewModel.loginFlagData.observe(this) { aBoolean: Boolean? ->
            if (aBoolean == true) {
                finish()
            }
        }

        // Value 0 swaps in XstreamLoginFragment, any other non-null value swaps in
        // OneStreamLoginFragment, and null is ignored.
        viewModel.retryCount.observe(this) { type: Int? ->
            if (type != null) {
                if (type == 0) {
                    currentFragment = XstreamLoginFragment.newInstance()
                    addFragment(currentFragment!!, AppResources.id.fragment_login_frame)
                } else {
                    currentFragment = OneStreamLoginFragment.newInstance()
                    addFragment(currentFragment!!, AppResources.id.fragment_login_frame)
                }
            }
        }

        // Posted to the main looper with a delay of 1000 ms, so the update dialog appears only
        // after the login views are set up.
        Handler(Looper.getMainLooper()).postDelayed({ this.delayedUpdateCheck() }, 1000)
    }

    private fun delayedUpdateCheck() {
        checkForUpdate()
    }

    private fun checkForUpdate() {
        // All of these must hold: version checking is on, the version code is above 7, the version
        // name differs from "7.0", and at least one of the two URLs is non-empty.
        if (prefs.appSettings.is_version_check_on() && prefs.appSettings.getVersion_code() > 7
            && prefs.appSettings.getVersion_name() != "7.0" && (!StringUtils.isEmpty(
                prefs.appSettings.getVersion_url()
            ) || !StringUtils.isEmpty(prefs.appSettings.getVersion_url_apk()))
        ) {
            // CHECK URL APK
            if (StringUtils.isEmpty(prefs.appSettings.getVersion_url())
                && !StringUtils.isEmpty(prefs.appSettings.getVersion_url_apk())
            ) {
                // Taken when only the direct APK URL is set. Example: version name 8.1 and code 12
                // give the file name packageName + "8.1_12.apk" inside the download directory.
                val resDiretory = "/" + resources.getString(AppResources.string.download_directory)
                val resApkName =
                    packageName + prefs.appSettings.getVersion_name()+"_"+prefs.appSettings.getVersion_code()+".apk"
                val storagePath = UtilMethods.getSavePath(this, resDiretory)
                val finalPath =
                    File(storagePath)
                val apkFile = File("$finalPath/$resApkName")
                // When an update is forced, the message switches to force_update and the second
                // button gets empty text instead of update_later.
                val builder = CommonDialog.Builder()
                    .withMessage(
                        if (prefs.appSettings.getVersion_force_update()) resources.getString(
                            AppResources.string.force_update
                        ) else resources.getString(AppResources.string.update)
                    )
                    .withTitle(prefs.appSettings.getVersion_message())
                    .withButton1(
                        resources
                            .getString(AppResources.string.update)
                    ) {
                        downloadApk(prefs.appSettings.getVersion_url_apk())
                    }
                    .withButton2(
                        if (prefs.appSettings.getVersion_force_update()) "" else resources.getString(
                            AppResources.string.update_later
                        )
                    ) {}

                builder.create(this)
            } else {
                // Given the outer check, this branch runs only when the page URL is non-empty; the
                // dialog cannot be dismissed, and cancelling it goes to the cancel listener below.
                val builder = CommonDialog.Builder()
                    .withMessage(
                        if (prefs.appSettings.getVersion_force_update()) resources.getString(
                            AppResources.string.force_update
                        ) else resources.getString(AppResources.string.update)
                    )
                    .withTitle(prefs.appSettings.getVersion_message())
                    .withButton1(
                        resources
                            .getString(AppResources.string.update)
                    ) {
                        if (StringUtils.isEmpty(prefs.appSettings.getVersion_url())) {
                            downloadApk(prefs.appSettings.getVersion_url_apk())
                        } else {
                            // The store link is tried first; if no app handles it,
                            // ActivityNotFoundException falls back to opening the configured page
                            // URL. Both launches use prefs.updateRequestCode().
                            try {
                                val intent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.example.mediaapp")
                                    )
                                startActivityForResult(intent, prefs.updateRequestCode())
                            } catch (e: ActivityNotFoundException) {
                                val intent = Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        prefs.appSettings
                                            .getVersion_url()
                                    )
                                )
                                startActivityForResult(intent, prefs.updateRequestCode())
                            }
                        }
                    }
                // Because of withCancelable(false), cancelling the dialog opens a second alert
                // whose positive button closes the activity.
                builder.withButton2(
                    if (prefs.appSettings.getVersion_force_update()) "" else resources.getString(
                        AppResources.string.update_later
                    )
                ) {}.withCancelListener {
                    CommonDialog.Builder()
                        .withTitle(resources.getString(AppResources.string.alert_title))
                        .withMessage(resources.getString(AppResources.string.update_cancelled_message))
                        .withButton1(
                            resources
                                .getString(AppResources.string.dialog_positive)
                        ) { finish() }
                        .withButton2(
                            resources
                                .getString(AppResources.string.dialog_negative)
                        ) {}
                        .create(this)

                }.withCancelable(false).create(this)
            }
        }
    }

    /**
     * Has two outcomes: without install permission it opens the unknown-sources settings page for
     * this package, and with permission it installs the file whose path is stored in Prefs.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun installApks() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
            !packageManager.canRequestPackageInstalls()
        ) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            resultLauncher.launch(
                intent.setData(
                    Uri.parse(
                        String.format(
                            "package:%s",
                            getPackageName()
                        )
                    )
                )
            )
        } else {
            // The path is read back from Prefs rather than from the apkFile field, so the call
            // still finds the file after returning from the settings screen through
            // onInstallResult.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    println("APP_UPDATE crash exception :: apkFile=$apkFile")
                    println("APP_UPDATE crash exception :: apkFile pref=${Prefs.getString(PrefKey.KEY_FILE_URI)}")
                    // The authority packageName + ".provider" must match a declared FileProvider
                    // whose paths cover the file; otherwise getUriForFile throws and the catch
                    // below shows the toast.
                    val contentUri = FileProvider.getUriForFile(
                        this@LoginActivity,
                        this@LoginActivity.packageName + ".provider",
                        File(Prefs.getString(PrefKey.KEY_FILE_URI))
                    )
                    installCoroutine(contentUri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("APP_UPDATE crash exception :: ${Unit}")
                    e.printStackTrace()
                    Toast.makeText(
                        this@LoginActivity, "Something went wrong while updating Apk.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Copies the APK into a new full-install session and commits it; the system reports the result
     * to InstallReceiver, not to this method.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    suspend private fun installCoroutine(contentUri: Uri) {
        withContext(
            Dispatchers.IO,
            {
                val packageInstaller = applicationContext.packageManager.packageInstaller

                // If openInputStream returns null, the use block is skipped and nothing is
                // installed, with no error shown.
                applicationContext.contentResolver.openInputStream(contentUri)?.use { `in` ->
                    val updatedUri = contentUri
                    // Falls back to -1 when the length is unknown; openWrite treats -1 as a stream
                    // of unknown size.
                    val fileLen = DocumentFile.fromSingleUri(application, updatedUri)?.length() ?: -1L
                    val sessionId = packageInstaller.createSession(
                        PackageInstaller.SessionParams(
                            PackageInstaller.SessionParams.MODE_FULL_INSTALL
                        )
                    )
                    val session = packageInstaller.openSession(sessionId)
                    session.openWrite(sessionName, 0, fileLen).use { out ->
                        `in`.copyTo(out)
                        // fsync makes sure the written bytes are stored before the session is
                        // committed.
                        session.fsync(out)
                    }
                    // On API 31 and above a PendingIntent must declare its mutability;
                    // FLAG_MUTABLE lets the installer add its status extras to the broadcast.
                    val pendingIntent = PendingIntent.getBroadcast(
                        application,
                        requestCode,
                        Intent(
                            application,
                            InstallReceiver::class.java
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
                    )
                    // commit returns at once and the install goes on in the system; close only
                    // releases this handle on the session.
                    session.commit(pendingIntent.intentSender)
                    session.close()
                }
            }
        )
    }

    /**
     * Starts the download through DownloadFileFromServer. The first callback re-runs
     * checkForUpdate only for a forced update. The second callback receives the saved File, or
     * null, and is moved onto the UI thread.
     */
    private fun downloadApk(url: String?) {
        downloader = DownloadFileFromServer(
            this,
            url,
            false,
            null,
            0,
            false,
            { if (prefs.appSettings.getVersion_force_update()) checkForUpdate() },
            { (runOnUiThread {
                if (it != null) {
                        println("APP_UPDATE crash exception :: apkFile save=$it")
                        apkFile = it
                        // Storing the path lets installApks find the file later, including after
                        // the permission round trip.
                        Prefs.putString(PrefKey.KEY_FILE_URI, it.path)
                        println("APP_UPDATE crash exception :: apkFile save after =$apkFile")
                        println("APP_UPDATE crash exception :: apkFile save after pref=${Prefs.getString(PrefKey.KEY_FILE_URI)}")
                        installApks()
                } else {
                    // A null file means the download failed; a toast is shown and no install is
                    // tried.
                    Toast.makeText(this, resources.getString(AppResources.string.download_failed), Toast.LENGTH_LONG).show()
                }
            }) }
        )
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initDefaults() {}
    /**
     * Does not call super, so Back never closes the screen directly; it asks the view model to
     * count connections, and connectionCountData then decides whether to leave.
     */
    override fun onBackPressed() {
        viewModel.countConnections(this)
    }
}
