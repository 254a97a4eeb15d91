package com.alletec.player.activities

import android.os.Looper
import android.view.View
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest : SdkTestBase() {

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", check())
    }

    @Test
    fun homeShowsTheFetchedItemsAndOpensEachScreen() {
        await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() }

        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val binding = home.binding
        waitFor { binding.captionText.text.isNotEmpty() }
        assertTrue(binding.captionText.text.toString() in
            listOf("Stub News", "World Report", "Sports One", "Sports Two", "Kids Fun"))

        fun opened(view: View): android.content.Intent {
            view.performClick()
            return shadowOf(home).nextStartedActivity
        }
        assertEquals("com.alletec.player.activities.ChannelDetailActivity", opened(binding.buttonOneText).component!!.className)
        val movies = opened(binding.buttonTwoText)
        assertEquals("com.alletec.player.activities.MovieSeriesCategoryActivity", movies.component!!.className)
        assertEquals(PSStreamType.VOD, movies.getSerializableExtra("STREAM_TYPE"))
        assertEquals(PSStreamType.SERIES, opened(binding.buttonThreeText).getSerializableExtra("STREAM_TYPE"))
        assertEquals("com.alletec.player.activities.CatchupDetailActivity", opened(binding.buttonFourText).component!!.className)
        assertEquals("com.alletec.player.activities.PlaylistActivity", opened(binding.buttonFiveText).component!!.className)
        assertEquals("com.alletec.player.activities.PurchaseActivity", opened(binding.buttonSixText).component!!.className)
    }
}
