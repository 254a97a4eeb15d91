/*
 * Exercises the player screen end to end under Robolectric. Each test logs in, fetches content and
 * launches the splash, then opens the player through Navigator as the info screens do. play chains
 * Navigator.openPlayer, startedPlayer and follow, then advances the main looper past the ad so the
 * content engine is in place before anything is asserted. Tests reach the engine through the first
 * child of binding.rightPane, which is a VLCPlayer when the movie preference is "VLC" and a
 * PlayerView otherwise. Time moves only through idle, which drives the main looper clock, so
 * playback positions and resume offsets follow from the milliseconds passed to it.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import app.ui.Navigator
import com.alletec.player.AppTestBase
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.purpleiptv.AppResources
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.evlador.ads.vsdk.AdsPlayerVast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest : AppTestBase() {

    /**
     * The stream id "201" matches the id passed to getMovieUrl in every test, so the model and the
     * URL name the same movie.
     */
    private val movie = VodModel().apply { stream_id = "201"; name = "Port 8080" }

    /** Logs in and fetches as the app does before its screens show, then starts the app. */
    private fun startApp(): Activity {
        saveLogin()
        // Each fetch waits for either its response or its error, so a failed fetch still lets the
        // start go on; live TV is not fetched here.
        await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() }
        return launchSplash().get()
    }

    /** Plays as the info screens do, and brings up the player the app starts. */
    private fun play(from: Activity, model: Any, info: MediaInfoModel?, url: String, type: PSStreamType): PlayerActivity {
        // The cast throws ClassCastException for a model that is not a BaseModel, and the last
        // argument is always passed as 0.
        Navigator.openPlayer(from, model as com.dorvobex.purplesdk.sdkmodels.BaseModel, info, url, type, 0)
        // Each play starts with the ad (no licence is bought), then the content.
        return (follow(startedPlayer()) as PlayerActivity).also { idle(AdsPlayerVast.AD_DURATION_MS + 100) }
    }

    /**
     * Drains the queue of started intents and skips any that are not PlayerActivity; checkNotNull
     * throws IllegalStateException with "the player was not started" once the queue runs dry.
     */
    private fun startedPlayer(): Intent {
        while (true) {
            val intent = checkNotNull(nextStartedActivity()) { "the player was not started" }
            if (intent.component?.className == PlayerActivity::class.java.name) return intent
        }
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due, which is
     * how playback time and delayed dialogs move forward in these tests.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun moviePlaysOnTheChosenEngine_andItsPositionIsOfferedNextTime() {
        val home = startApp()
        // Set before play so the engine is chosen when the player builds it; the last test leaves
        // it unset and gets a PlayerView.
        Prefs.putString(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, "VLC")
        val url = PurpleSDK.getMovieUrl("201", "mp4")!!

        var player = play(home, movie, null, url, PSStreamType.VOD)
        // Polled because the engine's source may still be null when the activity first shows.
        assertTrue(waitUntil { (player.binding.rightPane.getChildAt(0) as? VLCPlayer)?.source != null })
        assertEquals(url, (player.binding.rightPane.getChildAt(0) as VLCPlayer).source.toString())

        // Runs 3100 ms of looper time; the resume check below relies on a saved position of 3000
        // ms.
        idle(3_100) // three seconds played
        player.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The first dialog button is taken as Exit; the activity finishes only after this press,
        // which the next line checks.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1).performClick() // Exit
        assertTrue(waitUntil { player.isFinishing })

        player = play(home, movie, null, url, PSStreamType.VOD)
        // The second play of the same movie must raise the resume dialog, which is identified by
        // its title text rather than by its dialog type.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtDialogTitle)?.text == player.getString(R.string.resume_title) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1).performClick() // Resume
        idle(100)
        // Resumed two seconds before the saved 3000 ms
        assertEquals(1_000L, (player.binding.rightPane.getChildAt(0) as VLCPlayer).mMediaPlayer.time)

        // Eleven seconds on, no second resume dialog: the player is not rebuilt.
        val shown = ShadowDialog.getShownDialogs().size
        // Runs 11 s of playback; a rebuilt player would show a fresh resume dialog and raise the
        // shown count.
        idle(11_000)
        // waitUntil with a 3000 ms limit is expected to time out here, so the assertion passes
        // only if no new dialog appears in that window.
        assertFalse("player rebuilt", waitUntil(3_000) { ShadowDialog.getShownDialogs().size > shown })
        // Exiting again updates the one history row.
        idle(3_100)
        player.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1).performClick() // Exit
        assertTrue(waitUntil { player.isFinishing })
        // Gives the history write triggered by the exit time to land before the database is read.
        runFor(500)
        // Reads the VOD last-played list through the SDK's database callback and waits for the
        // result.
        val rows = await<List<*>?> { done -> PurpleSDK.db.history().getLastPlayedList(PSStreamType.VOD) { done(it) } }
        assertEquals(1, rows?.size)
    }

    @Test
    fun playPauseSeekAndAspectButtonsDriveTheChosenEngine() {
        val home = startApp()
        Prefs.putString(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, "VLC")
        val player = play(home, movie, null, PurpleSDK.getMovieUrl("201", "mp4")!!, PSStreamType.VOD)
        val vlc = player.binding.rightPane.getChildAt(0) as VLCPlayer
        // Waits for playback to start, then pauses so currentProgress holds still between the two
        // reads around the forward press.
        assertTrue(waitUntil { vlc.isPlaying })
        player.findViewById<View>(AppResources.ViewIds.btnPlayPause).performClick()
        assertFalse(vlc.isPlaying)
        val position = vlc.currentProgress
        player.findViewById<View>(AppResources.ViewIds.btnForward).performClick()
        // Forward jumps by exactly 10 000 ms, so a paused position of 2000 must read 12000 after
        // the press.
        assertEquals(position + 10_000, vlc.currentProgress)
        player.findViewById<View>(AppResources.ViewIds.btnAspectRatio).performClick()
        // The first aspect press from the starting mode shows "Fill" in the ExoPlayer label, even
        // while VLC drives playback.
        assertEquals("Fill", player.binding.txtAspectRatioExo.text.toString())
    }

    @Test
    fun nextEpisodeButtonPlaysTheNextEpisode() {
        val home = startApp()
        // The result of onDescriptionResponse is cast to MediaInfoModel, so an error object
        // delivered instead fails the cast.
        val info = await<Any?> { done ->
            PurpleSDK.getSeriesDetails("301").onDescriptionResponse { done(it) }.onError { done(it) }.execute()
        } as MediaInfoModel
        val episodes = info.seriesInfoModel!!.episodesList!!
        val series = SeriesModel().apply { series_id = "301"; name = "Loopback" }
        // Starts episode index 0 with the series info attached, so the player has the episode
        // list.
        val player = play(home, series, info, PurpleSDK.getSeriesEpisodeUrl(episodes[0].id, episodes[0].container_extension)!!, PSStreamType.SERIES)

        // The next-episode control must be visible because a following episode, episodes[1],
        // exists.
        assertEquals(View.VISIBLE, player.binding.llNextEpisode.visibility)
        player.binding.llNextEpisode.performClick()
        val next = startedPlayer()
        // The next player intent must carry index 1 and episode 1's URL; the -1 default, and the
        // null from a missing string extra, make an absent extra fail.
        assertEquals(1, next.getIntExtra("position", -1))
        assertEquals(PurpleSDK.getSeriesEpisodeUrl(episodes[1].id, episodes[1].container_extension), next.getStringExtra("playing_url"))
    }

    @Test
    fun streamTheProviderRefusesShowsTheError() {
        val home = startApp()
        val url = PurpleSDK.getMovieUrl("201", "mp4")!!
        val player = play(home, movie, null, url, PSStreamType.VOD) // the default engine: ExoPlayer

        val exo = (player.binding.rightPane.getChildAt(0) as PlayerView)
        // Polls until ExoPlayer has a media item, then compares the URI in its local configuration
        // with the requested URL.
        assertTrue(waitUntil { exo.player?.currentMediaItem != null })
        assertEquals(url, exo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Uses a longer 30 s limit, since the error text appears only once the refused load has
        // failed.
        assertTrue(waitUntil(30_000) { player.binding.textError.visibility == View.VISIBLE })
    }
}
