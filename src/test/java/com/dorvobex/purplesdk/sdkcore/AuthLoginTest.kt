/*
 * Checks reconnecting and switching between connections stored by xstreamLogin through the SDK.
 * Results are read from the codes each call returns and from the connection database.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthLoginTest : SdkTestBase() {
    /**
     * Logs in as demo under the given playlist name and returns the response, or the error object,
     * for the caller to compare.
     */
    private fun login(playlistName: String) = await<Any?> { done ->
        PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName(playlistName)
            .onResponse { done(it) }.onError { done(it) }.execute()
    }

    private fun connections() =
        await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }

    @Test
    fun reLoginOfTheSavedConnection() {
        assertEquals(2, login("Home"))
        val code = await<Any?> { done -> PurpleSDK.authLogin().onResponse { done(it) }.onError { done(it) }.execute() }
        assertEquals(0, code)
        // After authLogin returns 0, the one stored connection is also the current one.
        assertEquals(connections().single().uid, PurpleSDK.getConnection()?.uid)
    }

    @Test
    fun switchProfileBetweenTwoStoredConnections() {
        assertEquals(2, login("Home"))
        assertEquals(2, login("Second"))
        val home = connections().single { it.playlistName == "Home" }
        assertEquals("Second", PurpleSDK.getConnection()?.playlistName)
        val code = await<Any?> { done -> PurpleSDK.switchProfile(home.uid).onResponse { done(it) }.onError { done(it) }.execute() }
        // switchProfile returns 5 and makes Home current again without adding a third connection.
        assertEquals(5, code)
        assertEquals(home.uid, PurpleSDK.getConnection()?.uid)
        assertEquals(2, connections().size)
    }
}
