/*
 * Logs in through the Xstream builder as 'demo' and reads the saved connections straight from the
 * SDK database. It checks that a successful login stores one row holding the playlist name, URL
 * and credentials, and that this row becomes the current connection. A refused or unreachable
 * login must store none.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XstreamLoginTest : SdkTestBase() {
    private fun login(url: String, password: String) = await<Any?> { done ->
        PurpleSDK.xstreamLogin(url)
            .setUsername("demo")
            .setPassword(password)
            .setPlaylistName("Home")
            .onResponse { done(it) }
            .onError { done(it) }
            .execute()
    }

    /**
     * getAllConnections reports through a callback, so await turns it into a return value.
     */
    private fun connections() =
        await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }

    @Test
    fun xstreamLoginStoresTheConnection() {
        assertEquals(2, login(base, "demo123"))
        val row = connections().single()
        assertEquals(listOf("Home", base, "demo", "demo123"), listOf(row.playlistName, row.domainUrl, row.username, row.password))
        assertEquals(row.uid, PurpleSDK.getConnection()?.uid)
    }

    @Test
    fun wrongPasswordIsRefused() {
        assertEquals(2, (login(base, "wrong") as PSError).errorCode)
        assertTrue(connections().isEmpty())
    }

    @Test
    fun unreachableServerFails() {
        // Port 9 on loopback is expected to refuse the connection, giving PSError code 1 with the
        // ConnectException as its cause.
        val error = login("http://127.0.0.1:9", "demo123") as PSError
        assertEquals(1, error.errorCode)
        assertTrue(error.cause is ConnectException)
        assertTrue(connections().isEmpty())
    }
}
