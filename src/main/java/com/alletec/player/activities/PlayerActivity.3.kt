package com.alletec.player.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import common.AdUtils
import constants.PrefKey
import config.AppConfig
import app.ui.binding.PlayerScreenBinding
import viewmodel.ChannelViewModel

/**
 * Activity for playing content with multiple player engines (ExoPlayer, VLC, Purple player).
 * Handles playback, resuming from saved history, VAST / BluePlayer ads and touch interactions.
 */
@SuppressLint("RestrictedApi")
@KeepAnnotation
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    val defaultAspectRatio = ""

    /** Track selector parameters */
    private var trackParameters: DefaultTrackSelector.Parameters? = null

    var optionsDialog: CommonDialog? = null
    private var isFullscreen = false
    var aspectRatioHandler: Handler? = null
    private var controlsHideTask: Runnable? = null
    private var currentIndex = 0
    lateinit var binding: PlayerScreenBinding
    private lateinit var touchCallback: IVideoTouchCallback
    var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var touchController: TouchController? = null
    private var history: HistoryModel? = null
    var dialogShowing = false
    private var seekBarTouched = false
    var episodes: Episodes? = null
    var adsController: ChannelViewModel? = null
    var historyInserted = false

    /** Enum for streaming type (VOD/LIVE/SERIES) */
    lateinit var streamType: PSStreamType
    private var mediaSource: MediaSource? = null
    lateinit var currentUrl: String
    /**
     * -1 means no resume position has been taken from history yet.
     */
    var resumePosition: Long = -1

    lateinit var streamId: String
    lateinit var playingUrl: String
    private val adsTimeout = 0

    /** VAST ads player instance */
    private var adsPlayer: AdsPlayerVast? = null
    var adsCountdown = 0

    /** Blue Player instance (BluePlayer) */
    lateinit var bluePlayer: BluePlayer
    var adapter: SeasonAdapter? = null
    /** Name of the selected player, shown as a label when playback starts */
    private var playerEngine = AppConstants.playerEngine
    var adapter2: EpisodePlayerAdapter? = null

    private val controlsTimeoutMs = 0

    lateinit var contentType: PSType

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /** Starts playback from the last saved position for the content */
    private fun startPlayback() {
        loadResumeState(streamId, playingUrl)
    }

    /** Release ExoPlayer and free resources */
    private fun releaseExoPlayer() {
        // Releasing a null player is skipped. The fields are nulled so later calls see no player,
        // and mediaSource is dropped along with it.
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

        // There is no else branch, so an unrecognised engine adds no player view to rightPane.
        when {

            // ExoPlayer Setup
            isExoPlayer() -> {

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

                vlcPlayer = VLCPlayer(this).apply {
                    binding.rightPane.addView(this)
                }
            }
            isPurplePlayer() ->{
                purpleVideoView = PurpleVideoView(this).apply {
                    binding.rightPane.addView(this)
                }
            }
        }

        // Show PiP button for tablet & VOD/SERIES content
        if (isTablet() && prefs.isTouchDevice()) {
            // PiP is offered only on touch tablets, and only for VOD and SERIES. Live streams
            // never show it.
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
        binding.bottomBar.translationY = binding.bottomBar.height.toFloat()

        // Focus goes to the view that TouchController listens on, so key and gesture input reach
        // it first.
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
        setFocusListeners()

        // Display selected player type label
        binding.txtCurrentPlayer.text = playerEngine
        binding.txtCurrentPlayer.visibility = View.VISIBLE

        // Hide label after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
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

        adsPlayer?.let { ads ->
            if (!AdUtils.isAdsDisabled(UtilMethods.getAdsSetting())) {
                // bluePlayer is assigned only when adsPlayer is non-null and ads are enabled. In
                // every other case this lateinit stays unset, and reading it throws
                // UninitializedPropertyAccessException.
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
        exoPlayer?.let {
            binding.dummyViewVast.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
            playerView!!.U()
            it.playWhenReady = true
            it.playbackState
        }
    }

    /** Builds the renderers factory, optionally restricted to hardware decoders */
    private fun buildRenderersFactory(useHardwareDecoders: Boolean): RenderersFactory {
        val renderersFactory = DefaultRenderersFactory(this)

        // Hardware mode turns extension renderers off and lets getSortedDecoderInfos decide the
        // MediaCodec decoder order.
        if (useHardwareDecoders) {
            renderersFactory.setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            )

            renderersFactory.setMediaCodecSelector { mimeType, requiredSecurity, tunneled ->
                getSortedDecoderInfos(
                    mimeType,
                    requiredSecurity,
                    tunneled
                )
            }
        } else {
            // In the other mode, extension renderers are tried before the built-in MediaCodec
            // ones.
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
        // Reset before every lookup so a previous stream's flag does not carry over.
        historyInserted = false
        // A null or empty URL or an empty streamId skips the lookup entirely. historyInserted is
        // still reset above.
        if (!(playingUrl.isNullOrEmpty() || streamId.isEmpty())) {
            PurpleSDK.db.history().getHistoryByStreamId(streamId) { model ->
                history = model
                // A stored uid of 0 counts as no history, the same as a null model. Otherwise the
                // uid becomes resumePosition.
                if (history != null && history!!.uid != 0L) {
                    resumePosition = history!!.uid
                    seekBarTouched = true
                    // When purpleVideoVisible is set, the saved position is resumed without
                    // asking, whatever choice is remembered.
                    if (purpleVideoVisible) {
                        forwardPlayHistory(history)
                    } else {
                        // With nothing stored, the user is asked. A stored value other than these
                        // three strings matches no branch, so forwardPlayHistory is not called and
                        // playback does not start from here.
                        when (Prefs.getString(PrefKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")) {
                            "ask at video startup" -> CommonDialog.Builder()
                                .setTitle(resources.getString(R.string.resume_title))
                                .setMessage(resources.getString(R.string.resume_message))
                                .setPositiveButton(resources.getString(R.string.resume)) {
                                    forwardPlayHistory(history)
                                }
                                .setNegativeButton(resources.getString(R.string.start_over)) {
                                    forwardPlayHistory(null)
                                }
                                .setOnDismissListener { forwardPlayHistory(null) }
                                .show(this)

                            "resume" -> forwardPlayHistory(history)

                            "startover" -> forwardPlayHistory(null)
                        }
                    }
                } else {
                    // No usable history, so playback starts from the beginning and seekBarTouched
                    // stays cleared.
                    seekBarTouched = false
                    forwardPlayHistory(null)
                }
            }
        }
    }


    /** Seek backward by seek timeout */
    private fun seekBack() {
        exoPlayer?.let {
            // Only a duration of exactly 0 is excluded. C.TIME_UNSET is negative, so an unknown
            // duration still passes.
            if (it.duration != 0L) {
                // currentPosition is narrowed to Int, so it is exact only up to Int.MAX_VALUE ms
                // (about 24.8 days). With adsTimeout at 0, a position of 90 000 ms seeks to 90 000
                // ms.
                val newPos = it.currentPosition.toInt() - adsTimeout
                it.seekTo(newPos.toLong())
                binding.nextButton.requestFocus()
            }
        }
    }

    /** Seek forward by control timeout */
    private fun seekForward() {
        exoPlayer?.let {
            // Unlike seekBack, there is no duration check here. The step is controlsTimeoutMs.
            val newPos = it.currentPosition.toInt() + controlsTimeoutMs
            it.seekTo(newPos.toLong())
            binding.iconImage.requestFocus()
        }
    }

    /* =====================================================
       ASPECT RATIO
    ====================================================== */
    private fun showAspectRatio(mode: String) {
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = mode
        // The pending hide is removed first so the label stays 3 s from the latest call. Both
        // aspectRatioHandler and controlsHideTask must be set before this runs, or the !! throws.
        aspectRatioHandler!!.removeCallbacks(controlsHideTask!!)
        aspectRatioHandler!!.postDelayed(controlsHideTask!!, 3000)
    }

    private fun setClickListeners() {
        // Every control routes to this activity's onClick, which has to tell them apart by view.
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
        // This does nothing while adsController is null.
        adsController?.dispose()
    }

    private var adsDismissed = false
}
