package com.alletec.player.activities

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import annotations.KeepAnnotation
import app.ui.Navigator
import app.ui.StringUtils
import app.ui.binding.PlayerScreenBinding
import app.ui.setupVerticalGrid
import app.api.toSafeString
import app.ui.formatDuration
import app.ui.hideToBottom
import app.ui.hideToLeft
import app.ui.hideToRight
import app.ui.showFromBottom
import app.ui.showFromRight
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.common.FocusAnimator
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.AdjustInfo
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.MediaLightUtils
import com.dorvobex.player.playercontrol.ProgressInfo
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.example.purpleiptv.AppResources
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.common.CustomDialogs
import com.fof.android.vlcplayer.models.MediaTrackModel
import com.fof.android.vlcplayer.models.TrackModel
import com.google.ads.interactivemedia.v3.api.AdEvent
import common.AdUtils
import config.AppConfig
import constants.DecoderType
import constants.PrefKey
import extensions.showToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

/**
 * Activity for playing content with multiple player engines (ExoPlayer, VLC, Purple player).
 * Handles playback, resuming from saved history, VAST / BluePlayer ads and touch interactions.
 */
@SuppressLint("RestrictedApi")
@KeepAnnotation
@UnstableApi
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    /**
     * Evaluated once, on the first isTablet call: true when the smallest screen width is at least
     * 600 dp, so a 720 dp device counts as a tablet and a 360 dp phone does not.
     */
    private val coroutineScope: Lazy<Boolean> = lazy { resources.configuration.smallestScreenWidthDp >= 600 }
    /**
     * Null unless the ExoPlayer engine is active; initPlayer builds it and releaseExoPlayer
     * releases it and sets it back to null, so code that reaches it through !! relies on the
     * engine being ExoPlayer.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Gets a main-looper Handler only at the end of initPlayer or through setHandler; while it is
     * null, the hideRunnable and progressUpdater posts made through handler?. do nothing.
     */
    private var handler: Handler? = null  // Track progress
    /**
     * The exit confirmation dialog; null means none is held, and every button, close and cancel
     * callback resets it so the next back press builds a fresh one.
     */
    private var optionsDialog: CommonDialog? = null
    /**
     * Created by setupPlayerView only when playerType is VLC, and set back to null by
     * releasePlayer and onDestroy.
     */
    private var vlcPlayer: VLCPlayer? = null
    /**
     * Created by setupPlayerView only when playerType is PURPLE; released with release(true) by
     * releasePlayer and onDestroy.
     */
    private var purpleVideoView: PurpleVideoView? = null
    /**
     * The Media3 view built for the ExoPlayer engine and attached to rightPane; initPlayer binds
     * exoPlayer to it.
     */
    private var playerView: PlayerView? = null

    // ---------------------- AD Player
    private var adsPlayer: AdsPlayerVast? = null
    /** Blue Player instance (BluePlayer) */
    private lateinit var bluePlayer: BluePlayer
    /**
     * Slides out whichever of the episode and navigation panels is visible; posted 10000 ms after
     * the panels are shown and re-posted on each user interaction.
     */
    var hideControlsRunnable: Runnable = Runnable { hideControlPanels() }
    /**
     * Main-looper handler that carries only hideControlsRunnable, so removeCallbacks on it cancels
     * a pending panel hide.
     */
    var hideControlsHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Hides the PlayerView's built-in controller; posted 200 ms after the ExoPlayer resume seek.
     */
    val hideRunnable: Runnable = Runnable { playerView?.hideController() }
    /**
     * Set while the ExoPlayer track dialog is open and cleared in onOptionsDialogDismissed.
     */
    private var trackDialog: TrackSelectionDialog? = null
    // Seek steps of the rewind and fast-forward controls, in ms
    private val adsTimeout = 10_000
    /**
     * seekForward and the media rewind and fast-forward keys under ExoPlayer move by this amount,
     * e.g. a position of 65000 ms becomes 75000 ms going forward.
     */
    private val controlsTimeoutMs = 10_000
    private val adsTriggerCount: Int = 0
    /**
     * Row id of this content's history record: 0 at start, -1 while the id is being fetched or was
     * not found, and the stored uid afterwards.
     */
    private var historyId: Long = 0
    /**
     * Chooses insert versus update in saveHistoryThen; loadResumeState resets it to false and sets
     * it true when a record already exists.
     */
    private var historyInserted: Boolean = false
    /**
     * Holds the Switch_Player launch extra; when true, loadResumeState resumes the saved position
     * without asking.
     */
    private var isAdPlaying: Boolean = false
    private var isAdsPlaying = false
    /**
     * Guards playOnVLCOrExo so only its first call schedules scheduleAds; no other line sets it
     * back to false.
     */
    private var adsPlaying = false
    private var adsOnBuffering = false
    /**
     * Holds the display title, not an address: the VOD name, the catch-up program title or the
     * episode title. bindMediaInfo shows it and saveHistoryThen stores it as play_name.
     */
    @JvmField
    var streamUrl: String = ""
    /**
     * Key for the history lookup and row: the VOD or catch-up stream id, or the episode id for
     * series.
     */
    var streamId: String = ""
    /**
     * Set to the episode id when an episode is picked from the list or when playNextEpisode moves
     * on.
     */
    @JvmField
    var streamName: String = ""
    var statusText: String = ""
    /**
     * The address handed to the engine, from the playing_url extra or the picked episode;
     * loadResumeState starts nothing when it is empty.
     */
    @JvmField
    var playingUrl: String = ""
    /**
     * The last videoId trackVastPlayback saw; since its callers pass the formatted position, it
     * changes whenever the displayed time changes.
     */
    @JvmField
    var currentUrl: String = ""
    /**
     * Series id from a SeriesModel; stored in the history row and used as the update key for every
     * type except VOD.
     */
    var seriesId: String = ""
    /**
     * Total duration in ms as text, written by storeMediaId and saved as total_length; empty until
     * a positive duration is reported.
     */
    var contentImage: String = ""
    /**
     * Current position in ms as text, written by trackVastPlayback and saved as current_length;
     * while it is empty saveHistoryThen skips the database. onResume also seeks VLC to it minus
     * 2000.
     */
    var contentId: String = ""
    /**
     * Id of the episode chosen from the series list at launch.
     */
    var episodeId: String = ""
    var id: String = ""
    /**
     * Creation time of this activity instance in ms, as text; saveHistoryThen writes it as both
     * first_watch_at and last_watch_at and passes it to the update.
     */
    private val defaultAspectRatio: String = System.currentTimeMillis().toString()
    private var playerType2 = 0
    /**
     * Holds the ISLASTEPISODE extra; when true the next-episode button stays hidden, and
     * restartActivity passes it on.
     */
    private var adsDismissed: Boolean = false
    /**
     * Index into the series episode list, from the position extra; playNextEpisode increments it
     * and restartActivity passes it to the next screen.
     */
    private var currentIndex = 0
    /**
     * Set by the first resume seek of any engine so later prepared or playing callbacks do not
     * seek again; no line sets it back to false.
     */
    private var isSeeking: Boolean = false
    /**
     * Blocks a second ExoPlayer track dialog while one is showing.
     */
    private var dialogShowing: Boolean = false
    /**
     * Seconds left in the ad countdown; showAdsCountdown starts it at 5.
     */
    private var adsCountdown = 0
    /**
     * Percent drawn on the circular ad timer; starts at 100 and loses 25 per tick.
     */
    private var adsProgress = 0
    /**
     * ExoPlayer error retries made so far; no line resets it, so the budget covers the whole
     * activity instance. With the check retryCount <= maxRetryCount and a limit of 3, errors at
     * counts 0 through 3 retry and the fifth error shows textError.
     */
    private var retryCount = 0
    // The ExoPlayer error retries before the error text shows
    private val maxRetryCount = 3

    // Current ExoPlayer aspect-ratio state, cycled by the aspect-ratio button (1 = Zoom, 2 = Fill, 3 = Fit; playback starts in Fit)
    private var aspectRatioMode = 3
    /** Enum for streaming type (VOD/LIVE/SERIES) */
    var streamType: PSStreamType = PSStreamType.LIVE
    /**
     * Only passed to the ad status tracking calls; no line here reassigns it.
     */
    var contentType: PSType = PSType.LIVE
    /**
     * History record found by loadResumeState, or null; playHistoryModel receives it when playback
     * resumes.
     */
    var history: HistoryModel? = null
    /**
     * Inflated in onCreate before anything else touches the views.
     */
    lateinit var binding: PlayerScreenBinding

    /**
     * The episode being played; bindMediaInfo reads its titles, and setSeasonAdapter and
     * setEpisodeAdapter use it to pre-select the season and episode.
     */
    private var episodes: Episodes? = null
    /**
     * Main-looper handler used only for controlsHideTask, the aspect-ratio label hide.
     */
    val aspectRatioHandler: Handler = Handler(Looper.getMainLooper())
    // Hides the aspect-ratio label that showAspectRatio shows
    val controlsHideTask: Runnable = Runnable { binding.txtAspectRatioExo.visibility = View.GONE }
    val periodicTask: Runnable = Runnable { }

    // Applies gesture changes to screen brightness and system volume
    var touchImpl: ITouchSystemExecute = object : ITouchSystemExecute {
        // Gesture brightness is applied to the app window, then the brightness overlay is shown.
        override fun changeBrightnessImpl(brightness: Float) {
            MediaLightUtils.setAppBrightness(brightness, this@PlayerActivity)
            // showLoadingProgress draws the new brightness as a percentage in controlsContainer
            // and schedules that overlay to hide 3 s later.
            showLoadingProgress()
        }

        // Gesture volume arrives as a Float counted in music-stream steps.
        override fun changeSystemVolumeImpl(volume: Float) {
            val manager = getSystemService(AUDIO_SERVICE) as AudioManager
            // toInt truncates, so 7.9 becomes step 7; flag 0 shows no system volume panel, and
            // showVolumeOverlay draws its own overlay instead.
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt(), 0)
            showVolumeOverlay(manager)
        }

        // Brightness range is 0 to 1, with the current value read from the activity window.
        override fun getBrightnessInfo(): AdjustInfo =
            AdjustInfo(0.0f, 1.0f, MediaLightUtils.getActivityBrightness(this@PlayerActivity))

        // Returns null whenever exoPlayer is null, as it is under the VLC and Purple engines, so
        // those engines give the gesture controller no position.
        override fun getProgressInfo(): ProgressInfo? {
            val player = exoPlayer ?: return null
            return ProgressInfo(0L, player.duration, player.currentPosition)
        }

        // Volume range is 0 to the music stream's maximum step count, e.g. 0 to 15.
        override fun getVolumeInfo(): AdjustInfo {
            val manager = getSystemService(AUDIO_SERVICE) as AudioManager
            return AdjustInfo(
                0.0f,
                manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat(),
                manager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            )
        }
    }
    private var touchController2: ITouchSystemExecute = touchImpl

    // Gestures on the player: brightness and volume go to touchImpl (a tap is the picture's click)
    var touchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        // Brightness, volume and progress queries are forwarded unchanged to touchImpl.
        override fun changeBrightnessImpl(brightness: Float) = touchImpl.changeBrightnessImpl(brightness)

        override fun changeSystemVolumeImpl(volume: Float) = touchImpl.changeSystemVolumeImpl(volume)

        override fun getBrightnessInfo(): AdjustInfo = touchImpl.getBrightnessInfo()

        override fun getProgressInfo(): ProgressInfo? = touchImpl.getProgressInfo()

        override fun getVolumeInfo(): AdjustInfo = touchImpl.getVolumeInfo()

        // Seek-drag and tap gestures are received and have no effect.
        override fun onAfterDropSeek() {}

        override fun onBeforeDropSeek() {}

        override fun onDoubleTap() {}

        override fun onDroppingSeek(seekPosition: Long, totalDuration: Long) {}

        override fun onSingleTap() {}
    }
    /**
     * Created in setupPlayerView on dummyPlayerView with touchCallback, so gestures on that
     * overlay drive brightness and volume.
     */
    private var touchController: TouchController? = null
    /**
     * Default selector parameters built in initPlayer and applied to trackSelector.
     */
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Built by initPlayer for each new ExoPlayer; showTrackOptions opens the track dialog only
     * while it is non-null.
     */
    var trackSelector: DefaultTrackSelector? = null
    var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    /**
     * Season list adapter; built once by setSeasonAdapter, after which further calls only refocus
     * the list.
     */
    private var adapter: SeasonAdapter? = null
    /**
     * Episode list adapter, rebuilt each time a season is picked.
     */
    private var adapter2: EpisodePlayerAdapter? = null
    private var episodeAdapter: EpisodePlayerAdapter? = null

    private var isFullscreen = false
    private var seekBarTouched = false
    /**
     * Holds the 500 ms ExoPlayer progress subscription from progressUpdate; disposeHistoryRequest,
     * releasePlayer and onDestroy dispose it.
     */
    var adsController: Disposable? = null
    /**
     * Holds the periodic subscription from startProgressTimer; each call disposes the previous one
     * first.
     */
    var audioController: Disposable? = null
    /**
     * Cleared together with exoPlayer in releaseExoPlayer.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Set to the uid of a found history record in loadResumeState.
     */
    var resumePosition: Long = -1
    /** Name of the selected player, shown as a label when playback starts */
    private var playerEngine = AppConstants.playerEngine
    var isControllerVisible: Boolean = false
    lateinit var rational: Rational
    lateinit var aspectRatio: Rational
    /**
     * Assigned 16:9 by buildPipParams each time picture-in-picture is requested.
     */
    private lateinit var pipAspectRatio: Rational
    /**
     * Engine name, compared case-insensitively with EXO, VLC and PURPLE. readIntentExtras sets it
     * to an empty string when which_player is absent; such a value matches no engine, so
     * setupPlayerView builds no view.
     */
    private var playerType = AppConstants.instance.playerEngine
    /**
     * Read and written through getSelectedIndex and setSelectedIndex.
     */
    var requestCode: Int = 0
    var seekCounter: Int = 0
    var focusedControlIndex: Int = 0
    val seekIncrement: Int = 0
    @JvmField
    var lastPlaybackState: Int = 0
    /**
     * Name of the last picked season, returned as selectedSeason when a series finishes.
     */
    var currentState: String = ""
    /**
     * Episode id returned as selectedEpisode when a series finishes.
     */
    var currentEpisodeId: String = ""
    /**
     * Coroutine that hides controlsContainer after the brightness overlay; showLoadingProgress
     * cancels it before showing the overlay again.
     */
    private var controlsHideJob: Job? = null
    /**
     * Coroutine that slides out the volume overlay; showVolumeOverlay cancels it before each
     * update.
     */
    private var hideJob: Job? = null
    /**
     * Mirrors whether the activity was in picture-in-picture mode after the last mode change.
     */
    private var controlsVisible: Boolean = false
    /**
     * -1 until storeMediaId receives a positive total duration; startProgressTimer picks its tick
     * period from it.
     */
    private var lastPlayedPosition: Long = -1L
    var job: Job? = null
    private var playerJob: Job? = null
    var configValue: String = ""
    val stepValue: Int = 0
    private var isReady = false
    private var selectedIndex = 0
    private var counter = 0
    /**
     * Set true whenever an engine is resumed after an ad.
     */
    private var isBuffering: Boolean = false


    /**
     * Requests focus on the item view of the holder that setSelectedPosition reports; a null
     * holder is ignored.
     */
    private fun focusViewHolder(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.requestFocus()
    }

    /**
     * Same focus request, used for the episode list.
     */
    private fun focusEpisodeViewHolder(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.requestFocus()
    }

    /**
     * Runs when the ExoPlayer track dialog closes: clearing trackDialog and dialogShowing lets
     * showTrackOptions open another, and focus returns to dividerTop.
     */
    private fun onOptionsDialogDismissed(dialogInterface: DialogInterface?) {
        trackDialog = null
        dialogShowing = false
        binding.dividerTop.requestFocus()
        binding.detailsLayout.requestLayout()
    }

    /**
     * Called 200 ms after the season list is set up in TV mode, with the index of the current
     * season.
     */
    private fun focusEpisodeList(position: Int) {
        // Focus moves to the episode list first so D-pad input lands there.
        binding.epgList.requestFocus()
        if (prefs.isAnimationEnabled()) {
            binding.epgList.post {
                // Payload 300 lets the adapter refresh only the item's focus state
                if (adapter != null && adapter!!.itemCount > 0) {
                    adapter?.notifyItemChanged(position, 300)
                }
            }
        }
    }

    /**
     * Runs on each tick of the longer startProgressTimer interval; onSubtitleChanged has an empty
     * body, and the catch keeps any exception inside this callback rather than letting it reach
     * the interval subscriber.
     */
    private fun onInitAdsObservable(aLong: Long?) {
        try {
            onSubtitleChanged("initAdsObservable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs every 5 s while no total duration is known. startProgressTimer disposes this very
     * subscription and subscribes a new 5 s interval, until a positive duration in
     * lastPlayedPosition makes it switch to the duration / 4 interval.
     */
    private fun onInitAdsDurationObservable(duration: Long?) {
        try {
            startProgressTimer("initAdsobservable -1 duration")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 0 = subtitle, 1 = audio, 2 = video track
    private fun applyVlcTrack(trackModel: TrackModel, i: Int) {
        // The id from the chosen TrackModel goes straight to the VLC media player; any other type
        // value, or a null vlcPlayer, changes nothing.
        vlcPlayer?.let {
            when (i) {
                0 -> {
                    it.mMediaPlayer.setSpuTrack(trackModel.id)
                }

                1 -> {
                    it.mMediaPlayer.setAudioTrack(trackModel.id)
                }

                2 -> {
                    it.mMediaPlayer.setVideoTrack(trackModel.id)
                }

                else -> {}
            }
        }
    }

    // One tick of the ads countdown; shows the ads message once it reaches zero
    private fun decrementAdsCountdown() {
        // Worked trace from showAdsCountdown's 5 and 100: ticks give 4 and 75, 3 and 50, 2 and 25,
        // 1 and 0, then 0 and -25. The last value is not drawn because of the check below, and at
        // 0 the ads message shows and no further tick is scheduled.
        adsCountdown--
        binding.includedControls.txtAdsTimer.text = adsCountdown.toString()

        adsProgress -= (100 / 4)
        if (adsProgress >= 0) {
            binding.includedControls.circularProgressBar.setProgressWithAnimation(adsProgress.toFloat())
        }
        if (adsCountdown != 0) {
            scheduleDelayedCheck()
        }
        else {
            binding.includedControls.txtAdsMsg.visibility = View.VISIBLE
            binding.includedControls.layoutAdsInfo.visibility = View.GONE
        }
    }

    /**
     * Runs posted on the VLC view when an ad takes over: hides and pauses the VLC output, paints
     * it black and mutes it; applyPauseState(false) undoes this.
     */
    private fun hideVlcPlayer() {
        vlcPlayer!!.hideShowPlayer(true)
        vlcPlayer!!.visibility = View.GONE
        if (vlcPlayer!!.isPlaying) {
            vlcPlayer!!.pause()
        }
        vlcPlayer!!.setBackgroundColor(Color.BLACK)
        vlcPlayer!!.disableVolume()
    }

    /**
     * Same steps for the Purple view, also undone by applyPauseState(false).
     */
    private fun hidePurplePlayer() {
        purpleVideoView!!.hideShowPlayer(true)
        purpleVideoView!!.visibility = View.GONE
        if (purpleVideoView!!.isPlaying) {
            purpleVideoView!!.pause()
        }
        purpleVideoView!!.setBackgroundColor(Color.BLACK)
        purpleVideoView!!.disableVolume()
    }

    /**
     * ExoPlayer only, since it reads exoPlayer first. The play or pause icon is drawn on
     * previousButton and focus returns to it.
     */
    private fun togglePlayPause() {
        if (exoPlayer!!.playWhenReady) {
            exoPlayer!!.playWhenReady = false
            keepScreenOn()
            // Pausing disposes the 500 ms progress ticker, so position text and contentId stop
            // advancing; resuming does not restart it here, progressUpdate does so the next time
            // setupProgressBar runs.
            disposeHistoryRequest()
            binding.previousButton.setImageResource(AppResources.DrawableIds.ic_play)
            binding.previousButton.requestFocus()

        } else {
            if (exoPlayer != null) {
                exoPlayer!!.playWhenReady = true
                keepScreenOn()
                binding.previousButton.setImageResource(AppResources.DrawableIds.ic_pause)
                binding.previousButton.requestFocus()

            }

        }
    }

    /**
     * A non-null model with a non-zero uid makes the engine resume near the saved position; null
     * starts from the beginning. Nothing plays when playingUrl is empty.
     */
    fun playHistoryModel(model: HistoryModel?) {
        binding.textError.visibility = View.GONE
        val isVodPlayNext = model != null && model.uid != 0L
        if (!StringUtils.isEmpty(playingUrl)) {
            // Fills the title and description panel before the engine starts.
            bindMediaInfo()
            val map = HashMap<String, String>()
            // VLC passes this header map to setSource and the Purple path takes its User-Agent
            // entry.
            map["User-Agent"] = "mediaclient"
            // VLC is tested first, then Purple; any other playerType value, including one that
            // matches no engine, goes to the ExoPlayer path.
            if (isVlcPlayer()) {
                playWithVlc(isVodPlayNext, map, playingUrl)
            } else if (isPurplePlayer()) {
                playWithPurplePlayer(isVodPlayNext, map, playingUrl)
            } else {
                playWithExoPlayer(isVodPlayNext, map, playingUrl)
            }
            // Attached after the engine starts. A user drag seeks the active engine straight to
            // the progress value, so the bar's units must be those the engine reports:
            // milliseconds from RunningTime and TotalTime, or ExoPlayer positions from the
            // progress ticker.
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        if (isVlcPlayer()) {
                            vlcPlayer?.mMediaPlayer?.setTime(progress.toLong())
                        } else if (isPurplePlayer()) {
                            purpleVideoView?.seekTo(progress)
                        } else if (isExoPlayer()) {
                            exoPlayer?.seekTo(progress.toLong())
                        }
                        // progressUpdater rebuilds the bar from ExoPlayer 200 ms after the drag
                        // settles, and removing it first keeps only one pending. While handler is
                        // still null nothing is posted.
                        handler?.removeCallbacks(progressUpdater)
                        handler?.postDelayed(progressUpdater, 200)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    /**
     * Hides the other engines' views, builds the ExoPlayer if needed and loads one media item from
     * urlString.
     */
    fun playWithExoPlayer(
        isResume: Boolean,
        hashMap: HashMap<String, String>,
        urlString: String
    ) {
        vlcPlayer?.setVisibility(View.GONE)
        purpleVideoView?.setVisibility(View.GONE)
        playerView?.setVisibility(View.VISIBLE)

        if (exoPlayer == null) {
            initPlayer()
        }

        // Playback starts as soon as prepare has buffered enough.
        exoPlayer?.setPlayWhenReady(true)

        // inferContentType reads the URI, e.g. a path ending in .m3u8 is HLS, and the adaptive
        // MIME for that type is set on the item; for a progressive URL the MIME is null and
        // ExoPlayer detects the container itself.
        val mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(urlString)))
        val videoUri = Uri.parse(urlString)

        val mediaItemBuilder = MediaItem.Builder()

        mediaItemBuilder.setUri(videoUri)
            .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build())
            .setMimeType(mimeType)

        val mediaItem = mediaItemBuilder.build()
        // resetPosition true drops any earlier position, so a resume comes only from the seek
        // below.
        exoPlayer?.setMediaItem(mediaItem, true)

        exoPlayer?.prepare()

        playerView?.hideController()
        // resume two seconds before the saved position
        if (isResume && history != null && !history!!.current_length.isNullOrEmpty() &&
            exoPlayer != null && !isSeeking
        ) {
            // isSeeking limits this to one seek per activity instance; a saved current_length of
            // 125000 seeks to 123000.
            isSeeking = true
            exoPlayer!!.seekTo(history!!.current_length!!.toLong() - 2000);
            // hideRunnable runs 200 ms later so the controller is hidden after the seek.
            handler?.removeCallbacks(hideRunnable)
            handler?.postDelayed(hideRunnable, 200)
        }
    }

    /**
     * Does nothing when no VLCPlayer view exists, that is when setupPlayerView did not build the
     * VLC engine.
     */
    fun playWithVlc(
        isResume: Boolean,
        hashMap: HashMap<String, String>,
        urlString: String
    ) {
        val player = vlcPlayer
        if (player != null) {
            player.setVisibility(View.VISIBLE)
            purpleVideoView?.setVisibility(View.GONE)
            playerView?.setVisibility(View.GONE)

            // VLC is set up as non-live every time; catch-up hides its controller, and prev and
            // next buttons appear only for series.
            player.initPlayer(player, null, false)
            player.setLiveContent(false)
            if (streamType === PSStreamType.CATCHUP) {
                player.hideControllerForCatchup()
            }
            player.setPrevNextButton(streamType === PSStreamType.SERIES)
            player.setIsCatchup(streamType === PSStreamType.CATCHUP)

            // A failure in setSource finishes the activity without saving history.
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
                            // setupPlayerView has already shown the engine label, so this value
                            // appears only if setupPlayerView runs again in this instance.
                            playerEngine = "VLC"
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
                            // durationValue here is the current position in ms, e.g. 65000;
                            // trackVastPlayback stores it in contentId for the history save.
                            val formatDurtion = formatDuration(durationValue)
                            binding.seekBar.progress = durationValue.toInt()
                            binding.positionText.text = formatDurtion
                            trackVastPlayback(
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
                            // Total length in ms sets the seek bar range and, through
                            // storeMediaId, contentImage and lastPlayedPosition.
                            val formatDurtion = formatDuration(durationValue)
                            binding.durationText.text = formatDurtion
                            binding.seekBar.max = durationValue.toInt()
                            storeMediaId(formatDurtion, durationValue, true)
                        }

                        // When the dummy-view pref is on, dummyPlayerView, which carries the click
                        // listener and touch controller, becomes visible again.
                        override fun onHideController() {
                            if (prefs.isDummyViewEnabled()) {
                                binding.dummyPlayerView.visibility = View.VISIBLE
                            }
                        }

                        // Previous and next both advance to the following episode through
                        // playNextEpisode.
                        override fun onPrevious() {
                            playNextEpisode()
                        }

                        override fun onNext() {
                            playNextEpisode()
                        }

                        override fun onSwitchPlayer() {
                            // The activity is recreated only through saveHistoryThen, not straight
                            // away.
                            saveHistoryThen { recreate() }
                        }

                        /**
                         * complete playback
                         */
                        override fun onEndReached() {
                            // An end reported while more than 1000 ms remain counts as a dropped
                            // stream and playback restarts; e.g. end 3600000 with progress 1200000
                            // restarts, while progress 3599500 moves on.
                            vlcPlayer?.let {
                                if (it.getEndtime() - it.getCurrentProgress() > 1000) {
                                    // playHistoryModel(history) resumes from the saved record, not
                                    // from the current progress, when that record has a uid.
                                    playHistoryModel(history)
                                } else {
                                    // A real end moves a series to its next episode; every other
                                    // type closes the player.
                                    when (streamType) {
                                        PSStreamType.SERIES -> playNextEpisode()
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
                            updatePlayPauseIcon()
                        }

                        // The resume seek is made on the first playing callback, once, guarded by
                        // isSeeking.
                        override fun onPlaying(vararg objects: Any) {

                            if (isResume && history != null && !history!!.current_length.isNullOrEmpty() &&
                                player.mMediaPlayer != null && !isSeeking
                            ) {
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

        // Starting scale until TotalTime replaces max with the duration in ms;
        // keyProgressIncrement moves the bar 5 units per D-pad press.
        binding.seekBar.max = 1000
        binding.seekBar.keyProgressIncrement = 5

        // From playHistoryModel the map always holds User-Agent, so this fallback applies only to
        // other callers.
        val userAgent =
            if (hashMap.containsKey("User-Agent")) hashMap["User-Agent"] else "Demo IJK Player"

        // The decoder pref, hardware by default, is handed to the Purple view with the URL.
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
                // Resume seek once the Purple player is prepared, 2000 ms before the saved
                // position.
                if (isResume && history != null && !history!!.current_length.isNullOrEmpty() &&
                    !isSeeking
                ) {
                    isSeeking = true
                    purpleVideoView?.mediaPLayer?.seekTo(
                        history!!.current_length!!.toLong() - 2000
                    )
                    // The engine label value is updated only on this resume path.
                    playerEngine = "PURPLE"
                }
            }

            // Completion moves a series to its next episode and closes the player for every other
            // type.
            override fun onCompletion(mp: IMediaPlayer?) {
                when (streamType) {
                    PSStreamType.SERIES -> playNextEpisode()
                    PSStreamType.CATCHUP -> this@PlayerActivity.finish()
                    else -> this@PlayerActivity.finish()
                }
            }

            override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {

            }

            override fun onSeekComplete(mp: IMediaPlayer?) {

            }

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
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

                if (prefs.isDummyViewEnabled()) {
                    binding.dummyPlayerView.visibility = View.VISIBLE
                }
            }

            override fun onPausePlaying() {
                updatePlayPauseIcon()
            }

            // Shows the pause icon whenever the Purple engine reports playback.
            override fun onPlaying(vararg objects: Any?) {
                binding.previousButton.setImageResource(R.drawable.ic_pause)
            }

            override fun onPrevious() {
                playNextEpisode()
            }

            override fun onNext() {
                playNextEpisode()
            }

            override fun onSwitchPlayer() {
                saveHistoryThen { recreate() }
            }

            // Purple reports a percentage here as well as positions through RunningTime, and both
            // are written to the same seek bar.
            override fun SeekbarProgress(percentage: Int) {
                binding.seekBar.progress = percentage
            }

            // As with VLC, the position in ms goes to the seek bar, the position text and
            // contentId.
            override fun RunningTime(durationValue: Long) {
                val formatDurtion = formatDuration(durationValue)
                binding.seekBar.progress = durationValue.toInt()
                binding.positionText.text = formatDurtion
                trackVastPlayback(formatDurtion, durationValue, true)
            }

            // Total length sets the bar range and contentImage, as with VLC.
            override fun TotalTime(durationValue: Long) {
                val formatDurtion = formatDuration(durationValue)
                binding.durationText.text = formatDurtion
                binding.seekBar.max = durationValue.toInt()
                storeMediaId(formatDurtion, durationValue, true)
            }

            override fun onExit(isCompleted: Boolean?) {
                relaunchPlayback(isCompleted!!)
            }

            // Completed and aborted exits take the same path: history is saved, then the activity
            // finishes.
            fun relaunchPlayback(isCompleted: Boolean) {

                saveHistoryThen { finish() }
            }


        })

    }

    /**
     * Rebuilds the whole player: the old one is released before the view and playback are set up
     * again. It then schedules the control panels to hide after 10 seconds.
     */
    fun scheduleAds() {
        // Releasing first empties rightPane, so setupPlayerView adds the new view to a clean
        // container.
        releasePlayer()
        // setupPlayerView registers the ad listener and BluePlayer on this fresh instance, so it
        // must exist before that call.
        adsPlayer = AdsPlayerVast()
        // playerType, playingUrl and the stream fields must be read before setupPlayerView picks
        // the view and startPlayback looks up history.
        readIntentExtras()
        setupPlayerView()
        startPlayback()
        // Removing before posting keeps at most one hideControlsRunnable pending on hideControlsHandler.
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        hideControlsHandler.postDelayed(hideControlsRunnable, 10000L)
    }


    /**
     * Runs callback once, after the history write if one is made. Catch-up, an empty contentId (no
     * position yet) and a missing row id call it straight away without saving.
     */
    fun saveHistoryThen(callback: () -> Unit) {
        if (streamType === PSStreamType.CATCHUP) {
            // we donot maintain history for catchup
            callback()
        } else {
            if (!StringUtils.isNullOrEmpty(playingUrl)) {
                // The URL is kept in prefs even when no history row gets written.
                Prefs.putString(PrefKey.KEY_DASHBOARD_VIDEO_URL, playingUrl)
            }
            // contentId is empty until the engine has reported a positive position, so nothing is
            // saved before playback has progressed.
            if (!contentId.equals("", ignoreCase = true)) {
                if (!historyInserted) {
                    val model = HistoryModel()
                    model.connectionId = prefs.getConnection().uid
                    model.stream_type = streamType
                    model.stream_id = streamId
                    model.series_id = seriesId
                    model.play_name = streamUrl
                    model.first_watch_at = defaultAspectRatio
                    model.last_watch_at = defaultAspectRatio
                    // total_length and current_length are millisecond strings from storeMediaId
                    // and trackVastPlayback; total_length is empty if no duration arrived yet.
                    model.total_length = contentImage
                    model.current_length = contentId
                    model.playing_url = playingUrl
                    model.player_type = playerType

                    // After the insert, later saves from this instance update the stored row.
                    PurpleSDK.db.history().insert(model) {
                        historyInserted = true
                        // -1 marks the id as unknown until the read-back by streamId returns; a
                        // null result keeps it at -1, so later saves skip the database.
                        historyId = -1L
                        PurpleSDK.db.history().getHistoryByStreamId(streamId) { saved ->
                            historyId = saved?.uid ?: -1L
                            callback()
                        }
                    }
                } else if (historyId != -1L) {
                    // Updates position and watch time; VOD rows are matched by streamId and every
                    // other type by seriesId.
                    PurpleSDK.db.history().updateMovieSeriesHistory(
                        historyId, contentId, defaultAspectRatio,
                        if (streamType === PSStreamType.VOD) streamId else seriesId
                    ) { callback() }
                } else {
                    // A row was written earlier but its id was never found, so the callback runs
                    // without saving.
                    callback()
                }
            } else {
                callback()
            }
        }
    }

    /** Starts playback from the last saved position for the content */
    private fun startPlayback() {
        loadResumeState(streamId, playingUrl)
    }

    /** Release ExoPlayer and free resources */
    private fun releaseExoPlayer() {
        // A null exoPlayer leaves mediaSource untouched.
        exoPlayer?.let {
            it.release()
            exoPlayer = null
            mediaSource = null
        }
    }

    /**
     * Configures the PlayerView based on selected player type (ExoPlayer / VLC / Purple Player).
     *
     * This method initializes the corresponding player view dynamically and
     * updates UI visibility based on the device mode and content type.
     *
     * - ExoPlayer → Uses Media3 PlayerView
     * - VLC → Uses VLCPlayer custom view
     * - Purple Player → Uses PurpleVideoView
     */
    private fun setupPlayerView() {

        // Back button visibility
        binding.imgBackController.visibility =
            if (prefs.isTouchDevice()) View.VISIBLE else View.GONE

        // At most one view is built, chosen by playerType; a value matching none of the three adds
        // no view.
        when {

            // ExoPlayer Setup
            isExoPlayer() -> {

                // useController false hides Media3's own controls, as this screen draws its own
                // panels; the view is added to rightPane, which releasePlayer empties.
                playerView = PlayerView(this).apply {

                    // Attach to layout
                    binding.rightPane.addView(this)

                    // Set background color (black)
                    setBackgroundColor(Color.BLACK)

                    // Show buffering indicator while playing
                    setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)

                    // Disable default controller (custom UI used)
                    useController = false

                    // Default scaling mode
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }

                // Set video scaling mode
                exoPlayer?.setVideoScalingMode(
                    C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                )
            }

            // VLC Player Setup
            isVlcPlayer() -> {

                // The VLC view is added to rightPane; playWithVlc configures it later.
                vlcPlayer = VLCPlayer(this).apply {
                    binding.rightPane.addView(this)
                }
            }
            isPurplePlayer() ->{
                // The Purple view is added to rightPane; playWithPurplePlayer configures it later.
                purpleVideoView = PurpleVideoView(this).apply {
                    binding.rightPane.addView(this)
                }
            }
        }

        // Show PiP button for tablet & VOD/SERIES content
        if (isTablet() && prefs.isTouchDevice()) {
            // The PiP button appears only on a touch tablet and only for VOD or series.
            if (streamType == PSStreamType.VOD || streamType == PSStreamType.SERIES) {
                binding.includedHeader.btnPipMode.visibility = View.VISIBLE
            }
        }

        // Show Blue Player ads view
        binding.bluePlayerView.visibility = View.VISIBLE

        // Hide top and bottom controls initially
        binding.topBar.visibility = View.INVISIBLE
        binding.bottomBar.visibility = View.INVISIBLE

        // Move controls out of view
        binding.topBar.translationX = binding.topBar.width.toFloat()
        // Before the first layout pass width and height are 0, so on the path from onCreate these
        // offsets are 0.
        binding.bottomBar.translationY = binding.bottomBar.height.toFloat()

        // Focus starts on dummyPlayerView, which carries the click listener and touch controller.
        binding.dummyPlayerView.requestFocus()
        binding.flAdsLayout.visibility = View.VISIBLE

        // Show next episode button only if not dismissed and content is SERIES
        binding.llNextEpisode.visibility =
            if (!adsDismissed && streamType == PSStreamType.SERIES)
                View.VISIBLE else View.GONE

        // Show episode button for series only
        binding.includedHeader.btnEpisode.visibility =
            if (streamType == PSStreamType.SERIES)
                View.VISIBLE else View.GONE

        // Set click and focus listeners
        setClickListeners()
        // Each listed view's click goes to onClick, and focus changes go to onFocusChange for the
        // scale animation.
        setFocusListeners()

        // Display selected player type label
        binding.txtCurrentPlayer.text = playerEngine
        // The label shows playerEngine as it stands at this point and hides after 3 s.
        binding.txtCurrentPlayer.visibility = View.VISIBLE

        // Hide label after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // A separate main-looper Handler is used, so this post is not removed by finish or
            // onDestroy.
            clearCurrentPlayerLabel()
        }, 3000)

        // Touch controller for gestures on the player
        touchController = TouchController(
            touchCallback,
            binding.dummyPlayerView
        )

        // ExoPlayer is initialized here; VLC and Purple players are not
        if (!isVlcPlayer() && !isPurplePlayer()) initPlayer()

        // Initialize VAST ad listener
        adsPlayer?.initListener(
            binding.playerView,
            this,
            resources.getString(R.string.app_name),
            "7.0",
            this.packageName,
            binding.dummyViewVast,
            this
        )

        // BluePlayer is built only when ads are enabled; otherwise bluePlayer stays uninitialized
        // and the release calls check isInitialized first.
        adsPlayer?.let { ads ->
            if (!AdUtils.isAdsDisabled(UtilMethods.getAdsSetting())) {
                bluePlayer = BluePlayer(
                    this,
                    true,
                    ads,
                    "example-app",
                    resources.getString(R.string.app_name),
                    !prefs.isTouchDevice(),
                    AppConfig.AD_CONSENT,
                    AppConstants.flavor
                ).initPlayer(binding.bluePlayerView)
            }
        }
    }



    /** Resume ExoPlayer playback */
    private fun resumePlayer() {
        // Acts only when exoPlayer exists; it hides the VAST surface and the VLC view and needs
        // playerView non-null, which both callers check.
        exoPlayer?.let {
            binding.dummyViewVast.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
            playerView!!.onResume()
            it.playWhenReady = true
            it.playbackState
        }
    }

    /** Builds the renderers factory, optionally restricted to hardware decoders */
    private fun buildRenderersFactory(useHardwareDecoders: Boolean): RenderersFactory {
        // Hardware mode turns off extension renderers and orders platform decoders with
        // hardware-accelerated ones first; otherwise extension decoders are preferred over
        // platform ones when present.
        val renderersFactory = DefaultRenderersFactory(this)

        if (useHardwareDecoders) {
            renderersFactory.setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            )

            // Every decoder lookup goes through getSortedDecoderInfos, keeping all decoders but
            // trying hardware ones first.
            renderersFactory.setMediaCodecSelector { mimeType, requiredSecurity, tunneled ->
                getSortedDecoderInfos(
                    mimeType,
                    requiredSecurity,
                    tunneled
                )
            }
        } else {
            renderersFactory.setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            )
        }

        return renderersFactory
    }

    /**
     * Looks up the saved history for the stream and decides whether to resume,
     * start over or ask the user, based on the remembered choice.
     */
    private fun loadResumeState(streamId: String, playingUrl: String?) {
        // Reset before the lookup; it is set again only when a saved record exists.
        historyInserted = false
        // An empty URL or stream id starts nothing at all, not even playback from the start.
        if (!(playingUrl.isNullOrEmpty() || streamId.isEmpty())) {
            PurpleSDK.db.history().getHistoryByStreamId(streamId) { model ->
                history = model
                // A uid of 0 counts as no record, so playback starts from the beginning.
                if (history != null && history!!.uid != 0L) {
                    resumePosition = history!!.uid
                    // A found record makes later saves update this row instead of inserting a new
                    // one.
                    historyInserted = true
                    historyId = history!!.uid
                    seekBarTouched = true
                    // After a player switch (Switch_Player, kept in isAdPlaying), the saved position is
                    // resumed without asking, whatever choice is remembered.
                    if (isAdPlaying) {
                        playHistoryModel(history)
                    } else {
                        // The ask value shows the dialog, while resume and startover act straight
                        // away; any other stored value starts nothing.
                        when (Prefs.getString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")) {
                            "ask at video startup" -> CommonDialog.Builder()
                                .withTitle(resources.getString(R.string.resume_title))
                                .withMessage(resources.getString(R.string.resume_message))
                                .withButton1(resources.getString(R.string.resume)) {
                                    playHistoryModel(history)
                                }
                                .withButton2(resources.getString(R.string.start_over)) {
                                    // Start over and cancel both play from the beginning; the
                                    // stored row is changed only by the next save.
                                    playHistoryModel(null)
                                }
                                .withCancelListener { playHistoryModel(null) }
                                .create(this)

                            "resume" -> playHistoryModel(history)

                            "startover" -> playHistoryModel(null)
                        }
                    }
                } else {
                    seekBarTouched = false
                    playHistoryModel(null)
                }
            }
        }
    }


    /** Seek backward by seek timeout */
    private fun seekBack() {
        // Skips the seek when the duration is 0. Example: position 65000 moves to 55000, and a
        // position under 10000 gives a negative target.
        exoPlayer?.let {
            if (it.duration != 0L) {
                val newPos = it.currentPosition.toInt() - adsTimeout
                it.seekTo(newPos.toLong())
                // Focus moves to nextButton after the seek.
                binding.nextButton.requestFocus()
            }
        }
    }

    /** Seek forward by control timeout */
    private fun seekForward() {
        // No duration check here: position 65000 moves to 75000, then focus moves to iconImage.
        exoPlayer?.let {
            val newPos = it.currentPosition.toInt() + controlsTimeoutMs
            it.seekTo(newPos.toLong())
            binding.iconImage.requestFocus()
        }
    }

    /* =====================================================
       ASPECT RATIO
    ====================================================== */
    private fun showAspectRatio(mode: String) {
        // Each call shows the label and restarts its 3 s hide timer, so quick presses keep it up
        // until 3 s after the last one.
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = mode
        aspectRatioHandler!!.removeCallbacks(controlsHideTask!!)
        aspectRatioHandler!!.postDelayed(controlsHideTask!!, 3000)
    }

    /**
     * All these views report to onClick, which dispatches on the view id and ignores clicks while
     * an ad plays.
     */
    private fun setClickListeners() {
        binding.dummyPlayerView.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.previousButton.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.includedHeader.btnMenu.setOnClickListener(this)
        binding.includedHeader.btnSettings.setOnClickListener(this)
        binding.includedHeader.btnAction.setOnClickListener(this)
        binding.includedHeader.btnEpisode.setOnClickListener(this)
        binding.llNextEpisode.setOnClickListener(this)
        binding.imgBackController.setOnClickListener(this)
        binding.includedHeader.btnPipMode.setOnClickListener(this)
    }

    private fun disposeHistoryRequest() {
        // The disposed subscription is the ExoPlayer progress ticker from progressUpdate.
        adsController?.dispose()
    }

    fun setEpisodeAdapter(episodesList: ArrayList<Episodes>) {
        // The layout animation is set before the adapter so the new list animates in.
        val controller = AnimationUtils.loadLayoutAnimation(
            this,
            com.example.purpleiptv.R.anim.episode_list_animation
        )
        binding.epgList.layoutAnimation = controller
        adapter2 = null
        // indexOfFirst gives -1 when the current episode is not in this season's list.
        val initialPos = episodesList.indexOfFirst { it.id == episodes?.id }
        binding.epgList.setSelectedPosition(initialPos) { holder ->
            focusEpisodeViewHolder(holder)
        }
        // Picking an episode records it, closes the episode panel, saves history with an
        // EpisodeSelector built from the pick as the callback and releases the player.
        adapter2 = EpisodePlayerAdapter(
            prefs.isTvMode(),
            episodesList,
            NoOpAction.NO_OP,
            { episodes, position ->
                setPendingPlayUrl(episodes.id ?: "")
                focusEpisodeControls()
                // Stores the episode's index in the full series list so playNextEpisode continues
                // from it; an episode not in that list gives -1.
                prefs.mediaInfo()?.seriesInfoModel?.episodesList?.indexOf(episodes)?.let {
                    setPlayerState(it)
                }
                // With playing links the first link is used and an empty list gives an empty URL;
                // otherwise the SDK builds the URL from the episode id and container extension.
                val currentUrl = if (prefs.usesPlayingLinks()) {
                    episodes.playingLinkList?.let { if (it.size > 0) it[0].link ?: "" else "" } ?: ""
                } else {
                    PurpleSDK.getSeriesEpisodeUrl(
                        episodes.id,
                        episodes.container_extension
                    ) ?: ""
                }
                setCurrentUrl(currentUrl)
                // Title and id go to streamUrl and streamName, which bindMediaInfo and the history
                // row read.
                setStreamUrl(episodes.title ?: "")
                setStreamName(episodes.id ?: "")

                setEpisode(episodes)
                saveHistoryThen(
                    EpisodeSelector(
                        this, episodes
                    )
                )
                // The current engine is released as soon as saveHistoryThen returns.
                releasePlayer()
            })
        binding.epgList.setAdapter(adapter2)
        binding.epgList.setupVerticalGrid()
    }

    fun readIntentExtras() {
        // With no extras the fields keep their values and playerType keeps its default from
        // AppConstants.
        val bundle = intent.extras
        if (bundle != null) {
            // getBoolean gives false when ISLASTEPISODE is absent.
            adsDismissed = bundle.getBoolean("ISLASTEPISODE")
            isAdPlaying = if (bundle.containsKey("Switch_Player")) {
                bundle.getBoolean("Switch_Player", false)
            } else false
            playerType = if (bundle.containsKey("which_player")) {
                bundle.getString("which_player", "VLC")
            } else ""
            currentIndex = if (bundle.containsKey("position")) {
                bundle.getInt("position", 0)
            } else 0
            playingUrl = if (bundle.containsKey("playing_url")) {
                bundle.getString("playing_url", "")
            } else ""
        }
        // The model chosen before launch sets the stream type and ids; any other model type leaves
        // streamType and the ids as they were.
        when (val model = prefs.selectedModel()) {
            is CatchupShowModel -> {
                streamType = PSStreamType.CATCHUP
                streamId = model.stream_id ?: ""
                streamUrl = model.programTitle ?: ""
            }

            is VodModel -> {
                streamType = PSStreamType.VOD
                streamId = model.stream_id ?: ""
                streamUrl = model.name ?: ""
            }

            is SeriesModel -> {
                streamType = PSStreamType.SERIES
                seriesId = model.series_id ?: ""
                // The episode at currentIndex is used only if the index is inside the list;
                // otherwise the episode fields stay empty.
                prefs.mediaInfo()?.seriesInfoModel?.episodesList?.let { list ->
                    if (list.size > currentIndex) {
                        episodes = list[currentIndex]
                        episodeId = episodes?.id ?: ""
                        streamUrl = episodes?.title ?: ""
                        streamId = episodes?.id ?: ""
                    }
                }
                // Same rule as setupPlayerView: the next-episode button hides on the last episode.
                binding.llNextEpisode.visibility = if (adsDismissed) View.GONE else View.VISIBLE
            }
        }
    }

    fun getSelectedIndex(): Int {
        return requestCode
    }

    /**
     * Only views listed in isControlView are scaled on focus, so the header back, settings, audio
     * and subtitle buttons get the listener without any animation.
     */
    fun setFocusListeners() {
        binding.includedHeader.btnBack.onFocusChangeListener = this
        binding.includedHeader.btnSettings.onFocusChangeListener = this
        binding.includedHeader.btnAudioTrack.onFocusChangeListener = this
        binding.includedHeader.btnSubtitle.onFocusChangeListener = this
        binding.previousButton.onFocusChangeListener = this
        binding.iconImage.onFocusChangeListener = this
        binding.nextButton.onFocusChangeListener = this
        binding.llNextEpisode.onFocusChangeListener = this
    }

    /**
     * Names the next engine in the switch cycle: ExoPlayer gives PURPLE, Purple gives VLC, and
     * anything else, VLC included, gives EXO. restartActivity(true) passes it as which_player.
     */
    fun getPlayerName(): String {
        return if (isExoPlayer()) "PURPLE" else if (isPurplePlayer()) "VLC" else "EXO"
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun getLastPlaybackState(): Int {
        return lastPlaybackState
    }

    fun setSelectedIndex(index: Int) {
        requestCode = index
    }

    fun getPipAspectRatio(): Rational {
        return rational
    }

    fun setIsLastEpisode(boolean: Boolean) {
        adsDismissed = boolean
    }

    /**
     * Counts plays in prefs and records the position. duration is a position in ms and videoId its
     * formatted text; the counter rises by one each time the text differs from the last, so calls
     * with 00:05, 00:05, 00:06 add 1, 0 and 1, and with the key absent the first call writes 0.
     */
    fun trackVastPlayback(videoId: String, duration: Long, isCompleted: Boolean) {
        if (duration > 0) {
            // The play counter only goes up when a different video starts
            if (currentUrl.isNotEmpty()) {
                if (currentUrl.equals(videoId, true).not()) {
                    currentUrl = videoId
                    Prefs.run {
                        putInt(
                            PrefKey.KEY_VAST_VOD_PLAY_DURATION,
                            getInt(PrefKey.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                        )
                    }
                }
            } else {
                currentUrl = videoId
                Prefs.putInt(
                    PrefKey.KEY_VAST_VOD_PLAY_DURATION,
                    Prefs.getInt(PrefKey.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                )
            }
            // The position as text is what saveHistoryThen stores as current_length; a position of
            // 0 leaves the old value.
            contentId = duration.toString()
        }
    }

    /**
     * Fills the details panel: series show season, episode and episode title, other types show
     * streamUrl and a description.
     */
    fun bindMediaInfo() {
        binding.detailText9.isSelected = true
        binding.txtMediaSeasonEpisodeTitle.isSelected = true
        // Shows the enum name, e.g. SERIES.
        binding.detailText10.text = streamType.name
        when (streamType) {
            PSStreamType.SERIES -> {
                binding.txtMediaSeasonEpisodeTitle.visibility = View.VISIBLE
                // Without a current episode the series branch stops after showing the title view,
                // leaving older text in place.
                val streamDetails = episodes ?: return
                binding.detailText9.text = streamDetails.seriesName.toSafeString()
                // Season 2, episode 5 and title Pilot give S2 E5: Pilot; a blank title falls back
                // to the series name.
                binding.txtMediaSeasonEpisodeTitle.text = String.format(
                    Locale.ENGLISH, "S%s E%s: %s",
                    streamDetails.season,
                    streamDetails.episode_num,
                    streamDetails.episodeNameTitle.toSafeString().trim()
                        .ifEmpty { streamDetails.seriesName.toSafeString() }
                )
                binding.detailText7.text = streamDetails.plot
                binding.detailText14.text = streamDetails.seriesName.toSafeString()
                binding.detailText5.text = String.format(
                    Locale.ENGLISH, "S%s E%s",
                    streamDetails.season,
                    streamDetails.episode_num,
                )
                binding.detailText6.text = String.format(
                    Locale.ENGLISH, "%s", streamDetails.episodeNameTitle.toSafeString().trim()
                        .ifEmpty { streamDetails.seriesName.toSafeString() }
                )
            }

            else -> {
                binding.txtMediaSeasonEpisodeTitle.visibility = View.GONE
                binding.detailText9.text = streamUrl
                // Catch-up takes the show description; VOD and live take the plot from the media
                // info, or empty text.
                binding.detailText7.text =
                    when (val model = prefs.selectedModel()) {
                        is CatchupShowModel -> model.description
                        else -> prefs.mediaInfo()?.plot ?: ""
                    }
            }
        }
    }

    /**
     * Closes the navigation panel, then opens the engine's track chooser.
     */
    fun showTrackOptions() {
        focusNavigationControls()
        if (isExoPlayer()) {
            if (!dialogShowing) {
                // Nothing opens when the selector has no selectable tracks or a dialog is already
                // up.
                trackSelector?.let { selector ->
                    if (!TrackSelectionDialog.hasSelectableTracks(selector)) {
                        return
                    }
                    dialogShowing = true
                    trackDialog = TrackSelectionDialog.createForSelector(selector) { dismissedDialog ->
                        onOptionsDialogDismissed(dismissedDialog)
                    }.also { dialog ->
                        dialog.show(supportFragmentManager, null)
                    }
                }
            }
        } else if (isVlcPlayer()) {
            // VLC lists its tracks; an empty or null list gives a toast instead of a dialog.
            val options: ArrayList<MediaTrackModel>? = vlcPlayer?.getTrackInfo(supportFragmentManager)
            if (options.isNullOrEmpty()) {
                Toast.makeText(this, resources.getString(AppResources.StringIds.noTracksFound), Toast.LENGTH_SHORT).show()
            } else {
                showTrackSelector(options, supportFragmentManager)
            }
        } else if (isPurplePlayer()) {
            // The Purple engine has no track dialog, so it always shows the no-tracks toast.
            Toast.makeText(this, resources.getString(AppResources.StringIds.noTracksFound), Toast.LENGTH_SHORT).show()
        } else {
            // Reached when playerType matches no engine.
            Toast.makeText(this, resources.getString(AppResources.StringIds.playerUnavailable), Toast.LENGTH_SHORT).show()
        }
    }

    fun styleMediaDescription() {
        binding.txtMediaDesc.maxLines = 10
    }

    /**
     * Only seekTime matters: a positive total length in ms is kept in lastPlayedPosition and
     * contentImage. ExoPlayer's TIME_UNSET is negative, so an unknown duration is ignored.
     */
    fun storeMediaId(mediaId: String?, seekTime: Long, paused: Boolean) {
        if (seekTime > 0L) {
            lastPlayedPosition = seekTime
            contentImage = seekTime.toString()
        }
    }

    // Controller visibility changes are not handled.
    override fun onVisibilityChanged(visibility: Int) {}

    /**
     * Hides controlsContainer, the brightness overlay, after delayMs if it is showing; the job is
     * kept so showLoadingProgress can cancel it.
     */
    fun launchNextEpisodeCountdown(delayMs: Long = 3000L) {
        if (binding.controlsContainer.visibility == View.VISIBLE) {
            controlsHideJob = lifecycleScope.launch {
                delay(delayMs)
                binding.controlsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the season list once; later calls just refocus it.
     */
    fun setSeasonAdapter() {
        if (adapter == null) {
            val mediaInfoModel = prefs.mediaInfo
            if (mediaInfoModel != null && mediaInfoModel.seriesInfoModel != null) {
                if (mediaInfoModel.seriesInfoModel!!.seasonList != null) {
                    binding.channelList.layoutAnimation =
                        AnimationUtils.loadLayoutAnimation(this, AppResources.Anim.seasonsLayoutAnimation)

                    // indexOfFirst gives -1 when no season matches the current episode's season.
                    val selectedSeasonIndex = mediaInfoModel.seriesInfoModel?.seasonList?.indexOfFirst { season ->
                        season.season_number == episodes?.season
                    } ?: 0

                    binding.channelList.setSelectedPosition(selectedSeasonIndex) {
                        focusViewHolder(it)
                    }

                    val tvMode = prefs.isTvMode()
                    // Clicking a season records its name, rebuilds the episode list with only that
                    // season's episodes and marks the season selected on the next frame.
                    adapter = SeasonAdapter(
                        this,
                        true,
                        tvMode,
                        mediaInfoModel.seriesInfoModel!!.seasonList!!,
                        -1
                    ) { index: Int, seasons: Seasons ->
                        setPendingMediaUrl(seasons.name ?: "")
                        prefs.mediaInfo?.seriesInfoModel?.let { seriesInfo ->
                            val filteredEpisodes = arrayListOf<Episodes>().apply {
                                // Episodes are matched on season number; a season with none gives
                                // an empty list.
                                seriesInfo.episodesList?.forEach { episode ->
                                    if (seasons.season_number == episode.season) {
                                        add(episode)
                                    }
                                }
                            }
                            setEpisodeAdapter(filteredEpisodes)
                        }
                        "onSeasonFocus index=$index    Seasons=$seasons"
                        binding.channelList.post {
                            adapter?.selectIndex(index)
                        }
                    }

                    binding.channelList.setupVerticalGrid(1)
                    binding.channelList.adapter = adapter

                    if (prefs.isTvMode()) {
                        binding.channelList.postDelayed({
                            focusEpisodeList(selectedSeasonIndex)
                        }, 200L)
                    }
                }
            }
        } else {
            binding.channelList.requestFocus()
        }
    }

    /**
     * Slides the navigation panel out to the bottom and parks focus on dividerTop once it is gone.
     */
    fun focusNavigationControls() {
        binding.clNavigationControlExo.hideToBottom {
            binding.dividerTop.requestFocus()
            binding.detailsLayout.requestLayout()
        }
    }

    /**
     * Slides the episode panel out to the right, then parks focus on dividerTop.
     */
    fun focusEpisodeControls() {
        binding.clEpisode.hideToRight {
            binding.dividerTop.requestFocus()
            binding.detailsLayout.requestLayout()
        }
    }

    /**
     * Slides sideList, the volume overlay, out to the left after delayMs; the job is kept so
     * showVolumeOverlay can cancel it.
     */
    fun startEpisodeCountdown(delayMs: Long) {
        if (binding.sideList.visibility == View.VISIBLE) {
            hideJob = lifecycleScope.launch {
                delay(delayMs)
                binding.sideList.hideToLeft {}
            }
        }
    }

    /**
     * Shows the brightness overlay: a brightness of 0.42 gives bar progress 42 and label 42. Any
     * pending hide is cancelled and a new 3 s hide is started.
     */
    fun showLoadingProgress() {
        controlsHideJob?.cancel()
        binding.controlsContainer.visibility = View.VISIBLE
        binding.bufferingSpinner.max = 100
        val brightness = Navigator.getBrightness(this)
        val currentValue = (brightness * 100).toInt()
        binding.bufferingSpinner.progress = currentValue
        val brightnessForLabel = Navigator.getBrightness(this)
        val value = (brightnessForLabel / 1.0f * 100).toInt()
        binding.titleText.text = value.toString()
        launchNextEpisodeCountdown()
    }

    fun toggleControlsVisibility() {
        // Acts only when neither panel is showing: the navigation panel slides up, focus lands on
        // previousButton and the 10 s hide is re-armed.
        if (binding.clNavigationControlExo.visibility != View.VISIBLE && binding.clEpisode.visibility != View.VISIBLE) {
            updatePlayPauseIcon()
            binding.clNavigationControlExo.showFromBottom {
                binding.previousButton.requestFocus()
                binding.detailsLayout.requestLayout()
            }
            hideControlsHandler.removeCallbacks(hideControlsRunnable)
            hideControlsHandler.postDelayed(hideControlsRunnable, 10000L)
        }
    }

    /**
     * hideControlsHandler, hideControlsRunnable, aspectRatioHandler, controlsHideTask and streamType
     * are lateinit, so finish throws if it runs before they are assigned. Pending callbacks are
     * removed before super.finish so they cannot fire on a finishing activity.
     */
    override fun finish() {
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        aspectRatioHandler.removeCallbacks(controlsHideTask)
        // Every engine is stopped or paused before super.finish, so nothing keeps playing while
        // the activity closes.
        purpleVideoView?.pause()
        vlcPlayer?.let {
            it.stop()
            vlcPlayer?.reset()
        }
        pausePlayback()
        adsPlayer?.pauseAds()
        // A series returns the last picked season name and episode id; other types finish without
        // setting a result.
        if (streamType == PSStreamType.SERIES) {
            val resultIntent = Intent().apply {
                putExtra("selectedSeason", currentState)
                putExtra("selectedEpisode", currentEpisodeId)
            }
            setResult(RESULT_OK, resultIntent)
        }
        super.finish()
    }

    fun startProgressTimer(source: String) {
        // The previous timer is disposed first, so at most one runs.
        audioController?.dispose()
        // No total duration yet: tick every 5 s, and each tick calls startProgressTimer again to
        // re-check.
        if (lastPlayedPosition == -1L) {
            audioController = Observable.interval(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l -> onInitAdsDurationObservable(l) }
        } else {
            // With a duration, ticks come every quarter of it, e.g. 3600000 ms gives one every
            // 900000 ms.
            audioController = Observable.interval(lastPlayedPosition / 4, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { l -> onInitAdsObservable(l) }
        }
    }
    /**
     * Closes the navigation panel, slides the episode panel in and then builds or refocuses the
     * season list.
     */
    fun bindEpisodeClick() {
        focusNavigationControls()
        binding.clEpisode.showFromRight {
            setSeasonAdapter()
        }
    }
    fun getFormattedTime(time: Long): String {
        // Rounds to the nearest second, with TIME_UNSET as 0: 3725400 ms gives 3725 s, shown as
        // 1:02:05, and 65499 ms gives 65 s, shown as 01:05.
        val totalSeconds = ((if (time == C.TIME_UNSET) 0L else time) + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        // Hours appear only when non-zero; minutes wrap at 60.
        return if (hours > 0) {
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
    }
    fun showTrackSelector(tracks: ArrayList<MediaTrackModel>?, fragmentManager: FragmentManager) {
        // A dialog is built only when tracks is non-null and VLC has a media player; the chosen
        // track and its type go to applyVlcTrack.
        val dialog = tracks?.let { vlcPlayer?.mMediaPlayer?.let { it1 ->
            CustomDialogs.createForTrackSelector(
                it
            ) { model, type -> applyVlcTrack(model, type) }
        } }
        dialog?.show(fragmentManager,null)
    }

    fun initPlayer() {
        // Max buffer from prefs, 10000 ms by default; DefaultLoadControl requires it to be at
        // least the 5000 ms minimum, or build throws.
        val buffer = Prefs.getInt(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 10_000)
        // Playback starts once 5000 ms are buffered, resumes after a stall at 2500 ms, and loading
        // keeps the buffer between 5000 ms and the max. Target bytes -1 lets the control size its
        // byte target from the track types, and time thresholds win over that size.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64))
            .setBufferDurationsMs(
                5_000,
                buffer,
                5_000,
                2_500
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
        // Any old error text is cleared for the new player.
        binding.textError.visibility = View.GONE

        playerView?.setControllerVisibilityListener(this)
        val decoders = Prefs.getString(PrefKey.KEY_APP_PLAYER_DECODER, DecoderType.HARDWARE_DECODER.nm)
        // Hardware decoding is chosen when the decoder pref holds the hardware value, which is
        // also its default.
        val renderersFactory = buildRenderersFactory(decoders == DecoderType.HARDWARE_DECODER.nm)

        // A fresh selector per player; showTrackOptions reads it.
        trackSelector = DefaultTrackSelector(this)
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackParameters!!)
        val dataSourceFactory = UtilMethods.getOrInitDataSourceFactory(
            this,
            null
        )
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)
                .setAdViewProvider(playerView)
        exoPlayer = ExoPlayer.Builder(this, renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector!!)
            .setLoadControl(loadControl)
            .build()
        exoPlayer?.addListener(PlayerEventListener())
        // handleAudioFocus true lets ExoPlayer request audio focus and react when it is lost.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 1.0f

        // Binds the player to the view built by setupPlayerView.
        playerView?.setPlayer(exoPlayer)
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)

        playerView?.hideController()
        playerView?.player?.prepare()
        // The handler is created here, so seek-bar and resume posts work only after the first
        // initPlayer.
        handler = Handler(Looper.getMainLooper())

    }

    /**
     * Shows the volume overlay: with max 15 and volume 7 the bar gets max 1500 and progress 700,
     * and the label 46, from 7 / 15 * 100 truncated.
     */
    fun showVolumeOverlay(audioManager: AudioManager ) {
        hideJob?.cancel()
        binding.sideList.visibility = View.VISIBLE
        binding.progressSpinner.max = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*100)
        binding.progressSpinner.progress = ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100).toFloat()).toInt()
        binding.statusText.text = (((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()/audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        ))*100).toInt()).toString()

        // Restarts the 3 s hide; the pending one was cancelled above.
        startEpisodeCountdown(3000L)
    }

    /**
     * Relaunches this screen with the current state and closes this instance. A switch passes the
     * next engine from getPlayerName and Switch_Player true, so the new screen resumes without the
     * dialog; otherwise the same engine is kept.
     */
    fun restartActivity(switchPlayer: Boolean = false) {
        val intent = Intent(this@PlayerActivity, PlayerActivity::class.java).apply {
            putExtra("whatfrom", streamType)
            putExtra("Stream_ids", streamId)
            putExtra("Switch_Player",switchPlayer)
            if (switchPlayer)
                putExtra("which_player", getPlayerName())
            else
                putExtra("which_player", playerType)
            putExtra("playing_url", playingUrl)
            putExtra("position", currentIndex)
            putExtra("ISLASTEPISODE",adsDismissed)
        }
        startActivity(intent)
        finish()
    }
    fun scheduleDelayedCheck() {
        // One ad countdown tick a second; each tick schedules the next until the count reaches 0.
        Handler(Looper.getMainLooper()).postDelayed({
            decrementAdsCountdown()

        }, 1000)
    }
    fun isControlView(view: View?): Boolean {
        // Identity check against eight control views.
        return arrayOf<View>(
            binding.nextButton,
            binding.previousButton,
            binding.iconImage,
            binding.includedHeader.btnEpisode,
            binding.includedHeader.btnAspectRatio,
            binding.includedHeader.btnAvc,
            binding.includedHeader.btnSwitchPlayer,
            binding.llNextEpisode
        ).firstOrNull { it == view } != null
    }

    fun isExoPlayer(): Boolean {
        return playerType.equals("EXO", ignoreCase = true)
    }

    fun runAfterAdCheck() {
        // Saves history, then relaunches with the next engine.
        saveHistoryThen { restartActivity(true) }
    }

    fun isLastEpisode(): Boolean {
        return adsDismissed
    }

    fun toggleControls() {
        // A visible navigation panel is closed; otherwise it is shown.
        if (binding.clNavigationControlExo.isVisible) {
            focusNavigationControls()
        } else {
            toggleControlsVisibility()
        }
    }

    fun isTablet(): Boolean {
        return coroutineScope.value
    }

    /**
     * Sets the play or pause icon from whichever engine is active; a missing player leaves the
     * icon as it is.
     */
    fun updatePlayPauseIcon() {
        if (isExoPlayer() && exoPlayer != null) {
            if (exoPlayer!!.playWhenReady)
                binding.previousButton.setImageResource(AppResources.DrawableIds.ic_pause)
             else if (!exoPlayer!!.playWhenReady) {
                 binding.previousButton.setImageResource(AppResources.DrawableIds.ic_play)
            }
        } else {
            if (isVlcPlayer() && vlcPlayer?.mMediaPlayer != null) {
                if (vlcPlayer?.mMediaPlayer!!.isPlaying){
                    binding.previousButton.setImageResource(AppResources.DrawableIds.ic_pause)
                } else if (!vlcPlayer?.mMediaPlayer!!.isPlaying) {
                    binding.previousButton.setImageResource(AppResources.DrawableIds.ic_play)
                }
            }else if (isPurplePlayer()) {
                if (purpleVideoView != null) {
                    if (purpleVideoView!!.isPlaying) {
                        binding.previousButton.setImageResource(AppResources.DrawableIds.ic_pause)
                    } else {
                        binding.previousButton.setImageResource(AppResources.DrawableIds.ic_play)
                    }
                }
            }
        }
    }
    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        // A buffering or playing ad pauses the engine; false hands playback back.
        applyPauseState(isBuffering)
        binding.dummyViewVast.isVisible = false
    }
    override fun onAdCompletion() {
        // After an ad the timer is restarted.
        startProgressTimer("onAdCompletion")
    }

    override fun onAdError(reason: String?) {
        getLogTag()
        // Reports the ad failure for this stream and content type, then restarts the timer.
        countly.trackStatus(this.streamType.name, this.contentType, PSStatus.BENFL)

        startProgressTimer("onAdError-->$reason")
    }

    override fun onAdLoaded() {
        getLogTag()
        countly.trackStatus(this.streamType.name, this.contentType, PSStatus.BENLO)
        // The VAST surface becomes visible and the VLC view is hidden for the ad.
        binding.dummyViewVast.isVisible = true
        vlcPlayer?.isVisible = false
    }

    override fun onAdPreLoaded() {
        getLogTag()
        countly.trackStatus(this.streamType.name, this.contentType, PSStatus.BENLO)
        // Starts the 5 s countdown shown before the ad.
        showAdsCountdown()
    }

    override fun onClick(v: View?) {
        // Block controls while ad is playing
        if (adsPlayer?.isAdsPlaying == true) {
            return
        }
        // Dispatches by view id; ids that match no branch do nothing.
        when (v?.id) {
            AppResources.ViewIds.btnBack -> {
                // The first press builds the exit dialog; if one is already held, the press saves
                // history and finishes straight away.
                if (optionsDialog == null) {
                    optionsDialog = CommonDialog.Builder()
                        .withMessage(resources.getString(AppResources.StringIds.exitLabel))
                        .withTitle(resources.getString(AppResources.StringIds.exitMessage))
                        .withCloseIconVisible(if(isTablet() && prefs.isLoggedIn()) true else false)
                        .withButton1(resources.getString(AppResources.StringIds.exitLabel),{
                            optionsDialog = null
                            saveHistoryThen {
                                finish()
                            }
                        })
                        .withCloseCallback {
                            optionsDialog = null
                        }
                        .withButton2(if(isTablet() && prefs.isLoggedIn()) resources.getString(AppResources.StringIds.pipLabel) else resources.getString(AppResources.StringIds.cancelLabel),{
                            optionsDialog = null
                            // PiP is entered only on tablets with a logged-in user and from
                            // Android O up; otherwise the second button just closes the dialog.
                            if (isTablet() && prefs.isLoggedIn()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    enterPictureInPictureMode(buildPipParams())
                                } else {
                                    Navigator.showToast(this, getString(AppResources.StringIds.pipNotSupported))
                                }
                            }

                        })
                        .withCancelListener {
                            optionsDialog = null
                        }
                        .create(this)
                } else{
                    saveHistoryThen {
                        finish()
                    }
                }
            }

            AppResources.ViewIds.btnNextEpisode -> {
                playNextEpisode()
            }

            AppResources.ViewIds.btnEpisodes -> {
                bindEpisodeClick()
            }

            AppResources.ViewIds.btnTracks -> {
                showTrackOptions()
            }


            AppResources.ViewIds.btnMore -> {
                // Saves history and relaunches the screen with the next engine.
                runAfterAdCheck()
            }

            AppResources.ViewIds.btnPlayPause -> {
                // Play and pause go to the active engine.
                if (isExoPlayer()) {
                    togglePlayPause()
                } else if (isVlcPlayer()) {
                    vlcPlayer?.playpauseonclick()
                } else if (isPurplePlayer()) {
                    purpleVideoView?.playpauseonclick()
                }
            }

            AppResources.ViewIds.btnForward -> {
                if (isExoPlayer()) {
                    seekForward()
                } else if (isVlcPlayer()) {
                    vlcPlayer?.moveForward()
                } else if (isPurplePlayer()) {
                    purpleVideoView?.moveForward()
                }
            }

            AppResources.ViewIds.btnRewind -> {
                if (isExoPlayer()) {
                    seekBack()
                } else if (isVlcPlayer()) {
                    vlcPlayer?.moveBackward()
                } else if (isPurplePlayer()) {
                    purpleVideoView?.moveBackward()
                }
            }

            AppResources.ViewIds.btnShowControls -> {
                // The episode panel slides out before the navigation panel is toggled.
                focusEpisodeControls()
                toggleControls()
            }

            AppResources.ViewIds.btnPip -> {

                // Enter PiP
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // PiP needs Android O; older versions get a toast.
                    enterPictureInPictureMode(buildPipParams())
                } else {
                    Navigator.showToastRes(this, AppResources.StringIds.pipNotSupported)
                }
            }

            // --- Aspect-ratio button ---
            AppResources.ViewIds.btnAspectRatio -> {
                if (isExoPlayer()) {
                    // Cycle is 1 → Fill (next 2), 2 → Fit (next 3), 3 → Zoom (next 1). Playback
                    // starts in Fit (3).
                    when (aspectRatioMode) {
                        1 -> {
                            // Zoom → Fill
                            showAspectRatio("Fill")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                            // All three modes use SCALE_TO_FIT_WITH_CROPPING; the visible change
                            // comes from the view's resize mode.
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            aspectRatioMode = 2
                        }

                        2 -> {
                            // Fill → Fit
                            showAspectRatio("Fit")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            aspectRatioMode = 3
                        }

                        3 -> {
                            // Fit → Zoom
                            showAspectRatio("Zoom")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            aspectRatioMode = 1
                        }
                    }
                } else if (isVlcPlayer()) {
                    // VLC and Purple cycle their own modes and return the new name; the label
                    // shows only when one is returned.
                    val newMode = vlcPlayer?.toggleVlcAspectRatio()
                    if (!StringUtils.isEmpty(newMode)) showAspectRatio(newMode!!)
                } else if (isPurplePlayer()) {
                    val newMode = purpleVideoView?.toggleAspectRatio()
                    if (!StringUtils.isEmpty(newMode)) showAspectRatio(newMode!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerScreenBinding.inflate(layoutInflater)
        val content = binding.root
        // The layout is added through the base class helper together with its logo.
        addContentWithLogo(content)
        // The SDK's current connection is copied into prefs before saveHistoryThen reads
        // prefs.getConnection.
        PurpleSDK.getConnection()?.let { prefs.saveConnection(it) }
        if (prefs.isLoggedIn())
            // Logged-in users get keep-screen-on and full screen.
            setupLoggedInUi()
        // Builds the engine and starts the history lookup.
        scheduleAds()
    }

    override fun onDestroy() {
        // Remove any pending callbacks
        hideControlsHandler.removeCallbacks(hideControlsRunnable)
        aspectRatioHandler.removeCallbacks(controlsHideTask)

        // Release all players
        vlcPlayer?.release()
        // The progress timers and all engines are released; the references are cleared afterwards
        // so late callbacks find null.
        audioController?.dispose()
        purpleVideoView?.release(true)
        releaseExoPlayer()

        adsController?.dispose()
        adsPlayer?.let { it?.onDestroy() }

        // Release BluePlayer if it exists
        if (::bluePlayer.isInitialized) {
            bluePlayer?.onRelease()
        }
        // Clear references
        adsController = null
        audioController = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null && isControlView(v)) {
            // Focused control views grow to 110%, unfocused ones return to 100%.
            FocusAnimator.animateScale(v, scale = if (hasFocus) 1.1f else 1.0f)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down actions are handled; any key not consumed below goes to super.onKeyDown.
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val minVolume = 0

                    // One step down, kept between 0 and the maximum, so 0 stays 0.
                    val newVolume = (currentVolume.toFloat() - 1).coerceIn(
                        minVolume.toFloat(),
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                    )

                    if (newVolume <= audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                        // FLAG_SHOW_UI shows the system volume panel only with a wired headset;
                        // the overlay below shows in every case.
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC, newVolume.toInt(),
                            if (audioManager.isWiredHeadsetOn) AudioManager.FLAG_SHOW_UI else 0
                        )
                    }
                    showVolumeOverlay(audioManager)
                }

                KeyEvent.KEYCODE_VOLUME_UP -> {
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

                    // One step up, capped at the maximum, so 15 of 15 stays 15.
                    val newVolume = (currentVolume.toFloat() + 1).coerceIn(
                        0f,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                    )

                    if (newVolume <= audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            newVolume.toInt(),
                            if (audioManager.isWiredHeadsetOn) AudioManager.FLAG_SHOW_UI else 0,
                        )
                    }
                    showVolumeOverlay(audioManager)
                }

                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    // Check if ad is playing
                    if (adsPlayer?.isAdsPlaying == true) return true

                    // Shows the controls when they are hidden and consumes the key; with controls
                    // visible the key falls through to super.onKeyDown.
                    if (binding.clNavigationControlExo.visibility != View.VISIBLE) {
                        toggleControlsVisibility()
                        return true
                    }
                }

                KeyEvent.KEYCODE_BACK -> {
                    // Back first closes an open panel, then dismisses a showing dialog, then opens
                    // the exit dialog; with a dialog held but not showing it saves and finishes.
                    if (binding.clEpisode.visibility == View.VISIBLE) {
                        focusEpisodeControls()
                    } else if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
                        focusNavigationControls()
                    } else {
                        if (optionsDialog?.isShowing == true) {
                            optionsDialog?.dismissSafely()
                            optionsDialog = null
                            return true
                        }
                        if (optionsDialog == null) {
                            optionsDialog = CommonDialog.Builder()
                                .withMessage(resources.getString(AppResources.StringIds.exit))
                                .withTitle(resources.getString(AppResources.StringIds.exit_confirmation))
                                .withCloseIconVisible(isTablet() && prefs.isPipEnabled())
                                .withButton1(resources.getString(AppResources.StringIds.exit)) {
                                    optionsDialog = null
                                    saveHistoryThen { finish() }
                                }
                                .withCloseCallback { optionsDialog = null }
                                .withButton2(
                                    if (isTablet() && prefs.isPipEnabled()) resources.getString(
                                        AppResources.StringIds.picture_in_picture
                                    )
                                    else resources.getString(AppResources.StringIds.cancel)
                                ) {
                                    optionsDialog = null
                                    // PiP is entered only when isTablet() is true and PiP
                                    // is enabled. Below Android O a toast is shown instead.
                                    if (isTablet() && prefs.isPipEnabled()) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            enterPictureInPictureMode(buildPipParams())
                                        } else {
                                            showToast(getString(AppResources.StringIds.pip_not_supported))
                                        }
                                    }
                                }
                                .withCancelListener { optionsDialog = null }
                                .create(this)

                            return true
                        }
                        saveHistoryThen {
                            finish()
                        }
                    }
                    // Back is consumed here in every case.
                    return true
                }

                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    // When neither VLC nor Purple is active, the key steps ExoPlayer back 10 s,
                    // provided its duration is non-zero; otherwise it falls through.
                    if (adsPlayer?.isAdsPlaying == true) return true
                    when {
                        isVlcPlayer() -> {
                            vlcPlayer?.moveBackward()
                            return true
                        }
                        isPurplePlayer() -> {
                            purpleVideoView?.moveBackward()
                            return true
                        }
                        exoPlayer!!.duration != 0L -> {
                            exoPlayer!!.seekTo(exoPlayer!!.contentPosition - controlsTimeoutMs)
                            return true
                        }
                    }
                }

                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    if (adsPlayer?.isAdsPlaying == true) return true
                    when {
                        isVlcPlayer() -> {
                            vlcPlayer?.moveForward()
                            return true
                        }
                        isPurplePlayer() -> {
                            purpleVideoView?.moveForward()
                            return true
                        }
                        // ExoPlayer fast-forward needs playerView and steps 10 s ahead.
                        isExoPlayer() && playerView != null -> {
                            exoPlayer!!.seekTo(exoPlayer!!.contentPosition + controlsTimeoutMs)
                            return true
                        }
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    // Ad playback swallows the key.
                    if (adsPlayer?.isAdsPlaying == true) return true
                    when {
                        isVlcPlayer() -> {
                            vlcPlayer!!.playpauseonclick()
                            return true
                        }
                        isPurplePlayer() -> {
                            purpleVideoView!!.playpauseonclick()
                            return true
                        }
                        isExoPlayer() -> {
                            togglePlayPause()
                            return true
                        }
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (adsPlayer?.isAdsPlaying == true) return true
                    // In the episode panel, right moves focus from seasons to episodes and left
                    // moves it back, returning whether focus moved.
                    if (binding.clEpisode.visibility == View.VISIBLE) {
                        if (binding.channelList.hasFocus()) return binding.epgList.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (adsPlayer?.isAdsPlaying == true) return true
                    if (binding.clEpisode.visibility == View.VISIBLE) {
                        if (binding.epgList.hasFocus()) return binding.channelList.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Up and down are swallowed only while an ad plays.
                    if (adsPlayer?.isAdsPlaying == true) return true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (adsPlayer?.isAdsPlaying == true) return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        // Only the fields readIntentExtras sets change; no engine is rebuilt and playback does not
        // restart here.
        super.onNewIntent(intent)
        // readIntentExtras() runs again so an intent delivered to the running activity is applied.
        readIntentExtras()
    }

    override fun onPause() {
        super.onPause()
        // VLC is stopped and reset rather than paused, while ExoPlayer and ads are paused.
        purpleVideoView?.pause()

        vlcPlayer?.apply {
            stop()
            reset()
        }
        pausePlayback()
        adsPlayer?.pauseAds()
    }

    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        "onPictureInPictureModeChanged: $isInPictureInPictureMode"
        // Returns before calling super while the lifecycle is only CREATED.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            return
        }
        if (isInPictureInPictureMode) {
            // Subtitles get a fixed fractional text size in the small window.
            playerView?.subtitleView?.setFractionalTextSize(0.0533f)
            focusNavigationControls()
            purpleVideoView?.resume()

            vlcPlayer?.apply {
                // Inside apply, onResume is VLC's own; when it returns true and a position is
                // known, VLC seeks 2000 ms before it, e.g. 125000 to 123000.
                if (onResume() && contentId.isNotEmpty()) {
                    mMediaPlayer.time = contentId.toLong() - 2000
                }
            }
            if (playerView != null && exoPlayer != null) resumePlayer()
        } else {
            // Leaving PiP shows the navigation panel.
            toggleControlsVisibility()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        controlsVisible = isInPictureInPictureMode
    }

    override fun onResume() {
        super.onResume()
        purpleVideoView?.resume()
        adsPlayer?.resumeAds()
        vlcPlayer?.apply {
            // As in PiP, VLC seeks to 2000 ms before contentId when its onResume returns true.
            if (onResume() && contentId.isNotEmpty()) {
                mMediaPlayer.time = contentId.toLong() - 2000
            }
        }

        if (playerView != null && exoPlayer != null) resumePlayer()
    }

    override fun onStart() {
        super.onStart()
        // Logs the player screen view.
        countly.logScreen("PLAYER")
    }

    override fun onStop() {
        super.onStop()
        // Both the short names and the enum's own text map to the engine enum; anything else is
        // reported as DEFAULT.
        val engine = when {
            playerType == "VLC" || playerType == PSPlayerType.VLC.toString() -> PSPlayerType.VLC
            playerType == "EXO" || playerType == PSPlayerType.EXO.toString() -> PSPlayerType.EXO
            playerType == "PURPLE" || playerType == PSPlayerType.PURPLE.toString() -> PSPlayerType.PURPLE
            else -> PSPlayerType.DEFAULT
        }
        countly.trackStream(streamType, engine)
        // VLC is stopped and reset, ExoPlayer only paused.
        vlcPlayer?.apply {
            stop()
            reset()
        }
        if (exoPlayer != null) pausePlayback()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // While the controls or episode panel are visible, each interaction restarts the 10000 ms
        // delay. hideControlsRunnable therefore runs 10 s after the last input.
        if (binding.clNavigationControlExo.visibility == View.VISIBLE || binding.clEpisode.visibility == View.VISIBLE) {
            hideControlsHandler.removeCallbacks(hideControlsRunnable)
            hideControlsHandler.postDelayed(hideControlsRunnable, 10000)
        }
    }

    /**
     * Case-insensitive test for PURPLE.
     */
    private fun isPurplePlayer() = playerType.equals("PURPLE", true)

    fun applyPauseState(pause: Boolean) {
        // pause false means the ad is over, so the ad containers and timer hide.
        if (!pause) {
            binding.adsContainer.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE
            binding.includedControls.txtAdsMsg.visibility = View.GONE
            binding.includedControls.layoutAdsInfo.visibility = View.VISIBLE
            binding.includedControls.flAdsTimer.visibility = View.GONE
        }

        if (isExoPlayer()) {
            Log.e(
                tag,
                "pauseLivePlayer: called  isExo ........1:$pause"
            )
            exoPlayer?.let {
                // ExoPlayer is muted, hidden and paused during an ad, and unmuted, shown and
                // resumed after it.
                it.volume = if (pause) 0f else 1f
                playerView!!.visibility = if (pause) GONE else VISIBLE
                it.playWhenReady = !pause
                if (!pause) {
                    isBuffering = true
                    vlcPlayer?.visibility = GONE
                }
            }

        } else if (isVlcPlayer()) {
            if (vlcPlayer != null) {
                Log.e(tag, "pauseLivePlayer: called  isVLC ........1:$pause")
                if (pause) {
                    Log.e(tag, "pauseLivePlayer: called  isVLC ........2:$pause")
                    // Hiding is posted to the VLC view's queue, so it runs after the current
                    // message.
                    vlcPlayer!!.post {
                        hideVlcPlayer()
                    }
                } else {
                    isBuffering = true
                    playerView?.visibility = GONE
                    Log.e(tag, "pauseLivePlayer: called  isVLC ........3:$pause")
                    vlcPlayer!!.visibility = VISIBLE
                    vlcPlayer!!.hideShowPlayer(false)
                    // A destroyed activity stops here before resuming.
                    if (isDestroyed) return

                    // This is the activity's own onResume override, so it also resumes ads and
                    // Purple, re-seeks VLC to contentId minus 2000 and resumes ExoPlayer before
                    // VLC starts.
                    onResume()
                    vlcPlayer!!.start()
                    vlcPlayer!!.enableVolume()
                }
            } else {
                isBuffering = true
                Log.e(tag, "pauseLivePlayer: called  isVLC ........4")
            }
            if (vlcPlayer != null) {
                vlcPlayer?.hideControl(7)
            }
        } else if (isPurplePlayer()) {
            if (purpleVideoView != null) {
                if (pause) {
                    Log.e(tag, "pauseLivePlayer: called  isPurple ........2:$pause")
                    // Purple hiding is posted the same way.
                    purpleVideoView!!.post {
                        hidePurplePlayer()
                    }
                } else {
                    isBuffering = true
                    playerView?.visibility = GONE
                    Log.e(tag, "pauseLivePlayer: called  isPurple ........3:$pause")
                    purpleVideoView!!.visibility = VISIBLE
                    purpleVideoView!!.hideShowPlayer(false)
                    purpleVideoView!!.start()
                    purpleVideoView!!.enableVolume()

                }
            } else {
                isBuffering = true
                Log.e(tag, "pauseLivePlayer: called  isPurple ........4")

            }
            if (purpleVideoView != null) {
                purpleVideoView?.hideControl()
            }
        }
    }


    fun pausePlayback() {
        // Clears playWhenReady only; ExoPlayer keeps its media and position.
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPipParams(): PictureInPictureParams {
        // Always 16:9; the params are also set on the activity before being returned.
        pipAspectRatio = Rational(16, 9)
        val params = PictureInPictureParams.Builder()
        params.setAspectRatio(pipAspectRatio)

        val pipParams = params.build()
        setPictureInPictureParams(pipParams)
        return pipParams
    }

    override fun pauseLivePlayer(pause: Boolean) {
        // The ad player's pause request takes the same path as ad buffering.
        applyPauseState(pause)
    }


    fun progressUpdate() {
        // Replaces any running ticker; a new one starts only if ExoPlayer is set to play.
        if (adsController != null) {
            adsController!!.dispose()
            adsController = null
        }
        if (exoPlayer != null) if (exoPlayer!!.playWhenReady) {
            adsController = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        // Each 500 ms tick refreshes the icon, bar range and position, the text
                        // and contentId, then checks for the end.
                        if (exoPlayer != null && exoPlayer!!.playWhenReady) {
                            binding.previousButton.setImageResource(
                                AppResources.DrawableIds.PAUSE_ICON
                            )

                            binding.seekBar.max =
                                if (exoPlayer != null) exoPlayer!!.duration.toInt() else 0
                            binding.seekBar.progress =
                                exoPlayer!!.currentPosition.toInt()

                            binding.positionText.text =
                                getFormattedTime(
                                    exoPlayer!!.currentPosition
                                )
                            trackVastPlayback(
                                getFormattedTime(
                                    exoPlayer!!.currentPosition
                                ), exoPlayer!!.currentPosition, false
                            )
                            // End is declared when position and duration round to the same text:
                            // duration 3600000 and position 3599600 both read 1:00:00. A VOD
                            // finishes here.
                            if (exoPlayer!!.currentPosition.toInt() != 0) {
                                if (getFormattedTime(
                                        exoPlayer!!.currentPosition
                                    ) == getFormattedTime(
                                        exoPlayer!!.duration
                                    )
                                ) {
                                    if (streamType == PSStreamType.VOD) {
                                        this@PlayerActivity.finish()
                                    }
                                }
                            }
                            // Live streams have an unknown duration, formatted as 00:00, which the
                            // check below excludes.
                            val currentTime = getFormattedTime(
                                exoPlayer!!.currentPosition
                            )
                            val endTime = getFormattedTime(
                                exoPlayer!!.duration
                            )
                            // Matching position and duration text means playback has reached the end
                            if (!endTime.equals("00:00", ignoreCase = true) &&
                                endTime.equals(currentTime, ignoreCase = true)
                            ) {
                                if (adsController != null) {
                                    adsController!!.dispose()
                                }
                                if (exoPlayer != null) {
                                    // togglePlayPause pauses, since playWhenReady is true on this
                                    // tick; then series advance and catch-up closes.
                                    togglePlayPause()
                                    if (streamType == PSStreamType.SERIES) {
                                        playNextEpisode()
                                    } else if (streamType == PSStreamType.CATCHUP) {
                                        this@PlayerActivity.finish()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    fun isVlcPlayer(): Boolean {
        // Case-insensitive test for VLC.
        return playerType.equals("VLC", ignoreCase = true)
    }


    fun updateDurationText() {
        // Needs exoPlayer; sets the duration text and stores the total length.
        binding.durationText.text = getFormattedTime(exoPlayer!!.duration)
        val durationMillis = getFormattedTime(exoPlayer!!.duration)
        storeMediaId(durationMillis, exoPlayer!!.duration, false)
    }

    fun onSubtitleChanged(subtitle: String) {

    }

    fun showAdsCountdown() {
        // A 5 s countdown with a full ring, ticked by scheduleDelayedCheck each second.
        adsCountdown = 5
        adsProgress = 100
        binding.includedControls.flAdsTimer.visibility = VISIBLE
        binding.includedControls.txtAdsMsg.visibility = GONE
        binding.includedControls.layoutAdsInfo.visibility = VISIBLE
        binding.includedControls.adsCountdownText.text = adsCountdown.toString()
        binding.includedControls.circularProgressBar.progressMax = 100f
        binding.includedControls.circularProgressBar.roundBorder = true
        binding.includedControls.circularProgressBar.startAngle = 360f
        binding.includedControls.circularProgressBar.setProgressWithAnimation(100f, 1000L)

        scheduleDelayedCheck()
    }

    fun setupProgressBar() {
        // Runs on each ExoPlayer state change and after seek-bar drags; it resets the bar range
        // and, under the ExoPlayer engine, restarts the progress ticker.
        if (exoPlayer != null) {
            binding.seekBar.max = exoPlayer!!.duration.toInt()
            binding.durationText.text = getFormattedTime(exoPlayer!!.duration)
            storeMediaId(
                getFormattedTime(exoPlayer!!.duration),
                exoPlayer!!.duration,
                false
            )

            if (isExoPlayer())
                progressUpdate()
        }
    }
    fun playNextEpisode() {
        // Series only; other types ignore the call.
        if (streamType == PSStreamType.SERIES) {
            // History is saved first, and the index moves only in its callback.
            saveHistoryThen {
                currentIndex++
                val episodesList = prefs.mediaInfo()?.seriesInfoModel?.episodesList
                if (episodesList != null) {
                    // Example with 10 episodes: index 8 becomes 9 and plays the last one with
                    // ISLASTEPISODE true, while index 9 becomes 10, out of range, and the screen
                    // closes.
                    if (episodesList.size > currentIndex && currentIndex >= 0) {
                        val episodes = episodesList[currentIndex]
                        currentEpisodeId = episodes.id ?: ""
                        // When prefs.usesPlayingLinks() is true, the first entry of playingLinkList is used. A null
                        // or empty list yields an empty URL rather than an error.
                        playingUrl = if (prefs.usesPlayingLinks()) {
                            val playingLinkList = episodes.playingLinkList
                            if (playingLinkList != null) {
                                (if (playingLinkList.size > 0) playingLinkList[0].link else "") ?: ""
                            } else {
                                ""
                            }
                        } else {
                            PurpleSDK.getSeriesEpisodeUrl(episodes.id, episodes.container_extension) ?: ""
                        }
                        streamName = episodes.id ?: ""
                        // Marks the last episode so the next screen hides its next-episode button.
                        setIsLastEpisode(prefs.mediaInfo()?.seriesInfoModel?.episodesList?.lastOrNull() == episodes)
                        // The new screen keeps the engine and gets playingUrl and the new
                        // position.
                        restartActivity(false)
                    } else {
                        finish()
                    }
                }
                // A missing episode list also closes the screen.
                if (episodesList == null) {
                    finish()
                }
            }
        }
    }


    fun playOnVLCOrExo(typePlayer: String) {
        // The player is released at once and scheduleAds rebuilds it 5 s later, at most once per
        // activity instance.
        releasePlayer()
        if (!adsPlaying) {
            adsPlaying = true
            // Only the first call schedules the delayed retry
            Handler(Looper.getMainLooper()).postDelayed({ scheduleAds() }, 5000L)
        }
    }


    override fun onNaBenCompletion() {}

    /**
     * Does nothing, so the default finish never runs from here; the back key is handled in
     * onKeyDown.
     */
    override fun onBackPressed() {}

    override fun onAdType(adType: AdEvent) {}

    override fun onAdsApiCall(data: String?) {}

    override fun onAdsLoadedJson(json: String?) {

    }

    override fun onAdsStatusChanged(status: String?) {

    }

    inner class PlayerEventListener : Player.Listener {
        /**
         * While retryCount is at most 3, the toast shows the count before it is increased and the
         * same media is prepared again; past that, textError stays visible.
         */
        override fun onPlayerError(ex: PlaybackException) {
            ex.printStackTrace()
            if (retryCount <= maxRetryCount) {
                showToast(
                    this@PlayerActivity,
                    "Please wait we are trying ($retryCount) to play channel"
                )
                retryCount = retryCount + 1
                playerView?.hideController()
                binding.textError.visibility = View.GONE
                exoPlayer?.prepare()
            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // READY records the engine name and hides any VLC view; every state change refreshes
            // the bar and ticker.
            if (playbackState == Player.STATE_READY) {
                playerEngine = "EXO"
                hideVlcView()
            }
            onPlayerStateUpdated()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Loading changes keep Media3's built-in controller hidden.
            playerView?.hideController()
        }
    }

    // ---- Small helpers: releasing the players, hiding the panels, decoder order, playback-state setters ----

    private fun getLogTag() = tag

    private fun setupLoggedInUi() {
        // Keeps the screen on and switches to full screen.
        keepScreenOn()
        applyFullscreen()
    }

    /** Releases every engine and removes its view, so setupPlayerView can build them again. */
    private fun releasePlayer() {
        // The progress ticker is disposed before the player it reads is released.
        disposeHistoryRequest()
        releaseExoPlayer()
        vlcPlayer?.release()
        purpleVideoView?.release(true)
        // The ad player is destroyed but kept; scheduleAds assigns a new one right after.
        adsPlayer?.onDestroy()
        if (::bluePlayer.isInitialized) bluePlayer.onRelease()
        // rightPane is emptied so the next setupPlayerView adds a single view.
        binding.rightPane.removeAllViews()
        playerView = null
        vlcPlayer = null
        purpleVideoView = null
    }

    private fun clearCurrentPlayerLabel() {
        // Hides the engine label shown by setupPlayerView.
        binding.txtCurrentPlayer.visibility = View.GONE
    }

    private fun hideControlPanels() {
        // Only visible panels are slid out.
        if (binding.clEpisode.isVisible) focusEpisodeControls()
        if (binding.clNavigationControlExo.isVisible) focusNavigationControls()
    }

    // Hardware-accelerated decoders first
    private fun getSortedDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> =
        MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
            .sortedByDescending { it.hardwareAccelerated }

    // The season and episode chosen in the side list go back to the caller when a series ends (finish)
    private fun setPendingMediaUrl(seasonName: String) {
        currentState = seasonName
    }

    private fun setPendingPlayUrl(episodeId: String) {
        currentEpisodeId = episodeId
    }

    /**
     * playNextEpisode starts from this index, so the episode after the picked one comes next.
     */
    private fun setPlayerState(index: Int) {
        currentIndex = index
    }

    private fun setCurrentUrl(url: String) {
        // The picked episode's URL becomes the one restartActivity passes on.
        playingUrl = url
    }

    private fun setStreamUrl(title: String) {
        streamUrl = title
    }

    private fun setStreamName(name: String) {
        streamName = name
    }

    private fun setEpisode(episode: Episodes) {
        episodes = episode
    }

    private fun hideVlcView() {
        vlcPlayer?.visibility = View.GONE
    }

    private fun onPlayerStateUpdated() {
        // Called on each ExoPlayer state change.
        setupProgressBar()
    }

    // The Exo progress ticker, restarted once a seek-bar drag settles
    private val progressUpdater = Runnable { setupProgressBar() }
}
