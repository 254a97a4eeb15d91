/*
 * Exercises the account side of cloud sync against the provider server at base: registration,
 * login, the password flows, plans and devices, and syncing an Xstream playlist. Every test starts
 * from an initialize call with cloud sync on, so both base URLs point under base. Each builder
 * reports an integer success code or a PSCloudError, and the tests pin those codes. Several tests
 * depend on order: a login must come before device and plan calls, and each password step needs
 * the password set by the step before it.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.GetDeviceResponse
import com.dorvobex.purplesdk.sdkmodels.cloudsync.GetPlansListResponse
import com.dorvobex.purplesdk.sdknums.PSLoadPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cloud account (purpleUserBaseUrl): the app started with cloud sync on, pointed at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CloudAccountTest : SdkTestBase() {
    /**
     * Runs before every test, so each one starts with cloud sync on and the cloud and media URLs
     * under base, whatever an earlier test set.
     */
    @Before
    fun cloudSyncOn() = PurpleSDK.initialize(
        RuntimeEnvironment.getApplication(), false, "en", true, true, "$base/cloud/", "$base/media/",
        false, PSLoadPreference.PREFER_TIME, false
    )

    /**
     * Returns the success code from onSuccessResponse or the PSCloudError from onErrorResponse;
     * the result is typed Any so callers either compare it with a code or cast it.
     */
    private fun login(password: String) = await<Any> { done ->
        PurpleSDK.loginCloudUser().setEmail("demo@example.com").setPassword(password)
            .onSuccessResponse { code, _ -> done(code) }.onErrorResponse { done(it) }.execute()
    }

    @Test
    fun registerThenLogInStoresTokenAndUser() {
        val registered = await<Any> { done ->
            PurpleSDK.registerCloudUser().setFirstName("Ann").setLastName("Lee").setEmail("ann@example.com")
                .setPassword("secret1").onSuccessResponse { code, _ -> done(code) }.onErrorResponse { done(it) }.execute()
        }
        // 4 is the code for a successful registration and 1 for a successful login, so the two
        // calls are told apart by code alone.
        assertEquals(4, registered)
        val loggedIn = await<Any> { done ->
            PurpleSDK.loginCloudUser().setEmail("ann@example.com").setPassword("secret1")
                .onSuccessResponse { code, _ -> done(code) }.onErrorResponse { done(it) }.execute()
        }
        assertEquals(1, loggedIn)
        // single() fails unless the login left exactly one cloud user row; that row must hold the
        // email used and a non-empty token.
        val user = PSDatabase.getInstance(RuntimeEnvironment.getApplication()).getCloudUserDao().let { runBlocking { it.getAll() } }.single()
        assertEquals("ann@example.com", user.email)
        assertTrue(user.token!!.isNotEmpty())
    }

    @Test
    fun wrongPasswordIsRefused() {
        // 27 is the errorCode for refused credentials, the same code MediaCloudTest expects for a
        // bad password.
        assertEquals(27, (login("wrong") as PSCloudError).errorCode)
    }

    @Test
    fun passwordForgotResetAndChange() {
        // The steps must run in this order: 6 is the forgot-password code, the reset sets the
        // password to reset1, the login with reset1 proves it, and the change needs reset1 as the
        // current password.
        assertEquals(6, await<Int> { done -> PurpleSDK.forgetPasswordCloudUser().setEmail("demo@example.com").onSuccessResponse { c, _ -> done(c) }.execute() })
        assertEquals(7, await<Int> { done ->
            PurpleSDK.resetPasswordCloudUser().setEmail("demo@example.com").setNewPassword("reset1").setConfirmPassword("reset1")
                .onSuccessResponse { c, _ -> done(c) }.execute()
        })
        assertEquals(1, login("reset1"))
        assertEquals(8, await<Int> { done ->
            PurpleSDK.changePasswordCloudUser().setCurrentPassword("reset1").setNewPassword("changed1")
                .onSuccessResponse { c, _ -> done(c) }.execute()
        })
        assertEquals(1, login("changed1"))
    }

    @Test
    fun plansAndDevices() {
        assertEquals(1, login("demo123"))
        // Plans need a logged-in user; code 20 comes with a GetPlansListResponse whose titles are
        // read in order.
        val plans = await<Pair<Int, Any?>> { done -> PurpleSDK.getPlanListCloud().onSuccessResponse { c, r -> done(c to r) }.execute() }
        assertEquals(20, plans.first)
        assertEquals(listOf("Monthly", "Yearly"), (plans.second as GetPlansListResponse).data!!.map { it.title })
        // Device added with code 9, then activated with code 21 using ("1", "1"), the values that
        // show up below as status 1 and plan_id "1".
        assertEquals(9, await<Int> { done ->
            PurpleSDK.addDeviceCloudUser().setAddDeviceModel(AddDeviceModel("Living room")).onSuccessResponse { c, _ -> done(c) }.execute()
        })
        assertEquals(21, await<Int> { done ->
            PurpleSDK.activateDeviceCloudUser().setRequiredParams("1", "1").onSuccessResponse { c, _ -> done(c) }.execute()
        })
        // A stale token is refused once; the client logs in again with the stored credentials.
        PurpleSDK.savePurpleUserAccessToken("stale")
        // Code 19 is the device-list success code; it must still come back after the stale token
        // was saved.
        val devices = await<Pair<Int, Any?>> { done -> PurpleSDK.getDeviceListCloudUser().onSuccessResponse { c, r -> done(c to r) }.execute() }
        assertEquals(19, devices.first)
        val device = (devices.second as GetDeviceResponse).data!!.single()
        // The one device holds the title given when it was added and the status and plan set by
        // activation.
        assertEquals(listOf("Living room", 1, "1"), listOf(device.device_title, device.status, device.plan_id))
    }

    @Test
    fun xstreamLoginSyncsThePlaylistToTheCloud() {
        // The cloud login comes first so there is a user to sync the playlist to; the connection
        // row then carries the userId, playlistId and playlist name sent back.
        assertEquals(1, login("demo123"))
        assertEquals(2, await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        val row = PurpleSDK.getConnection()!!
        assertEquals(listOf("101", "1", "Home"), listOf(row.userId, row.playlistId, row.playlistName))
    }
}
