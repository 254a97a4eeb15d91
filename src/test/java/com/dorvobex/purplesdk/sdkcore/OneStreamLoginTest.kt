/*
 * Logs in through the OneStream builder against the local provider server and checks the single
 * value await hands back. Success gives 2 and must leave a ONESTREAM connection current. Failures
 * give a PSError with code 1 for a wrong password and code 4 for the 'old' account.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OneStreamLoginTest : SdkTestBase() {
    /**
     * Either callback ends the wait, so the result is the response or a PSError.
     */
    private fun login(username: String, password: String) = await<Any?> { done ->
        PurpleSDK.oneStreamLogin(base)
            .setUsername(username)
            .setPassword(password)
            .setPlaylistName("OneStream")
            .onResponse { done(it) }
            .onError { done(it) }
            .execute()
    }

    @Test
    fun oneStreamLoginStoresTheConnection() {
        assertEquals(2, login("demo", "demo123"))
        assertEquals(PSConnectionType.ONESTREAM, PurpleSDK.getConnection()?.type)
    }

    @Test
    fun wrongPasswordAndExpiredLineAreErrors() {
        assertEquals(1, (login("demo", "wrong") as PSError).errorCode)
        assertEquals(4, (login("old", "old123") as PSError).errorCode)
    }
}
