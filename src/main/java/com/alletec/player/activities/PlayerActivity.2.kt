package com.alletec.player.activities

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import constants.DecoderType
import constants.PrefKey
import app.ui.binding.PlayerScreenBinding
import app.ui.StringUtils
import helpers.TimeUtils
import java.util.HashMap
import l4.h1_2
import l4.w0_2
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

@SuppressLint("RestrictedApi")
@w0_2
class PlayerActivity : BaseActivity(), PlayerView.e_2, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    var history: HistoryModel? = null
    private var isSeeking = false

    private lateinit var binding: PlayerScreenBinding
    var handler: Handler? = null

    var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    var exoPlayer: ExoPlayer? = null
    private var playerView: PlayerView? = null

    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var playerType: String = AppConstants.getPlayerEngine()
    private var streamType: PSStreamType = PSStreamType.LIVE
    private var contentType: PSType = PSType.LIVE
    private var streamUrl: String = ""
    private var streamId: String = ""
    private var seriesId: String = ""
    private var contentImage: String = ""
    private var contentId: String = ""
    private var playingUrl: String = ""
    /**
     * Fixed once when the activity is created. Every history save from this activity writes this
     * same millisecond string.
     */
    private val defaultAspectRatio: String = System.currentTimeMillis().toString()

    private var historyId: Long = 0
    private var historyInserted = false

    // ---------------------- AD Player
    var adRunnable: Runnable = Runnable { scheduleAds() }
    var adsPlayer: AdsPlayerVast? = null
    var handler2: Handler = Handler(Looper.getMainLooper())
    val hideRunnable: Runnable = Runnable { playerView?.hideController() }

    fun playWithExoPlayer(
        isResume: Boolean,
        hashMap: HashMap<String, String>,
        urlString: String
    ) {
        // Only one of the three player views is visible at a time. Each play method hides the
        // other two.
        vlcPlayer?.setVisibility(View.GONE)
        purpleVideoView?.setVisibility(View.GONE)
        playerView?.setVisibility(View.VISIBLE)

        // An existing ExoPlayer is reused. Only the first call builds one.
        if (exoPlayer == null) {
            initPlayer()
        }

        exoPlayer?.setPlayWhenReady(true)

        val mimeType = h1_2.W(h1_2.X0(urlString))
        val videoUri = Uri.parse(urlString)

        val mediaItemBuilder = MediaItem.Builder()

        mediaItemBuilder.M(videoUri)
            .setMediaMetadata(MediaMetadata.Builder().p0("tesss").build())
            .G(mimeType)

        val mediaItem = mediaItemBuilder.build()
        // Passing true resets the position, so the resume seek below starts from a known point.
        exoPlayer?.setMediaItem(mediaItem, true)

        exoPlayer?.prepare()

        playerView?.I()
        // resume two seconds before the saved position
        if (isResume && history != null && !history!!.current_length.isNullOrEmpty() &&
            exoPlayer != null && !isSeeking
        ) {
            isSeeking = true
            // Jumps two seconds before the saved position, so 65000 resumes at 63000. Setting
            // isSeeking first makes this happen only once per activity. toLong throws if
            // current_length is not a whole number.
            exoPlayer!!.seekTo(history!!.current_length!!.toLong() - 2000);
            // Clearing first leaves one pending hide, 200 ms after the seek. If handler is null,
            // no hide is scheduled.
            handler?.removeCallbacks(hideRunnable)
            handler?.postDelayed(hideRunnable, 200)
        }
    }

    fun playWithVlc(
        isResume: Boolean,
        hashMap: HashMap<String, String>,
        urlString: String
    ) {
        // If there is no VLC player, this method does nothing, not even a visibility change.
        val player = vlcPlayer
        if (player != null) {
            player.setVisibility(View.VISIBLE)
            purpleVideoView?.setVisibility(View.GONE)
            playerView?.setVisibility(View.GONE)

            player.initPlayer(player, null, false)
            player.setLiveContent(false)
            if (streamType === PSStreamType.CATCHUP) {
                player.hideControllerForCatchup()
            }
            player.setPrevNextButton(streamType === PSStreamType.SERIES)
            player.setIsCatchup(streamType === PSStreamType.CATCHUP)

            // Only a failure from setSource lands here, and it closes the activity. Exceptions
            // thrown later inside the listener callbacks are not caught.
            try {
                player.setSource(Uri.parse(urlString), hashMap,
                    Prefs.getString(
                        PrefKey.KEY_APP_PLAYER_DECODER,
                        DecoderType.HARDWARE_DECODER.nm
                    ),
                    object : VLCPlayer.VlcEventChangeListener {
                        /**
                         * play successfully
                         */
                        override fun onStarted() {
                            forwardSetStreamUrl("VLC")
                        }

                        /**
                         * stopped
                         */
                        override fun onStopped() {

                        }

                        override fun onVOut() {
                        }

                        /**
                         * current progressTime
                         * @param durationValue
                         */
                        override fun RunningTime(durationValue: Long) {
                            val formatDurtion = TimeUtils.formatDurationInMs(durationValue)
                            // The VLC seek bar works in milliseconds. TotalTime sets its max to
                            // the duration, so progress and max share one scale.
                            binding.seekBar.progress = durationValue.toInt()
                            binding.positionText.text = formatDurtion
                            forwardPlayExo(
                                formatDurtion,
                                durationValue,
                                true
                            )
                        }

                        /**
                         * total time
                         * @param durationValue
                         */
                        override fun TotalTime(durationValue: Long) {
                            val formatDurtion = TimeUtils.formatDurationInMs(durationValue)
                            binding.durationText.text = formatDurtion
                            binding.seekBar.max = durationValue.toInt()
                            forwardPlayVlc(formatDurtion, durationValue, true)
                        }

                        override fun onHideController() {
                            if (getAppData().isDummyViewEnabled()) {
                                binding.dummyPlayerView.visibility = View.VISIBLE
                            }
                        }

                        override fun onPrevious() {
                            forwardHideAdsControls()
                        }

                        override fun onNext() {
                            forwardHideAdsControls()
                        }

                        override fun onSwitchPlayer() {
                            // The activity is recreated only through runWhenReady, not straight
                            // away.
                            runWhenReady { recreate() }
                        }

                        /**
                         * complete playback
                         */
                        override fun onEndReached() {
                            vlcPlayer?.let {
                                // If more than one second was left when the end was reported,
                                // playback stopped early. For example, an end time of 600000 with
                                // progress at 598500 leaves 1500, so the history is handed on
                                // instead of closing.
                                if (it.getEndtime() - it.getCurrentProgress() > 1000) {
                                    forwardPlayHistory(history)
                                } else {
                                    when (streamType) {
                                        PSStreamType.SERIES -> forwardHideAdsControls()
                                        PSStreamType.CATCHUP -> {
                                            this@PlayerActivity.finish()
                                        }
                                        else -> {
                                            this@PlayerActivity.finish()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onPausePlaying() {
                            updateTrackState()
                        }

                        override fun onPlaying(vararg objects: Any) {

                            if (isResume && history != null && !history!!.current_length.isNullOrEmpty() &&
                                player.mMediaPlayer != null && !isSeeking
                            ) {
                                // onPlaying can fire again after every pause. isSeeking keeps the
                                // resume jump to the first call only.
                                isSeeking = true
                                player.mMediaPlayer
                                    .setTime(history!!.current_length!!.toLong() - 2000)
                            }
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    fun playWithPurplePlayer(
        isResume: Boolean,
        hashMap: HashMap<String, String>,
        urlString: String
    ) {
        vlcPlayer?.setVisibility(View.GONE)
        playerView?.setVisibility(View.GONE)
        purpleVideoView?.setVisibility(View.VISIBLE)

        // 1000 is only a starting max. TotalTime replaces it with the duration in milliseconds,
        // and a key press moves the bar by 5 units.
        binding.seekBar.max = 1000
        binding.seekBar.keyProgressIncrement = 5

        val userAgent =
            if (hashMap.containsKey("User-Agent")) hashMap["User-Agent"] else "Demo IJK Player"

        purpleVideoView?.setVideoPath(
            urlString,
            userAgent,
            Prefs.getString(
                PrefKey.KEY_APP_PLAYER_DECODER,
                DecoderType.HARDWARE_DECODER.nm
            )
        )
        purpleVideoView?.start()

        purpleVideoView?.setPlayerListener(object : PurpleVideoView.PurpleListener {
            override fun onPrepared(mp: IMediaPlayer?) {
                if (isResume && history != null && !history!!.current_length.isNullOrEmpty() &&
                    !isSeeking
                ) {
                    // onPrepared can fire more than once. isSeeking limits the resume jump, and
                    // this URL forwarding, to the first resume.
                    isSeeking = true
                    purpleVideoView?.mediaPLayer?.seekTo(
                        history!!.current_length!!.toLong() - 2000
                    )
                    forwardSetStreamUrl("PURPLE")
                }
            }

            override fun onCompletion(mp: IMediaPlayer?) {
                when (streamType) {
                    PSStreamType.SERIES -> forwardHideAdsControls()
                    // Catchup and every type other than series end the activity when playback
                    // completes. Series only hides the ad controls.
                    PSStreamType.CATCHUP -> this@PlayerActivity.finish()
                    else -> this@PlayerActivity.finish()
                }
            }

            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {

            }

            override fun onSeekComplete(mp: IMediaPlayer?) {

            }

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                // Returning false leaves the error unhandled here.
                return false
            }

            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {

                return false
            }

            override fun onVideoSizeChanged(
                mp: IMediaPlayer?,
                width: Int,
                height: Int,
                sar_num: Int,
                sar_den: Int
            ) {

            }

            override fun onTimedText(mp: IMediaPlayer?, text: IjkTimedText?) {

            }

            override fun onHideController() {

                if (getAppData().isDummyViewEnabled()) {
                    binding.dummyPlayerView.visibility = View.VISIBLE
                }
            }

            override fun onPausePlaying() {
                updateTrackState()
            }

            override fun onPlaying(vararg objects: Any?) {
                binding.previousButton.setImageResource(R.drawable.ic_pause)
            }

            override fun onPrevious() {
                forwardHideAdsControls()
            }

            override fun onNext() {
                forwardHideAdsControls()
            }

            override fun onSwitchPlayer() {
                runWhenReady { recreate() }
            }

            override fun SeekbarProgress(percentage: Int) {
                binding.seekBar.progress = percentage
            }

            override fun RunningTime(durationValue: Long) {
                val formatDurtion = TimeUtils.formatDurationInMs(durationValue)
                binding.seekBar.progress = durationValue.toInt()
                binding.positionText.text = formatDurtion
                forwardPlayExo(formatDurtion, durationValue, true)
            }

            override fun TotalTime(durationValue: Long) {
                val formatDurtion = TimeUtils.formatDurationInMs(durationValue)
                binding.durationText.text = formatDurtion
                binding.seekBar.max = durationValue.toInt()
                forwardPlayVlc(formatDurtion, durationValue, true)
            }

            override fun onExit(isCompleted: Boolean?) {
                relaunchPlayback(isCompleted!!)
            }

            fun relaunchPlayback(isCompleted: Boolean) {

                // isCompleted is not used. Every exit finishes the activity once it is ready.
                runWhenReady { finish() }
            }


        })

    }

    /**
     * Rebuilds the whole player: the old one is released before the view and playback are set up
     * again. It then reposts itself every 10 seconds.
     */
    fun scheduleAds() {
        releasePlayer()
        adsPlayer = AdsPlayerVast()
        readIntentExtras()
        setupPlayerView()
        startPlayback()
        // Removing before posting keeps at most one adRunnable pending on handler2.
        handler2.removeCallbacks(adRunnable)
        handler2.postDelayed(adRunnable, 10000L)
    }


    /**
     * callback runs exactly once on every path: directly, or after the insert or update completes.
     * Callers can chain teardown on it.
     */
    fun saveHistoryThen(callback: () -> Unit) {
        if (streamType === PSStreamType.CATCHUP) {
            // we donot maintain history for catchup
            callback()
        } else {
            // The dashboard URL is stored even when no content id is set. Catchup never reaches
            // this point.
            if (!StringUtils.isNullOrEmpty(playingUrl)) {
                Prefs.putString(PrefKey.KEY_DASHBOARD_VIDEO_URL, playingUrl)
            }
            // An empty content id means there is no position to save, so nothing is written.
            if (!contentId.equals("", ignoreCase = true)) {
                if (!historyInserted) {
                    val model = HistoryModel()
                    model.connectionId = getAppData().getConnection().uid
                    model.stream_type = streamType
                    model.stream_id = streamId
                    model.series_id = seriesId
                    model.play_name = streamUrl
                    model.first_watch_at = defaultAspectRatio
                    model.last_watch_at = defaultAspectRatio
                    model.total_length = contentImage
                    model.current_length = contentId
                    model.playing_url = playingUrl
                    model.player_type = playerType

                    // historyInserted is not set here, so a later save from this instance takes
                    // this insert branch again.
                    PurpleSDK.db.history().insert(model) { callback() }
                } else if (historyId != -1L) {
                    PurpleSDK.db.history().updateMovieSeriesHistory(
                        historyId, contentId, defaultAspectRatio,
                        if (streamType === PSStreamType.VOD) streamId else seriesId
                    ) { callback() }
                } else {
                    callback()
                }
            } else {
                callback()
            }
        }
    }

}
