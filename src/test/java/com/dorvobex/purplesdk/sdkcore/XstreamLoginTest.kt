package com.dorvobex.purplesdk.sdkcore

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XstreamLoginTest : SdkTestBase() {
    @Test
    fun xstreamLoginStoresTheConnection() {
        val code = await<Any?> { done ->
            PurpleSDK.xstreamLogin(base)
                .setUsername("demo")
                .setPassword("demo123")
                .setPlaylistName("Home")
                .onResponse { done(it) }
                .onError { done(it) }
                .execute()
        }
        assertEquals(2, code)
    }
}
