package com.dorvobex.purplesdk.sdkcore

import android.app.Activity
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import ly.count.android.sdk.Countly
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.CloudEndpoints

/** Analytics: the config names the stand-in as the Countly server; an event recorded reaches its /i. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : SdkTestBase() {
    @After
    fun haltCountly() = Countly.sharedInstance().halt()

    @Test
    fun eventReachesTheCountlyServer() {
        await<Any?> { done ->
            PurpleSDK.getConfigFromAPI(base + CloudEndpoints.ANALYTICS_CONFIG_PATH).setAppCode("YOUR_APP_CODE")
                .setApplicationId(RuntimeEnvironment.getApplication().packageName).setIsDebug(false)
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        // Countly follows the activities itself (it was given the Application): leaving the screen
        // ends the session and sends the queued events.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        PurpleSDK.getCountly().trackStream(PSStreamType.LIVE, PSPlayerType.values().first())
        screen.pause().stop()
        val sent = await<String> { done ->
            Thread {
                val until = System.currentTimeMillis() + 10_000
                while (System.currentTimeMillis() < until) {
                    CloudEndpoints.countlyRequests(server.port()).mapNotNull { it["events"] }
                        .firstOrNull { it.contains("\"PLAYER\"") }?.let { done(it); return@Thread }
                    Thread.sleep(50)
                }
            }.start()
        }
        assertTrue(sent.contains("\"TYPE\":\"LIVE\""))
    }
}
