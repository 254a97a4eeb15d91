package com.alletec.player.activities

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import be.DecoderType
import constants.PrefKey
import app.ui.getCurrentLevel
import app.ui.setupVerticalGrid
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.ChannelDetailBinding
import kotlinx.coroutines.Job
import l4.w0_2
import lf.ChannelViewModel

@w0_2
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener, PlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener { // Player components
    private var exoPlayer: ExoPlayer? = null
    private var vastPlayer: AdsPlayerVast? = null
    private var playerView: PlayerView? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    lateinit var binding: ChannelDetailBinding
    private var purpleVideoView: PurpleVideoView? = null
    private var currentUrl: String? = null
    private var vlcPlayer: VLCPlayer? = null

    // Data and animation
    private lateinit var adapterAnimation: LayoutAnimationController
    private var loadJob: Job? = null

    // Channel management
    private var currentChannel: LiveChannelModel? = null
    private var viewModel: ChannelViewModel? = null
    private var history: HistoryModel? = null
    private var channelAdapter: ChannelListAdapter? = null
    private var pendingModel: LiveChannelModel? = null
    private var categoryAdapter: ChannelCategoryAdapter? = null
    private var baseModel: BaseModel? = null
    private var currentList: ArrayList<LiveChannelModel> = ArrayList()

    // State variables
    private var defaultFavIndex = -1
    /**
     * The engine name is read once, when the activity is constructed.
     */
    private var exoPlayerTypeString: String = AppConstants.getPlayerEngine()
    private var adsProgress = 0
    private var channelSize = 0
    private var lastChannelIndex = 0
    private var exoRetryCount = 0

    // Configuration
    private val purplePlayerStreamType: PSStreamType = PSStreamType.LIVE
    private lateinit var decoderType: PSType
    private lateinit var exoPlayerType: String
    private lateinit var currentPlayUrl: String
    private var uiHandler: Handler = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable { }
    /**
     * This is evaluated on first access and cached for the activity's lifetime.
     */
    private val hardwareDecoderEnabled: Lazy<Boolean> = lazy {
        Prefs.getString(
            PrefKey.KEY_APP_PLAYER_DECODER,
            DecoderType.HARDWARE_DECODER.nm
        ) == DecoderType.HARDWARE_DECODER.nm
    }
    private lateinit var delayedRunnable: Runnable

    /**
     * Sets up search channel adapter and configure its click listeners.
     */
    fun setSearchChannelAdapter(modelList: List<LiveChannelModel>) {
        val searchChannelAdapter = ChannelListAdapter(
            this,
            false,
            ArrayList<BaseModel>(modelList),
            prefs.channelViewMode(),
            { _, _ -> },
            onChannelClick@{ _: Int, baseModel: BaseModel ->
                this.baseModel = baseModel
                // A true result ends the click here; by then only baseModel has been recorded.
                if (checkNetwork()) return@onChannelClick
                setAdShowing(baseModel is LiveChannelModel && baseModel.parental_control)
                // The PIN is asked for only when both the fullscreen flag and the parental control
                // preference are set. Otherwise the channel switches at once.
                if (isFullscreen2 && prefs.isParentalControlEnabled()) {
                    showPinDialog(
                        PinDialog.PinBuilder()
                            .withOnCancelListener { }
                            .withOnConfirmListener {
                                this.baseModel = baseModel
                                currentChannel = baseModel as? LiveChannelModel
                                // The confirm branch and the direct branch run the same steps, so
                                // a change to one must be copied to the other.
                                handleCategoryChanged(4)
                                channelAdapter?.let { adapter ->
                                    val matchIndex =
                                        adapter.items.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                                    // Channels are matched by uid rather than by reference. If the
                                    // chosen channel is not in the main list, the selection is
                                    // cleared so no stale row stays highlighted.
                                    if (matchIndex != -1) adapter.selectPosition(matchIndex) else adapter.clearSelection()
                                }
                            }
                            .create(this)
                    )
                } else {
                    this.baseModel = baseModel
                    currentChannel = baseModel as? LiveChannelModel
                    handleCategoryChanged(4)
                    channelAdapter?.let { adapter ->
                        val matchIndex =
                            adapter.items.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                        if (matchIndex != -1) adapter.selectPosition(matchIndex) else adapter.clearSelection()
                    }
                }
                // This runs on both branches once the click handler finishes, resetting the flag
                // set above.
                setAdShowing(false)
            },
            { _, _ -> }
        )

        with(binding) {
            searchChannelList.setLayoutAnimation(adapterAnimation)
            searchChannelList.adapter = searchChannelAdapter
            setupVerticalGrid(searchChannelList, 1)
            searchChannelList.setOnChildViewHolderSelectedListener(
                object : OnChildViewHolderSelectedListener() {
                    override fun a(
                        parent: RecyclerView,
                        child: RecyclerView.ViewHolder?,
                        position: Int,
                        subposition: Int,
                    ) {
                        super.a(parent, child, position, subposition)
                        // The focused row's position is passed on each time the selection moves in
                        // the search list.
                        setTotalItems(position)
                    }
                }
            )
        }
    }

    /**
     * Sets up the ExoPlayer for a video stream.
     *
     * This function configures the ExoPlayer instance, including load control,
     * renderers, data source factory, and track selector. It also sets up the
     * player view, adds an event listener, and prepares the player.
     *
     * @param headers Request headers; only the User-Agent entry is used.
     */
    fun setupPlayer(headers: Map<String, String>) {
        // Retrieve the maximum buffer duration from preferences.
        val exoBufferDuration: Int = Prefs.getInt(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 10000)

        // Build a customized LoadControl for ExoPlayer to optimize buffering behavior.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64)) // Manages the allocation of memory for buffering.
            .setBufferDurationsMs(
                5000,  // Minimum duration to keep buffered.
                exoBufferDuration,  // Maximum duration to hold in the buffer.
                5000,  // Duration that must be buffered before playback starts.
                2500 // Duration that must be buffered before playback resumes after rebuffering.
            )
            .setTargetBufferBytes(-1) // No specific byte limit for the buffer size.
            .setPrioritizeTimeOverSizeThresholds(true) // Prioritize buffering based on time rather than size.
            .build() // Create the LoadControl instance.

        // Associate the playerView with the listener for visibility changes, allowing control-related updates.
        playerView?.setControllerVisibilityListener(this@ChannelDetailActivity)

        // Create the renderers factory for ExoPlayer, allowing configuration of hardware or software decoding.
        val renderersFactory: RenderersFactory =
            createRenderersFactory(
                Prefs.getString(
                    PrefKey.KEY_APP_PLAYER_DECODER,
                    DecoderType.HARDWARE_DECODER.nm
                ) == DecoderType.HARDWARE_DECODER.nm
            )

        // Get the User-Agent string from headers or use a default one.
        val userAgent: String? =
            if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple EXO Player"

        // Initialize the track selector to manage audio, video, and subtitle selection.
        trackSelector = DefaultTrackSelector(this)

        // Configure track selection parameters using default settings.
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackParameters!!)

        // Create the data source factory with the specified User-Agent.
        val dataSourceFactory = UtilMethods.buildDataSourceFactory(
            this,
            userAgent
        )

        // Set up the media source factory to handle media items.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView)

        // Build the ExoPlayer instance with the specified renderers, media source factory, track selector, and load control.

        exoPlayer = ExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(
            mediaSourceFactory
        ).setTrackSelector(
            trackSelector!!
        ).setLoadControl(
            loadControl
        ).build()

        exoPlayer?.addListener(PlayerEventListener())

        // Passing true makes ExoPlayer handle audio focus itself, so playback pauses or ducks when
        // another app takes focus.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)

        // A newly built player takes its mute state from the volume button, so sound matches the
        // control already on screen.
        setVolumeEnabled(binding.playerControls.volumeButton.isSelected)

        // Attach the playerView to the player for rendering video.
        playerView?.player = exoPlayer

        // Hide the default playback controls for a custom UI experience.
        playerView?.setUseController(false)

        // Fit the video into the view.

        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The same call in initPlayerView has no effect while exoPlayer is still null, so it is
        // applied again once the player is built.
        exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        playerView?.I()

        // Prepare the player after configuring it.
        playerView?.player?.prepare()
    }

    /**
     * Restores the last watched channel based on history or defaults.
     */
    fun restoreLastChannel() {
        // lastChannel is matched on stream_id and is null when there is no history or no channel
        // carries that id.
        val lastChannel = history?.let { h ->
            currentList.firstOrNull { it.stream_id == h.stream_id }
        }
        history?.let { h ->
            currentUrl = if (prefs.isM3uPlaylist()) {
                val format =
                    Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                if (format == "ts") {
                    h.playing_url
                } else {
                    h.playing_url
                }
            } else {
                // The URL is built from the stream id and the live format preference, which
                // defaults to "ts".
                PurpleSDK.getLiveTvUrl(
                    h.stream_id,
                    Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                )
            }
        }

        // indexOf(null) gives -1, so a missing history entry or an unmatched stream_id both land
        // on -1.
        val channelIndex = currentList.indexOf(lastChannel)
        // A URL was resolved but its channel is not in the loaded list. Pending callbacks are
        // removed first so repeated calls leave a single one queued.
        if (currentUrl != null && channelIndex == -1) {
            currentChannel = pendingModel
            uiHandler.removeCallbacks(runnable)
            uiHandler.postDelayed(runnable, 500)
        } else {
            // Without a match the list scrolls to the top, index 0.
            val index = if (channelIndex >= 0) channelIndex else 0
            binding.channelList.postDelayed({
                scrollToLastChannel(index, lastChannel)
            }, (200).toLong())
        }
    }

    /**
     * Initializes the player view.
     */
    fun initPlayerView() {
        // Only the first matching engine is set up. If none matches, the container stays empty.
        when {
            this.isExoPlayer -> {
                // Create PlayerView for ExoPlayer
                playerView = PlayerView(this)
                binding.playerContainer.addView(playerView)
                playerView?.setBackgroundColor(Color.BLACK)
                playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                playerView?.setUseController(false)
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            }

            this.isVlcPlayer -> {
                // Create VLCPlayer
                vlcPlayer = VLCPlayer(this)
                binding.playerContainer.addView(vlcPlayer)
                vlcPlayer?.let { vlcPlayer?.initPlayer(it, null, false) }
                vlcPlayer?.setLiveContent(true)
                vlcPlayer!!.setOnClickListener(this)
            }

            this.isPurplePlayer -> {
                // Create PurpleVideoView
                purpleVideoView = PurpleVideoView(this)
                binding.playerContainer.addView(purpleVideoView)
                purpleVideoView?.setLiveContent(true)
            }
        }
    }


    /**
     * Checks if an ad is currently playing.
     */
    fun isAdPlaying(): Boolean {
        // This is false whenever no VAST player exists.
        return vastPlayer != null && vastPlayer!!.isAdsPlaying
    }


    /**
     * The comparison ignores case, so "exo" also selects ExoPlayer.
     */
    val isExoPlayer: Boolean
        get() = exoPlayerTypeString.equals("EXO", ignoreCase = true)

    /**
     * Shows the progress indicator with the current level.
     */
    fun isLoading() {
        // Any earlier load job is cancelled before the progress view is shown again.
        loadJob?.cancel()
        with(binding) {
            levelLayout.visibility = View.VISIBLE
            levelProgress.max = 100
            // The level is scaled to the bar's 0..100 range, so a level of 0.42 shows as 42.
            levelProgress.progress =
                (getCurrentLevel(this@ChannelDetailActivity) * 100).toInt()
            levelText.text =
                (((getCurrentLevel(this@ChannelDetailActivity) / 1.0f) * 100).toInt()).toString()
        }
        setAdProgress()
    }

    /**
     * The lazy value reads the decoder preference once per activity instance, so later changes are
     * not seen here. setupPlayer reads the preference directly instead.
     */
    val isHardwareDecoder: Boolean
        get() = hardwareDecoderEnabled.value

    override fun finish() {
        // The player is paused before the activity finishes so sound stops at once; it is not
        // released here.
        exoPlayer?.pause()
        super.finish()
    }

    /**
     * Displays a toast message to the user.
     */
    fun showMessage(pSTypeIndex: Int) {
        Toast.makeText(
            context,
            resources.getString(R.string.toast_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The companion field is shared by every instance and outlives any single activity.
     */
    companion object {
        /** Currently selected EPG description. */
        var selectedEpgDescription: EPGModelDescription? = null
    }
}
