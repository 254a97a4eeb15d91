/*
 * Drives the login screen under Robolectric against a local ProviderServer whose config.json is
 * rewritten for each test. `config` stops the running server, starts a new one on a temporary copy
 * of stubs/data with the chosen fields changed, and points the config-URL preference at it.
 * `loginScreen` then launches the splash and follows its first started activity, which must be
 * LoginActivity. The tests fill in the Xtream or DNS-code form and check the activity launched
 * next, the saved PurpleSDK connection, the toast text, or the update dialog.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import com.alletec.player.AppTestBase
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.example.purpleiptv.R
import com.google.gson.JsonParser
import constants.PrefKey
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.ProviderServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTestBase() {

    /**
     * Runs before every test, so each test reaches the login screen from the onboarded state.
     */
    @Before
    fun startOnBoarded() = onBoarded()

    /** Restarts the stand-in on a copy of its data whose config has these fields changed. */
    private fun config(vararg fields: Pair<String, Any>) {
        // The running server is stopped first; `server` and `base` are then reassigned, so
        // everything later in the test uses the new instance.
        server.stop()
        val dir = Files.createTempDirectory("stand-in").toFile()
        // Each entry of stubs/data is copied into a new temporary directory, so the checked-in
        // files are never edited; `!!` fails the test if stubs/data cannot be listed.
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val config = JsonParser.parseString(File(dir, "config.json").readText()).asJsonObject
        // Booleans are written as JSON booleans and every other value as a string, so
        // "version_code" to 8 ends up as "8" in the file.
        fields.forEach { (k, v) -> if (v is Boolean) config.addProperty(k, v) else config.addProperty(k, v.toString()) }
        File(dir, "config.json").writeText(config.toString())
        server = ProviderServer(dir.toPath())
        server.start(0)
        base = server.baseUrl()
        // This must happen before `loginScreen`, so the preference already holds the new server's
        // config address when the splash starts.
        Prefs.putString(PrefKey.KEY_CONFIG_URL, base + ProviderServer.CONFIG_PATH)
    }

    /** From the start to the login screen the splash opens. */
    private fun loginScreen(): Activity {
        launchSplash()
        val login = nextStartedActivity()!!
        // The class name is compared on the intent's component before `follow` turns the intent
        // into a running activity.
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        return follow(login)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** The Xtream / OneStream form (universal app mode) filled in and sent. */
    private fun xtreamForm(password: String, oneStream: Boolean = false): Activity {
        // Universal mode is set before the screen opens, and the Xtream fields below are looked up
        // only after that.
        config("app_mode" to "Universal")
        val login = loginScreen()
        // The OneStream radio is clicked before any field is filled, so the same inputs are then
        // sent as a OneStream login.
        if (oneStream) login.findViewById<TextView>(R.id.radio_onestream).performClick()
        login.type(R.id.edt_xstream_playlist_name, "Home")
        login.type(R.id.edt_xstream_url, base)
        login.type(R.id.edt_xstream_username, "demo")
        login.type(R.id.edt_xstream_pwd, password)
        // The activity is returned so callers can read its strings and check the toasts it raised.
        login.findViewById<TextView>(R.id.btn_xstream_submit).performClick()
        return login
    }

    private fun assertFetchScreenNext() {
        val fetch = nextStartedActivity()!!
        assertEquals(FetchDataActivity::class.java.name, fetch.component!!.className)
        // `!!` fails the test if the FETCH_DATA_MODEL extra is missing; both flags must be set on
        // the model.
        val model = fetch.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        assertTrue(model.isRefreshAll && model.isJumpToDashboard)
    }

    @Test
    fun xtreamLoginOpensTheFetchScreen() {
        xtreamForm("demo123")
        assertFetchScreenNext()
        assertEquals(base, PurpleSDK.getConnection()!!.domainUrl)
        assertEquals("Home", PurpleSDK.getConnection()!!.playlistName)
    }

    @Test
    fun oneStreamLoginOpensTheFetchScreen() {
        xtreamForm("demo123", oneStream = true)
        assertFetchScreenNext()
        assertEquals(PSConnectionType.ONESTREAM, PurpleSDK.getConnection()!!.type)
    }

    @Test
    fun dnsCodeLoginWithTheConfigsServerOpensTheFetchScreen() {
        // Server selection on: the form offers the config's DNS list, the first one chosen.
        config("auto_login" to false)
        val login = loginScreen()
        // With auto_login off, the drop-down already shows "Main" before anything is picked, and
        // choosing row 0 keeps it.
        assertEquals("Main", login.findViewById<TextView>(R.id.dns_drop_down).text.toString())
        login.findViewById<TextView>(R.id.dns_drop_down).performClick()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_dns_list)
        // The popup's list gets a 600x400 layout so that view holders exist;
        // `findViewHolderForAdapterPosition` returns null for rows that were never laid out.
        list.measure(0, 0); list.layout(0, 0, 600, 400)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Main", login.findViewById<TextView>(R.id.dns_drop_down).text.toString())
        login.type(R.id.edt_dns_code_login_playlist_name, "Dns")
        login.type(R.id.edt_dns_code_login_username, "demo")
        login.type(R.id.edt_dns_code_login_pwd, "demo123")
        login.findViewById<TextView>(R.id.btn_dns_code_login_submit).performClick()
        assertFetchScreenNext()
        assertEquals(base, PurpleSDK.getConnection()!!.domainUrl)
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        val login = xtreamForm("wrong")
        // The wait is needed because the failure toast only comes after the login response. No
        // connection is stored afterwards.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.login_failed) })
        assertEquals(null, PurpleSDK.getConnection())
    }

    @Test
    fun emptyFieldShowsItsMessage() {
        val login = xtreamForm("")
        // No wait is used here, so the empty-field toast must already be showing when the submit
        // click returns.
        assertEquals(login.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newerVersionInTheConfigShowsTheUpdateDialogAndDownloadsIt() {
        // The app's external files on emulated storage, as on a device (the download is written there).
        ShadowEnvironment::class.java.getDeclaredField("EXTERNAL_FILES_DIR").apply { isAccessible = true }
            .set(null, Files.createTempDirectory("storage").resolve("emulated/0"))
        config(
            "is_version_check_on" to true, "version_code" to 8, "version_name" to "8.0",
            "version_url_apk" to "{self}/update/app.apk", "version_message" to "Version 8.0 is out"
        )
        loginScreen()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is CommonDialog })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Version 8.0 is out", dialog.findViewById<TextView>(R.id.txtDialogTitle).text.toString())
        assertEquals(dialog.context.getString(R.string.update), dialog.findViewById<TextView>(R.id.txtDialogBtn1).text.toString())

        // Update: the APK comes from the stand-in, then the install asks for the unknown-sources permission.
        dialog.findViewById<TextView>(R.id.txtDialogBtn1).performClick()
        val next = nextStartedActivity()!!
        // After Update, the next activity is the unknown-app-sources settings screen, and
        // KEY_FILE_URI names the downloaded file.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, next.action)
        // APKs are ZIP archives, and a ZIP file begins with the bytes "PK", so this checks that
        // real archive data was written.
        assertTrue(File(Prefs.getString(PrefKey.KEY_FILE_URI)).readText().startsWith("PK"))
    }

    @Test
    fun updateWithBothLinksOpensTheUpdatePage() {
        // Both version_url and version_url_apk are set here. With both present, the Update button
        // opens a view intent instead of starting the download checked in the previous test.
        config(
            "is_version_check_on" to true, "version_code" to 8, "version_name" to "8.0",
            "version_url" to "https://example.com/update", "version_url_apk" to "{self}/update/app.apk",
            "version_message" to "Version 8.0 is out"
        )
        loginScreen()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is CommonDialog })
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn1).performClick()
        assertEquals(Intent.ACTION_VIEW, nextStartedActivity()!!.action)
    }
}
