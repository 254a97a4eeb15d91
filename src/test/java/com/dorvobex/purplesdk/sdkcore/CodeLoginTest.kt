/*
 * Covers the code-based login variants: app code, login code, QR code, user id and PIN, MAC key,
 * device activation, and the two playlist JSON parsers. Before each test the app config is loaded
 * from the provider server and the IP check URL is set, since these logins read both. A generic
 * helper attaches the response and error callbacks to any PSLoginRequestBuilder, lets the test
 * call setters, then executes it. Success comes back as an integer and failure as a PSError whose
 * errorCode is compared. Stored connections are read through the DAO to check what each login
 * saved.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import com.dorvobex.purplesdk.sdkutils.PSData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.ProviderServer

/** Code-style logins against the stand-in's /code/ backends, named by the config it serves. */
@RunWith(RobolectricTestRunner::class)
class CodeLoginTest : SdkTestBase() {
    /**
     * The config result is discarded because done takes either callback; only its side effect of
     * loading the config matters here.
     */
    @Before
    fun loadConfig() {
        await<Any?> { done ->
            PurpleSDK.getConfigFromAPI(base + ProviderServer.CONFIG_PATH).onResponse { done(it) }.onError { done(it) }.execute()
        }
        PurpleSDK.ipCheckUrl = "$base/code/ip"
    }

    /**
     * Callbacks are attached before the execute lambda runs, so a test can call setters such as
     * setAppName inside it before calling execute().
     */
    private fun <B : PSLoginRequestBuilder> run(builder: B, execute: B.() -> Unit) = await<Any?> { done ->
        builder.onResponse { done(it) }.onError { done(it) }
        builder.execute()
    }

    /**
     * Gives null for any non-PSError result, so comparing it with an expected error code fails
     * when the call succeeded.
     */
    private fun code(result: Any?) = (result as? PSError)?.errorCode

    /**
     * getAllConnections hands its list to the callback, which await turns into the return value.
     */
    private fun connections() =
        await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }

    @Test
    fun loginWithCodeReadsTheAppConfigAndRefusesAnExpiredApp() {
        // Code 1 for the valid app code; the expired app fails with errorCode 7.
        assertEquals(1, run(PurpleSDK.loginWithCode("246810")) { execute() })
        assertEquals(7, code(run(PurpleSDK.loginWithCode("135790")) { execute() }))
    }

    @Test
    fun codeLoginStoresTheServersAndRefusesAnExpiredAccount() {
        assertEquals(2, run(PurpleSDK.codeLogin("CODE-ACTIVE")) { execute() })
        // A successful code login keeps the server data as raw text in codeLoginData, which must
        // contain "server_info".
        assertTrue(PurpleSDK.getConnection()!!.codeLoginData!!.contains("server_info"))
        assertEquals(4, code(run(PurpleSDK.codeLogin("CODE-EXPIRED")) { execute() }))
    }

    @Test
    fun qrCodeRegisterThenLogin() {
        assertEquals(4, run(PurpleSDK.qrCodeRegister()) { execute() })
        // The QR register stores a 6-character code in the auth data of the PSData instance held
        // by Koin's global context.
        assertEquals(6, GlobalContext.get().get<PSData>().auth().qrCode.length)
        assertEquals(1, run(PurpleSDK.qrCodeLogin("CODE-ACTIVE")) { execute() })
        // Logging in with the active QR code stores two connections, named "Home" and "Home M3U".
        assertEquals(listOf("Home", "Home M3U"), connections().map { it.playlistName })
        assertEquals(8, code(run(PurpleSDK.qrCodeLogin("WRONG")) { execute() }))
    }

    @Test
    fun userIdPinRegisterAndLogin() {
        assertEquals(4, run(PurpleSDK.userIdPinRegister("2001", "1111")) { execute() })
        assertEquals(1, run(PurpleSDK.userIdPinLogin("1001", "4321")) { execute() })
        assertEquals(8, code(run(PurpleSDK.userIdPinLogin("1001", "0000")) { execute() }))
    }

    @Test
    fun macKeyAndDeviceActivationLogins() {
        assertEquals(1, run(PurpleSDK.macKeyLogin("MK-7788")) { setAppName("Player"); execute() })
        assertEquals(1, run(PurpleSDK.activateDeviceLogin("DEV-5566")) { setAppName("Player"); execute() })
        // distinct() collapses the connections, because both logins store their rows under the
        // name "Living room".
        assertEquals(listOf("Living room"), connections().map { it.playlistName }.distinct())
        assertEquals(7, code(run(PurpleSDK.activateDeviceLogin("DEV-0000")) { setAppName("Player"); execute() }))
    }

    @Test
    fun playlistJsonParsers() {
        val item = """{"id":"5","playlist_name":"Given","type":"xstream","url":"$base","username":"demo","password":"demo123"}"""
        assertEquals(1, run(PurpleSDK.parseFisnikPlaylist("""{"data":[$item]}""")) { execute() })
        assertEquals(listOf("Given"), connections().map { it.playlistName })
        // %d is filled by format: is_expired 0 gives success code 1 and a stored "Given"
        // connection, while 1 gives errorCode 15.
        val fusion = """{"data":{"device_code":"D1","playlist_name":[$item],"is_expired":%d,"device_status":1}}"""
        assertEquals(1, run(PurpleSDK.parseFusionPlaylist(fusion.format(0))) { execute() })
        assertEquals(15, code(run(PurpleSDK.parseFusionPlaylist(fusion.format(1))) { execute() }))
    }
}
