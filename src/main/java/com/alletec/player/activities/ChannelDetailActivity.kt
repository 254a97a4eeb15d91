/*
 * Runs a live TV screen with channel categories, a paged channel list, programme guide (EPG) data
 * and playback in ExoPlayer, a VLCPlayer or a PurpleVideoView, chosen from preferences. After the
 * first layout pass, observers chain these steps: last-watched history, categories, a channel
 * count that sets the page total, channel pages, then setupChannelList. Its restoreLastChannel
 * call selects a channel and can start it. Starting a channel goes through playMedia, which stops
 * the engines, resolves the URL and records watch history before it starts an engine. Locked
 * channels and categories ask for a PIN first, and main-thread Handlers auto-hide panels and drive
 * ad countdowns.
 */
package com.alletec.player.activities

import androidx.media3.common.util.Util
import app.ui.formatDurationHours
import app.ui.formatTime
import app.ui.hideToBottom
import app.ui.hideToLeft
import app.ui.hideToRight
import app.ui.showFromBottom
import app.ui.showFromLeft
import com.alletec.player.adapters.EpgAdapter
import constants.DecoderType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import android.animation.Animator
import common.AdUtils
import android.net.ConnectivityManager
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import annotations.KeepAnnotation
import app.ui.Navigator
import app.ui.StringUtils
import app.ui.ViewUtils
import app.ui.binding.ChannelDetailBinding
import app.ui.setupVerticalGrid
import app.ui.showFromRight
import com.AdsCounter
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.adapters.MenuAdapter
import com.alletec.player.common.FocusAnimator
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import com.alletec.player.views.CircularProgressBar
import com.bumptech.glide.Glide
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.AdjustInfo
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.MediaLightUtils
import com.dorvobex.player.playercontrol.ProgressInfo
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.example.purpleiptv.AppResources
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.google.ads.interactivemedia.v3.api.AdEvent
import config.AppConfig
import constants.PrefKey
import extensions.errorMsgWithFinish
import extensions.showToast
import helpers.PlayerHelper
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own click, focus, controller-visibility and VAST ad listener, so button
 * presses, focus scaling and ad events all arrive at the overrides below; pauseLivePlayer is also
 * such an override and only routes to updateAdPlayback.
 */
@UnstableApi
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    /**
     * Programme list for the focused channel, sorted by start time in the epg observer. It is null
     * until a non-empty guide arrives and is reset to null whenever a new guide load starts, so
     * the EPG button and bindChannelDetails treat null as no guide.
     */
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var isInPipMode = false
    /**
     * Categories from the categories observer. selectCategory indexes it by adapter position, so
     * it must stay the same list the category adapter shows.
     */
    private var baseModels: ArrayList<BaseModel>? = null
    private var isFullscreen = false
    private var isLocked = false
    private var isMuted = false
    /**
     * Channel number typed on the remote; playEnteredNumber looks it up and resets it to 0 whether
     * or not a match is found.
     */
    private var enteredNumber = 0
    private var isEpgVisible = false
    private var zoomMode = 0
    /**
     * Created on demand by setupPlayer when playLiveTvInExo finds it null, then released and set
     * back to null by releasePlayer, onPause and onStop, so each resume builds a fresh player.
     */
    private var exoPlayer: ExoPlayer? = null
    private var isChannelListVisible = false
    private var isSeeking = false
    private var isSettingsVisible = false
    private var brightnessLevel = 0
    private var screenWidth = 0
    private var screenHeight = 0
    private var adsPlayer: AdsPlayerVast? = null
    private var lastKeyCode = 0
    private var vastPlayer: AdsPlayerVast? = null
    private var filteredChannels: List<LiveChannelModel>? = null
    private var epgViewModel: Disposable? = null
    private lateinit var aspectRatio: Rational
    /**
     * Channel last focused in the channel list (selectModel), used for EPG loading; it can differ
     * from currentChannel, which is the one playing.
     */
    private var selectedChannel: LiveChannelModel? = null
    private var playerView: PlayerView? = null
    private var isAdPlaying = false
    /**
     * Built together with trackParameters in setupPlayer; showTrackSelectionDialog only opens
     * while it is non-null, and onStop clears it.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var lastChannelTime = 0L
    private var dialog: CommonDialog? = null
    private var pinDialog: PinDialog? = null
    internal lateinit var binding: ChannelDetailBinding
    private var purpleVideoView: PurpleVideoView? = null
    /**
     * Stream address for the current channel, set by playMedia or from history in
     * restoreLastChannel. playMedia starts no engine unless it is usable, and every engine parses
     * it as it is.
     */
    private var currentUrl: String? = null
    private var mediaSource: MediaSource? = null
    private var vlcPlayer: VLCPlayer? = null
    private var isAdShowing = false
    private var epgJob: Job? = null
    private var loadJob: Job? = null
    private var channelViewModel: Disposable? = null
    /**
     * The channel playMedia plays. selectChannel, the search list and restoreLastChannel set it,
     * and click handlers compare it with list models to spot a repeat click.
     */
    internal var currentChannel: LiveChannelModel? = null
    /**
     * Channel of the last counted ad play; countAdPlay runs only when the new channel's name
     * differs from this one's, ignoring case.
     */
    private var previousChannel: LiveChannelModel? = null
    private lateinit var bluePlayer: BluePlayer
    private var categoryViewModel: Disposable? = null
    private var historyModel: HistoryModel? = null
    internal var categoryAdapter: ChannelCategoryAdapter? = null
    /**
     * Last value from the channelDetails observer, stored before categories are requested.
     */
    private var pendingChannel: LiveChannelModel? = null
    var channelAdapter: ChannelListAdapter? = null
    private var currentModel: BaseModel? = null
    internal var baseModel: BaseModel? = null
    var popupWindow: PopupWindow? = null
    private val viewModel by viewModel<ShowChannelDetailsViewModel>()
    /**
     * Channels of the open category loaded so far. Its indexes match rows in the channel adapter,
     * switchChannel and playEnteredNumber step through it, and resetState empties it when a
     * category is chosen.
     */
    private var channelList = ArrayList<LiveChannelModel>()
    /**
     * Row that restoreSelectedPosition puts focus back on when the favorite LiveData turns false.
     */
    private var selectedIndex = -1
    /**
     * Trimmed search text. While it is non-empty, the count and channels observers feed the search
     * grid instead of the main list; closing search sets it back to an empty string.
     */
    private var searchQuery = ""
    private var currentCategoryIndex = -1
    private var currentChannelIndex = -1
    /**
     * Engine name normalised by updatePlayerEngine to EXO, PURPLE, VLC or an empty string; onStop
     * maps it to the player type it reports with the stream.
     */
    private var playerEngine: String = AppConstants.playerEngine
    /**
     * True until the first updateChannelSelection call, which is the only call that can open the
     * channel restored from history.
     */
    private var firstChannelSelection = true
    /**
     * Id of the open category as passed to selectCategory. The names All, Favorites, Recently
     * Watched and Recently Added get their own search, empty-text and PIN rules.
     */
    private var currentCategory = ""
    /**
     * Page number sent to loadChannelsPage. prepareSearch resets it to 1, and pagination requests
     * it only while it is not above totalPages.
     */
    private var currentPage = 1
    private val maxRetryCount = 5
    private var bufferIndex = 3
    /**
     * Seconds shown by the ad countdowns; startAdsTimer resets it to 5 and each tick takes one
     * away.
     */
    private var adSecondsLeft = 5
    /**
     * Percentage on the circular ad bar; adCountdownTask takes 25 off per tick, so 100 goes to 75,
     * 50, 25 and then 0.
     */
    private var adProgress = 100
    private var remainingRetries = 3
    private var lastChannelIndex = -1
    private var lastCategoryIndex = -1
    private var focusedPosition = -1
    private val streamType: PSStreamType = PSStreamType.LIVE
    private var decoderType: PSType = PSType.VIBEN
    private var activePlayerName = "VLC"
    /**
     * Millisecond timestamp string; playMedia replaces it each time an engine is about to start.
     */
    private var sessionId = System.currentTimeMillis().toString()
    private var controllerHandler = Handler(Looper.getMainLooper())
    /**
     * Hides the ExoPlayer view's own controller when run.
     */
    private val hideControllerRunnable = Runnable { playerView?.hideController() }
    private var infoHandler = Handler(Looper.getMainLooper())
    /**
     * Slides the player controls panel away when run.
     */
    private var hideInfoRunnable = Runnable { hidePlayerControls() }
    private val epgHandler = Handler(Looper.getMainLooper())
    /**
     * Reloads the EPG of the focused channel; handleDelayChange posts it for the moment the
     * current programme ends.
     */
    private val epgRunnable = Runnable { loadSelectedChannelEpg() }
    // Picture-in-picture needs API 26 and the system feature
    private val isPipSupported: Boolean by lazy {
        Build.VERSION.SDK_INT >= 26 &&
                packageManager.hasSystemFeature("android.software.picture_in_picture")
    }
    private var numberHandler = Handler(Looper.getMainLooper())
    /**
     * Plays the typed channel number when run.
     */
    private var numberRunnable = Runnable { playEnteredNumber() }
    private var volumeHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by scheduleVolumeIndicatorHide two seconds after the last volume or brightness
     * change.
     */
    private var volumeRunnable = Runnable { hideVolumeIndicator() }
    private var brightnessHandler = Handler(Looper.getMainLooper())
    private var brightnessRunnable = Runnable { hideBrightnessIndicator() }
    private var seekHandler = Handler(Looper.getMainLooper())
    /**
     * Blanks and hides the overlay text when run.
     */
    private var seekRunnable = Runnable { clearOverlayText() }
    private var aspectRatioMode = 1
    private var autoHideEnabled = true
    // Applies gesture changes to screen brightness and system volume
    var touchImpl: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun changeBrightnessImpl(brightness: Float) {
            // Applies the new brightness to this activity's window, then isLoading shows it as a
            // percentage in the level indicator and schedules the indicator's hide.
            MediaLightUtils.setAppBrightness(brightness, this@ChannelDetailActivity)
            isLoading()
        }

        override fun changeSystemVolumeImpl(volume: Float) {
            val manager = getSystemService("audio") as AudioManager
            // Stream 3 is AudioManager.STREAM_MUSIC, the stream getVolumeInfo and
            // updateVolumeOverlay read. The gesture value is truncated to a whole volume step, so
            // 7.8 becomes 7, and the overlay then shows the new level.
            manager.setStreamVolume(3, volume.toInt(), 16)
            updateVolumeOverlay(manager)
        }

        // Brightness is reported on a 0 to 1 scale together with the window's current value, so
        // gesture code can work out relative changes.
        override fun getBrightnessInfo(): AdjustInfo =
            AdjustInfo(0.0f, 1.0f, MediaLightUtils.getActivityBrightness(this@ChannelDetailActivity))

        override fun getProgressInfo(): ProgressInfo? {
            // Duration and position come from whichever engine is active, checked in this order:
            // ExoPlayer, then VLC, then the PurpleVideoView as the fallback.
            val duration: Long? = if (isExoPlayer) {
                exoPlayer?.duration
            } else if (isVlcPlayer) {
                vlcPlayer?.mMediaPlayer?.length
            } else {
                purpleVideoView?.mediaPLayer?.duration
            }
            val position: Long? = if (isExoPlayer) {
                exoPlayer?.currentPosition
            } else if (isVlcPlayer) {
                vlcPlayer?.mMediaPlayer?.time
            } else {
                purpleVideoView?.mediaPLayer?.currentPosition
            }
            "getProgressInfo: $duration $position"
            // Both values must exist. With no engine or no media, null is returned and gestures
            // have no progress to seek against.
            if (duration != null && position != null) {
                return ProgressInfo(0L, duration, position)
            }
            return null
        }

        override fun getVolumeInfo(): AdjustInfo {
            val manager = getSystemService("audio") as AudioManager
            // getStreamMinVolume exists only from API 28; older systems use 0 as the lower bound.
            val minVolume = if (Build.VERSION.SDK_INT >= 28) manager.getStreamMinVolume(3).toFloat() else 0.0f
            val maxVolume = manager.getStreamMaxVolume(3).toFloat()
            val currentVolume = manager.getStreamVolume(3).toFloat()
            return AdjustInfo(minVolume, maxVolume, currentVolume)
        }
    }
    /**
     * Handed to TouchController for the dummy player view in setupViewsAfterLayout. Brightness and
     * volume go through touchImpl, while taps and seek gestures do nothing here.
     */
    private var videoTouchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun changeBrightnessImpl(brightness: Float) {
            touchImpl.changeBrightnessImpl(brightness)
        }

        override fun changeSystemVolumeImpl(volume: Float) {
            touchImpl.changeSystemVolumeImpl(volume)
        }

        override fun getBrightnessInfo(): AdjustInfo = touchImpl.getBrightnessInfo()

        override fun getProgressInfo(): ProgressInfo? {
            val duration: Long? = if (isExoPlayer) {
                exoPlayer?.duration
            } else if (isVlcPlayer) {
                vlcPlayer?.mMediaPlayer?.length
            } else {
                purpleVideoView?.mediaPLayer?.duration
            }
            val position: Long? = if (isExoPlayer) {
                exoPlayer?.currentPosition
            } else if (isVlcPlayer) {
                vlcPlayer?.mMediaPlayer?.time
            } else {
                purpleVideoView?.mediaPLayer?.currentPosition
            }
            "getProgressInfo: $duration $position"
            if (duration != null && position != null) {
                return ProgressInfo(0L, duration, position)
            }
            return null
        }

        override fun getVolumeInfo(): AdjustInfo = touchImpl.getVolumeInfo()

        override fun onAfterDropSeek() {}

        override fun onBeforeDropSeek() {}

        override fun onDoubleTap() {}

        override fun onDroppingSeek(seekPosition: Long, totalDuration: Long) {}

        override fun onSingleTap() {}
    }
    /**
     * Set by selectChannel; the back key reads it to tell whether any channel was ever opened
     * while a locked first channel is listed.
     */
    var channelSelected: Boolean = false
    /**
     * True while the bottom controller/EPG panel is shown. loadChannelEpg sets it when the show
     * animation ends and hidePlayerControls clears it when the hide animation ends; DPAD and back
     * handling branch on it.
     */
    var dialogOpen: Boolean = false
    /**
     * True while the channel list panel is open. focusChannelList sets it before the slide-in,
     * hideChannelList clears it before the slide-out, and channel switching by DPAD is blocked
     * while it is set.
     */
    var controlsLocked: Boolean = false
    var lastPlayedIndex: Int = 0
    /**
     * Cleared by the exit and PIN dialog buttons that keep the player open.
     */
    var autoPlayEnabled: Boolean = false
    /**
     * Guards the track dialog: it is set when the dialog opens and cleared by its dismiss
     * callback, so a second press can't stack another dialog. onDialogDismissed clears it too.
     */
    var adPlaying: Boolean = false
    /**
     * When true, onChannelsLoaded appends the new page to the current list instead of replacing
     * it; the append path and resetState both set it back to false.
     */
    var fullscreen: Boolean = false
    /**
     * Per-click flag meaning the chosen item needs the PIN. Click handlers work it out from the
     * category and parental_control and reset it to false when they finish.
     */
    var adShowing: Boolean = false
    /**
     * Playback retries made by PlayerEventListener. It is compared against loadAttempt and reset
     * by resetState and by a user play request.
     */
    var bufferingCount: Int = 0
    var brightnessStep: Int = 0
    var controlsHideDelay: Int = 0
    var adsAvailable: Boolean = false
    /**
     * PIN dialog for the channel being opened, kept so releaseResources can dismiss it.
     */
    var channelDialog: PinDialog? = null
    /**
     * Slide-in animation shared by the category, channel and search grids. It is lateinit and
     * loaded in onCreate before setupViews, so no grid may be built earlier.
     */
    private lateinit var layoutAnimation: LayoutAnimationController
    var inPictureInPicture: Boolean = false
    /**
     * Engine name from preferences. isVlcPlayer and isPurplePlayer compare against it, while
     * isExoPlayer compares exoPlayerTypeString instead.
     */
    var playerType: String = AppConstants.playerEngine
    /**
     * ExoPlayer aspect step for the aspect button: 1 applies Fill and moves to 2, 2 applies Fit
     * and moves to 3, and 3 applies Zoom and moves back to 1.
     */
    var aspectMode: Int = 0
    /**
     * Address that the ExoPlayer end-of-stream retry rebuilds its media item from.
     */
    private var channelUrl: String = ""
    private var hideControlsHandler: Handler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable: Runnable = Runnable { }
    private var brightnessTask: Runnable = Runnable { hideBrightnessIndicator() }
    private var epgTask: Runnable = Runnable { }
    /**
     * Set to 1 by resetState and raised by each non-empty channel page. updateChannelSelection
     * scrolls to the row only while it is 1, and it is also the retry ceiling for
     * PlayerEventListener.
     */
    var loadAttempt: Int = 0
    /**
     * Set by resetState and cleared when onChannelsLoaded appends a page.
     */
    private var awaitingLoad = false
    ////////////////////////////////////////Handler////////////////////////////////////////////////
    private var adHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs pendingRunnable, which hides the aspect-ratio label.
     */
    private var aspectRatioHandler: Handler = Handler(Looper.getMainLooper())
    private val mainHandler = Handler(Looper.getMainLooper())
    private var controlsHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Hides the controls panel when run on controlsHandler; removeHandlerCallbacks cancels it.
     */
    private var controlsTask: Runnable = Runnable { hidePlayerControls() }
    private lateinit var hideTask: Runnable
    private lateinit var hideHandler: Handler
    private lateinit var psType: PSType
    var streamUrl: String = ""
    private var secondDisposable: Disposable? = null
    private var selectedMode: String = AppConstants.playerEngine
    private var errorCount = 0
    private var channelCount = 0
    private var channelIndex = 0
    private var rowIndex = 0
    private var columnIndex = 0
    private var isFullScreen = false
    // Counts the ad down by one second and updates the countdown views
    private val adCountdownTask = Runnable {
        adSecondsLeft--
        binding.layoutAds.txtAdsCount.text = adSecondsLeft.toString()
        adProgress -= 25
        if (adProgress >= 0) {
            binding.layoutAds.circularProgressBar.setProgressWithAnimation(adProgress.toFloat())
        }
        if (adSecondsLeft != 0) {
            startAdCountdown()
        } else {
            binding.layoutAds.txtAdsMsg.visibility = View.VISIBLE
            binding.layoutAds.layoutAdsInfo.visibility = View.GONE
        }
    }
    /**
     * Hides the aspect-ratio label; showAspectRatioText reposts it so the label stays for three
     * seconds after the latest change.
     */
    private var pendingRunnable = Runnable {
        binding.txtAspectRatioExo.visibility = View.GONE
    }
    /**
     * Carries brightnessTask from restartTimers and the delayed runnable from restoreLastChannel.
     */
    var uiHandler: Handler = Handler(Looper.getMainLooper())
    var hideRunnable: Runnable = Runnable { }
    var viewModel2: Disposable? = null
    lateinit var rational: Rational
    var selectedCategory: String = ""
    var epgAdapter: EpgAdapter? = null
    var lastPlayedChannel: LiveChannelModel? = null
    var unfilteredChannels: List<LiveChannelModel>? = null
    /**
     * Carries the 500 ms EPG debounce from selectModel and the immediate hide on DPAD left.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Position of the open category; clicking that same row again is ignored, so the list isn't
     * reloaded.
     */
    var selectedCategoryIndex = -1
    /**
     * Size of the last channel load that replaced the list rather than appending to it.
     */
    var loadedChannelCount = 0
    var currentPlayerView = 1
    var requestDisposable: Disposable? = null
    var timerDisposable: Disposable? = null
    /**
     * Hides player controls; restartTimers reposts it on infoHandler 10 seconds after each
     * interaction.
     */
    var autoHideTask: Runnable = Runnable { hidePlayerControls() }
    /**
     * Loads the focused channel's EPG. selectModel removes and reposts it, so only the last focus
     * within 500 ms triggers a load.
     */
    val clearStateTask: Runnable = Runnable { loadSelectedChannelEpg() }
    var channelPosition = 0
    var lastChannelPosition = 0
    var secondaryVastPlayer: AdsPlayerVast? = null
    val maxReconnect: Int = 5
    private var isActive = false
    private var isControlsVisible : Boolean = false
    private var isPlayerReady = false
    private var previewChannelViewModel: Disposable? = null
    /**
     * Total live channel count read from the database when categories arrive, before the fixed
     * categories are added.
     */
    private var totalLiveTvCount = 0L
    private var commonDialog: CommonDialog? = null
    private var videoView: PurpleVideoView? = null
    /**
     * Number of 50-channel pages for the current count: 120 channels give 3, and an empty count
     * gives 0. Pagination stops once currentPage is above it.
     */
    private var totalPages = 0
    private var pendingCategoryIndex: Int = 0
    private var selectedChannelIndex = 0
    private lateinit var selectedCategoryName: String
    private val reconnectHandler = Handler(Looper.getMainLooper())
    private var channelCategoryAdapter: ChannelCategoryAdapter? = null
    /**
     * Subscription for the once-a-minute EPG panel check started by startEpgInfoTimer.
     */
    private var epgInfoDisposable: Disposable? = null
    private var playbackDisposable: Disposable? = null
    lateinit var pipAspectRatio: Rational
    private var playerRetryCount = 0
    private var history: HistoryModel? = null
    /**
     * Channel last clicked in the main list, or the fallback in restoreLastChannel; the EPG
     * observer shows its name as the title.
     */
    private var pendingModel: LiveChannelModel? = null
    // State variables
    private var defaultFavIndex = -1
    /**
     * Compared by isExoPlayer. It starts at AppConstants.playerEngine and is not assigned anywhere
     * else in this class, unlike playerType.
     */
    private var exoPlayerTypeString: String = AppConstants.playerEngine
    private var adsProgress = 0
    private var channelSize = 0
    private var exoRetryCount = 0
    // Configuration
    private val purplePlayerStreamType: PSStreamType = PSStreamType.LIVE
    private lateinit var exoPlayerType: String
    private lateinit var currentPlayUrl: String
    private val runnable: Runnable = Runnable { }
    /**
     * Read from preferences once, on first access through isHardwareDecoder, so this value doesn't
     * follow later changes to the decoder setting; setupPlayer reads the preference again on every
     * call.
     */
    private val hardwareDecoderEnabled: Lazy<Boolean> = lazy {
        Prefs.getString(
            PrefKey.KEY_APP_PLAYER_DECODER,
            DecoderType.HARDWARE_DECODER.nm
        ) == DecoderType.HARDWARE_DECODER.nm
    }
    private lateinit var delayedRunnable: Runnable
    /**
     * Case-insensitive comparison, so a stored value of exo counts as well.
     */
    val isExoPlayer: Boolean
        get() = exoPlayerTypeString.equals("EXO", ignoreCase = true)
    val isHardwareDecoder: Boolean
        get() = hardwareDecoderEnabled.value
    private var selectedModel: BaseModel? = null
    private var pipCount = 0
    private val isVlcPlayer: Boolean
        get() = playerType.equals("VLC", ignoreCase = true)
    private val isPurplePlayer: Boolean
        get() = playerType.equals("PURPLE", ignoreCase = true)
    // Focus management
    private var selectedPosition = -1
    private lateinit var channelName: String
    private lateinit var uiUpdateRunnable: Runnable
    private lateinit var delayHandler: Handler
    private lateinit var delayRunnable: Runnable
    // Time of the last accepted click, used to ignore rapid repeated clicks
    private var CLICK_TIMER: Long = 0
    private var channelAdapter2: ChannelListAdapter? = null
    /**
     * Runs the five-second startup hide that onCreate posts outside compact layouts.
     */
    private val startupHideHandler = Handler(Looper.getMainLooper())
    private var vlcVideoLayout: VLCPlayer? = null
    private var playerHelper: PlayerHelper? = null
    private var lastClickTime = 0L
    private lateinit var categoryId: String
    private lateinit var categoryName: String
    private var isCurrentlyLive = false
    private var isLoading = false
    private var isRetrying = false
    /**
     * Resolved once on first use, since it needs a Context and the colour doesn't change.
     */
    private val defaultBackgroundColor: Int by lazy {
        ContextCompat.getColor(this, R.color.black)
    }
    private var updateHandler = Handler(Looper.getMainLooper())
    lateinit var coroutineScope: Lazy<*>
    private lateinit var uiHandler2: Handler
    private val liveTvViewModel: LiveTvViewModel by viewModel()
    private var pendingPosition: Int = 0
    private var lastPosition: Int = 0
    private lateinit var contentType: PSType
    private var job: Job? = null
    private var maxRetryCount2 = 0

    /**
     * Shared by every instance: the count callbacks reach the activity's private category list
     * through these helpers, and currentEpg holds the programme shown as current.
     */
    companion object {
        /** Runs a completion callback; OnCompleteRunner and OnCompleteRunnerSecond call it. */
        fun invokeCallback(callback: () -> Unit) = callback()

        /** The category list the count callbacks add the fixed categories to. */
        fun getBaseModels(activity: ChannelDetailActivity): ArrayList<BaseModel>? = activity.baseModels

        /** Shows the completed category list. */
        fun applyBaseModels(activity: ChannelDetailActivity, list: ArrayList<BaseModel>) {
            activity.setupCategoryList(list)
        }

        /**
         * Decoder list for ExoPlayer's hardware path (createRenderersFactory): the answer
         * MediaCodecSelector.DEFAULT gives for the format, reordered only for H.264.
         */
        fun getSupportedDecoders(
            mimeType: String,
            requiresSecureDecoder: Boolean,
            requiresTunnelingDecoder: Boolean,
        ): List<MediaCodecInfo> {
            val actual = MediaCodecSelector.DEFAULT.getDecoderInfos(
                mimeType, requiresSecureDecoder, requiresTunnelingDecoder
            )

            // H.264 decoders are offered in reverse of the default order
            if (mimeType == MimeTypes.VIDEO_H264) {
                // A default order of [A, B, C] becomes [C, B, A], so ExoPlayer tries C first; the
                // list is copied before it is reversed, so the list the default selector returned
                // is not reordered.
                val reversed = ArrayList(actual)
                reversed.reverse()
                return reversed
            }
            return actual
        }

        fun setDescription(description: EPGModelDescription?) {
            // currentEpg is static, so a value set here is also seen by any later instance of this
            // activity.
            currentEpg = description
        }

        fun getEpgDescription(): EPGModelDescription? {
            return currentEpg
        }

        /**
         * Programme treated as current. The EPG observer, loadChannelEpg and selectModel set it to
         * null before or instead of a new value, and bindChannelDetails hides the description
         * while it is null.
         */
        @JvmField
        var currentEpg: EPGModelDescription? = null

    }

    /**
     * Closes the option popup, then runs the first entry's action, the favourite toggle for the
     * playing channel.
     */
    private fun dismissPopupAndRunFirstAction() {
        popupWindow?.dismiss()
        runFirstPopupAction()
    }

    /**
     * Closes the popup, then shows the not-available toast of the second entry.
     */
    private fun dismissPopupAndRunSecondAction() {
        popupWindow?.dismiss()
        runSecondPopupAction()
    }

    /**
     * Closes the popup, then shows the not-available toast of the third entry.
     */
    private fun dismissPopupAndRunThirdAction() {
        popupWindow?.dismiss()
        runThirdPopupAction()
    }

    /**
     * A channel without an EPG id sends an empty string to loadEpg instead of null.
     */
    private fun loadSelectedChannelEpg() {
        viewModel.loadEpg(selectedChannel?.epg_channel_id ?: "")
    }

    /**
     * seekRunnable runs this to blank the overlay.
     */
    private fun clearOverlayText() {
        binding.tvOverlayText.text = ""
        binding.tvOverlayText.visibility = View.INVISIBLE
    }

    /**
     * Selects the row in the grid and redraws it with payload 400; the redraw is skipped while the
     * adapter is null or empty, since there is no row to update.
     */
    private fun selectCategoryAt(position: Int) {
        binding.vgvChannelCategory.setSelectedPosition(position)
        if (categoryAdapter != null && categoryAdapter!!.itemCount > 0) {
            categoryAdapter?.notifyItemChanged(position, 400)
        }
    }

    private fun refreshChannelAdapterItem(position: Int) {
        channelAdapter?.notifyItemChanged(position, 100)
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        adPlaying = false
    }

    // On the first call the initial channel is highlighted, afterwards the
    // current channel is looked up in the list and selected in the adapter.
    private fun updateChannelSelection(position: Int, lastChannel: LiveChannelModel?) {
        // Only the first call, made right after the first channel page is shown, may start
        // playback; later calls only move the highlight to the playing channel.
        if (firstChannelSelection) {
            firstChannelSelection = false
            if (channelList.isNotEmpty()) {
                // Index 0 only redraws the first row with payload 400 and doesn't start it. A
                // non-zero index is the restored channel's row, so index 3 opens channelList[3]
                // through the PIN check.
                if (position == 0) {
                    channelAdapter?.notifyItemChanged(position, 400)
                } else {
                    openChannelWithPinCheck(position, lastChannel as LiveChannelModel)
                }
            }
        } else {
            val current = currentChannel ?: return
            // Matched by category id, category name and number rather than by identity, so the
            // playing channel is found again after a reload has created new model objects.
            val index = channelList.indexOfFirst {
                it.category_id == current.category_id && it.category_name == current.category_name && it.num == current.num
            }
            // Skips when no match is found, the row is already selected, or the adapter holds
            // fewer items than channelList.
            if (index != -1 && channelAdapter != null && channelAdapter!!.selectedPosition != index
                && channelAdapter!!.channelList.size > index
            ) {
                channelAdapter?.selectPosition(index)
                channelAdapter?.notifyItemChanged(index, 900)
                // Scrolls only while loadAttempt is 1; otherwise the highlight moves without
                // scrolling the grid.
                if (loadAttempt == 1) {
                    binding.vgvChannel.scrollToPosition(index)
                }
            }
        }
    }

    /**
     * Puts the channel grid's selection back on selectedIndex.
     */
    private fun restoreSelectedPosition() {
        binding.vgvChannel.setSelectedPosition(selectedIndex)
    }

    /**
     * Called through post while an ad plays: the VLC view becomes transparent and its audio is
     * switched off.
     */
    private fun muteVlcPlayer() {
        vlcPlayer!!.setBackgroundColor(0)
        vlcPlayer!!.disableVolume()
    }

    private fun mutePurpleVideoView() {
        purpleVideoView!!.disableVolume()
    }

    /**
     * Always consumes the touch, so touches on the start area go no further.
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun consumeTouchEvent(view: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Search, Next and Done on the keyboard all run the search; returning false also leaves the
     * event to the editor's default handling.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            hideKeyboardAndSearch()
        }
        return false
    }

    /**
     * After the popup closes, an ExoPlayer that is playing or about to play goes through
     * pauseLivePlayer(true), which mutes it via updateAdPlayback.
     */
    private fun onPopupDismissed() {
        popupWindow?.dismiss()
        if (exoPlayer?.isPlaying == true || exoPlayer?.playWhenReady == true) {
            pauseLivePlayer(true)
        }
    }

    private fun hideLeftArrow() {
        binding.leftArrowLayout.visibility = View.GONE
    }

    /**
     * Stops the pending ad countdown tick and the controls-hide task.
     */
    fun removeHandlerCallbacks() {
        adHandler.removeCallbacks(adCountdownTask)
        controlsHandler.removeCallbacks(controlsTask)
    }

    /**
     * Disposes the shared disposable and sets it to null, so a second call finds null and does
     * nothing.
     */
    fun disposeSubscription(position: Int) {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    fun hideKeyboardAndSearch() {
        // Hides the keyboard from whichever view holds focus before the query is read.
        val currentFocus = currentFocus
        if (currentFocus != null) {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        searchQuery = binding.etSearch.text.trim().toString()
        if (searchQuery.isNotEmpty()) {
            // Recently Added is searched within itself from page 1. Any other category switches to
            // All from page 1 through prepareSearch, and the count observer then requests the
            // page. An empty query only clears the search grid.
            if (currentCategory == "Recently Added") {
                viewModel.loadChannelsPage(1, "Recently Added", searchQuery)
            } else {
                prepareSearch()
                viewModel.loadCount("All", searchQuery)
            }
        } else {
            setSearchChannelAdapter(ArrayList())
        }
    }

    // Filters the loaded channels by the search query and shows the result or the empty view
    fun filterSearchResults() {
        // Matching is a case-sensitive substring test on the name, so the query News matches World
        // News but not news 24; models with no name never match.
        var list = ArrayList<LiveChannelModel>()
        val channels = channelList
        if (channels != null) {
            if (!searchQuery.isBlank()) {
                for (model in channels) {
                    val name = model.name
                    if (name != null && name.contains(searchQuery)) {
                        list.add(model)
                    }
                }
                // channelList is replaced by the matches, so later indexes refer to the filtered
                // rows; with a blank query the full list is shown unchanged.
                channelList = list
            } else {
                list = channels as ArrayList<LiveChannelModel>
            }
            if (list.size > 0) {
                updateEmptyText(false, false)
                binding.txtNoDataForSearch.visibility = View.GONE
                binding.vgvChannelSearch.visibility = View.VISIBLE
                setSearchChannelAdapter(list)
            } else {
                binding.txtNoDataForSearch.visibility = View.VISIBLE
                binding.vgvChannelSearch.visibility = View.GONE
                updateEmptyText(true, false)
            }
        }
    }

    /**
     * isFavourite is the channel's current state and the method flips it: true shows the removed
     * toast, unselects the button and stores false. A null model changes nothing.
     */
    fun toggleFavourite(isFavourite: Boolean, model: LiveChannelModel?) {
        if (model != null) {
            binding.playerControls.btnFavorite.isSelected = !isFavourite
            if (isFavourite) {
                showToast(R.string.removed_from_favourites)
            } else {
                showToast(R.string.added_to_favourites)
            }
            model.favourite = !isFavourite
            // Rows are matched by uid, so the stored copy in channelList is replaced even when
            // model is a different object, and only that row is redrawn.
            val index = channelList.indexOfFirst { it.uid == model.uid }
            if (index != -1) {
                channelList[index] = model
                channelAdapter?.notifyItemChanged(index, 700)
            }
            // A null stream_id or name is stored as an empty string. The favourite-count sort runs
            // only after the update callback, so it sees the new flag; its count goes to the
            // Favorites category (FavoriteCountUpdater).
            PurpleSDK.db.liveTv().updateFavourite(model.stream_id ?: "", model.favourite, model.name ?: "") {
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount { FavoriteCountUpdater(this).invoke(it) }
            }
        }
    }

    /**
     * Removing before posting restarts the three-second timer, so repeated presses keep the label
     * up until three seconds after the last one.
     */
    fun showAspectRatioText(text: String) {
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = text
        aspectRatioHandler.removeCallbacks(pendingRunnable)
        aspectRatioHandler.postDelayed(pendingRunnable, 3000L)
    }

    fun setupViews() {
        // The launch flag is cleared and both ad players exist before the layout pass, and
        // updatePlayerEngine runs now so initPlayerView later sees the chosen engine.
        Prefs.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        vastPlayer = AdsPlayerVast()
        adsPlayer = AdsPlayerVast()
        updatePlayerEngine()

        binding.panelOverlay.visibility = View.INVISIBLE
        binding.panelInfo.visibility = View.INVISIBLE
        binding.panelControls.visibility = View.INVISIBLE
        binding.panelDetails.visibility = View.INVISIBLE

        // Finish the setup once the root layout has been measured
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the setup below runs once instead of on
                // every later layout pass; running it again would register observers and add
                // player views a second time.
                binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The calls run in this order: observers and the history request first, then click
                // and focus listeners, then the views that need measured sizes along with the
                // player view, and finally the pagination scroll listener.
                refreshChannelsView()
                refreshUi()
                onLayoutChanged()
                resetPlayback()
                onPlayerReleased()
            }
        })

    }

    fun setVolumeEnabled(enabled: Boolean) {
        // enabled comes from the volume button's selected state. ExoPlayer gets volume 1 or 0, the
        // other engines switch audio on or off, and with no matching engine nothing happens.
        when {
            isExoPlayer -> exoPlayer?.volume = if (enabled) 1f else 0f
            isVlcPlayer -> if (enabled) vlcPlayer?.enableVolume() else vlcPlayer?.disableVolume()
            isPurplePlayer -> if (enabled) purpleVideoView?.enableVolume() else purpleVideoView?.disableVolume()
        }
    }

    fun setupCategoryList(categories: ArrayList<BaseModel>) {
        // Only provider categories (LiveChannelModel) can match the history category id. No
        // history gives 0, and a miss (-1) is clamped to 0; a match at index 6 scrolls to and
        // selects row 6.
        var categoryPosition =
            if (history != null) categories.indexOfFirst { it is LiveChannelModel && it.category_id == (history!!.categoryId) } else 0

        if (categoryPosition < 0) categoryPosition = 0
        binding.vgvChannelCategory.layoutAnimation = layoutAnimation
        // The loader closes here, once categories are ready to show.
        dismissLoader()

        categoryAdapter = ChannelCategoryAdapter(
            categories, prefs.isTouchDevice(),
            { _, _, _, _ -> },
            { position, _, id, model ->
                if (selectedCategoryIndex == position) return@ChannelCategoryAdapter
                // The fixed categories never need a PIN; a provider category takes its own
                // parental_control flag.
                when (id) {
                    "Recently Watched",
                    "All",
                    "Favorites",
                    "Recently Added" -> adShowing = false

                    else -> if (model is LiveChannelModel) adShowing = model.parental_control
                }
                // When parental control is on and adShowing is set, the category opens only
                // after the PIN is confirmed; cancelling leaves the current category in place.
                if (prefs.isPcLockEnabled && adShowing) {
                    PinDialog.PinBuilder()
                        .withOnCancelListener { }
                        .withOnConfirmListener { selectCategory(id, position) }
                        .create(this)
                } else {
                    selectCategory(id,position)

                }
            },
            PSStreamType.LIVE
        )

        binding.vgvChannelCategory.adapter = categoryAdapter
        binding.vgvChannelCategory.setupVerticalGrid(1)
        binding.vgvChannelCategory.scrollToPosition(categoryPosition)
        // Selection waits 200 ms after the scroll so the target row has been laid out before it is
        // redrawn as selected.
        binding.vgvChannelCategory.postDelayed({
            selectCategoryAt(categoryPosition)
        }, 200)
        binding.vgvChannelCategory.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // lastCategoryIndex follows focus, which can differ from the opened category.
                lastCategoryIndex = position
            }
        })
    }

    fun setupChannelList(channels: List<LiveChannelModel>) {
        binding.vgvChannel.layoutAnimation = layoutAnimation


        // A new adapter is built for every load that replaces the list; onChannelsLoaded adds
        // appended pages to this adapter's own copy of the list.
        channelAdapter = null
        channelAdapter = ChannelListAdapter(
            context = this,
            isGridMode = false,
            channelList = ArrayList<BaseModel>(channels),
            isCompactMode = prefs.isTouchDevice(),
            onViewFocus = { index, it ->
                selectModel(index, it)
            },
            onViewClick = { index, model ->
                adShowing = false
                pendingModel = model as LiveChannelModel
                if (prefs.isTouchDevice()) {
                    // On touch devices a click also acts as focus, so the EPG preview follows;
                    // when offline, the click then stops at checkNetwork.
                    selectModel(index, model)
                }
                if (checkNetwork()) return@ChannelListAdapter
                when (currentCategory) {
                    "Recently Watched",
                    "All",
                    "Favorites",
                    "Recently Added" -> {
                        // In the fixed categories a locked channel needs the PIN, since its own
                        // category's lock wasn't checked when the category opened.
                        if ((model as LiveChannelModel).parental_control) adShowing = true
                    }
                }
                // A search in progress may show channels from locked categories
                if (binding.etSearch.text?.trim().toString().isNotEmpty() && (model as LiveChannelModel).parental_control) adShowing = true
                if (currentChannel == model) {


                    // Clicking the channel already playing doesn't restart it; checkPlaybackActive
                    // runs only while isLoading is set, and it restarts an ExoPlayer that isn't
                    // playing.
                    if (isLoading) checkPlaybackActive()

                } else {
                    // With the PIN lock on, selectChannel runs only after a correct PIN;
                    // cancelling puts the highlight back on the playing channel.
                    if (adShowing && prefs.isPcLockEnabled) {
                        channelDialog = (
                            PinDialog.PinBuilder()
                                .withOnCancelListener { restoreLastChannel() }
                                .withOnConfirmListener { selectChannel(index, model as LiveChannelModel) }
                                .create(this)
                        )
                    } else {
                        selectChannel(index, model as LiveChannelModel)

                    }
                    adShowing = false
                }
            },
            onLongClick = { _, model, view ->
                if (view != null) showOptionsPopup(view, model)
            })
        binding.vgvChannel.adapter = channelAdapter
        binding.vgvChannel.setupVerticalGrid(1)

        // Runs after the adapter is attached, so the highlight or restored channel applies to the
        // new rows.
        restoreLastChannel()
        binding.vgvChannel.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // focusedChannelPosition drives the pagination estimate of the first visible row.
                focusedChannelPosition = position
            }
        })


    }

    fun selectCategory(argTitle: String, index: Int) {
        // Order matters here: baseModels must hold the row at index, resetState clears the old
        // channels, and only then does loadCount start the count, page and list chain for this
        // category.
        selectedCategoryIndex = index
        currentCategory = argTitle
        baseModel =
            if ((baseModels!![index]) is LiveChannelModel) baseModels!![index] as LiveChannelModel else baseModels!![index] as CustomModel
        resetState()
        viewModel.loadCount(currentCategory)
        if (categoryAdapter != null) {
            val adapter = categoryAdapter
            if (adapter!!.selectedPosition != index) {
                // Payload 200 redraws the old row as unselected and payload 100 redraws the new
                // one as selected; when nothing was selected (-1), the first redraw is skipped.
                if (adapter.selectedPosition != -1) categoryAdapter?.notifyItemChanged(
                    adapter.selectedPosition, 200
                )
                categoryAdapter?.selectedPosition = (index)
                categoryAdapter?.notifyItemChanged(index, 100)
            }
        }

    }

    fun onChannelsLoaded(channels: List<LiveChannelModel>) {
        // The page spinner hides on every result, but an empty list leaves the current rows as
        // they are.
        binding.progressLoadLiveTv.visibility = View.GONE

        if (channels.isNotEmpty()) {
            loadAttempt++
            if (fullscreen) {
                fullscreen = false
                awaitingLoad = false
                channelList.addAll(channels)
                val size = channelAdapter?.channelList?.size ?: 0
                channelAdapter?.channelList?.addAll(channels)
                // Only the new rows are announced: an adapter with 50 rows that receives 50 more
                // gets an insert at 50 with count 50, and the existing rows are not rebound.
                channelAdapter?.notifyItemRangeInserted(size, (channelAdapter?.channelList?.size ?: 0) - size)
                restoreLastChannel()
            } else {
                loadedChannelCount = channels.size
                channelList = ArrayList(channels)
                // A search inside Recently Added filters the loaded page locally; every other load
                // rebuilds the list.
                if (currentCategory == "Recently Added") {
                    if (searchQuery.isNotEmpty()) {
                        unfilteredChannels = ArrayList(channels)
                        filterSearchResults()
                    } else {
                        setupChannelList(channelList)
                    }
                } else {
                    setupChannelList(channelList)
                }
            }
        }
    }

    fun selectChannel(prev: Int, channel: LiveChannelModel) {
        // prev is the adapter row; RecyclerView.NO_POSITION or the row already selected leaves the
        // highlight alone. Playback then starts through playMedia with source 1, which is only
        // logged.
        channelSelected = true
        currentChannel = channel
        channelIndex = prev
        channelAdapter?.apply {
            if (prev != RecyclerView.NO_POSITION && selectedPosition != prev) {
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition, 200)
                }
                selectedPosition = prev
                notifyItemChanged(selectedPosition, 100)
            }
        }
        playMedia(1)

    }

    fun refreshUi() {}

    fun releaseResources() {
        // Called from onDestroy and from exitActivity; each reference is checked or set to null,
        // so a second call finds little left to release.
        channelDialog?.dismissSafely()
        dialog?.dismissSafely()
        removeHandlerCallbacks()
        vlcPlayer?.release()
        timerDisposable?.dispose()
        purpleVideoView?.release(true)
        releasePlayer()
        disposeSubscription(5)
        requestDisposable?.dispose()
        vastPlayer?.onDestroy()
        // bluePlayer exists only when setupViewsAfterLayout found ads enabled, so the lateinit is
        // checked first.
        if (this::bluePlayer.isInitialized) bluePlayer.onRelease()
        requestDisposable = null
        timerDisposable = null
        vastPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null
        channelDialog = null
        dialog = null
    }

    fun bindChannelDetails(prev: Int) {
        currentChannel?.let { channel ->
            Glide.with(binding.channelImage).load(channel.stream_icon)
                .placeholder(AppResources.drawable.default_channel_logo).into(binding.channelImage)
            binding.channelNumber.text = channel.num.toString()
            binding.channelTitle.text = StringUtils.clean(channel.name)
            binding.playerControls.btnFavorite.isSelected = channel.favourite
            binding.imgParentalLock.visibility =
                if ((channel.parental_control)) View.VISIBLE else View.GONE

        }

        // The description shows when the controller panel is open or a guide is loaded, and only
        // while currentEpg is set.
        if (dialogOpen || !epgDescriptions.isNullOrEmpty()) {
            if (currentEpg == null) {
                binding.groupEpgDescription.visibility = View.GONE
            } else {
                binding.groupEpgDescription.visibility = View.VISIBLE
                binding.programName.text = StringUtils.clean(currentEpg!!.programme_title)
                binding.programSynopsis.text = StringUtils.clean(currentEpg!!.programme_desc)
                binding.programTime.text =
                    String.format( "%s - %s", formatTime(currentEpg!!.start_time, true), formatTime(currentEpg!!.end_time, true)
                    )
                val start = currentEpg!!.start_time
                val end = currentEpg!!.end_time
                val now = System.currentTimeMillis()
                // Progress is the programme's elapsed time in ms: with a start of 10:00, an end of
                // 11:00 and now at 10:15, max is 3600000 and progress 900000, a quarter full.
                binding.programProgress.max = (end - start).toInt()
                binding.programProgress.progress = (now - start).toInt()
            }
        } else {
            binding.groupEpgDescription.visibility = View.GONE
        }
    }

    fun selectModel(index: Int, model: BaseModel) {
        if (model is LiveChannelModel) {
            // Focusing the same channel again returns early, so its EPG isn't reloaded.
            if (model == selectedChannel) return
            currentChannelIndex = index
            selectedChannel = model

            binding.playerControls.btnFavorite.isSelected = model.favourite

            // A missing id or the text null means there is no guide: the EPG views are hidden and
            // cleared at once instead of loading. The same happens in fullscreen.
            if (!isFullscreen && model.epg_channel_id != null &&
                !model.epg_channel_id.equals("null", ignoreCase = true)
            ) {
                // Load the EPG after a short delay so fast channel scrolling doesn't trigger every load
                viewModel.epgLoading().setValue(true)
                handler.removeCallbacks(clearStateTask)
                handler.postDelayed(clearStateTask,  500)
            } else {
                binding.groupEpgDescription.visibility = View.GONE
                epgDescriptions = (null)
                currentEpg = (null)
                binding.groupSchedule.visibility = View.GONE
                disposeSubscription(4)
            }
        }
    }

    fun setEpgList(dbEpgValues: List<EPGModelDescription>) {
        // -1 when currentEpg is null or not in the list; the adapter receives that index as the
        // current programme.
        val currentIndex = dbEpgValues.indexOfFirst { it.uid == currentEpg?.uid }

        epgAdapter = EpgAdapter(
            this, dbEpgValues, { _, _ -> }, { _, _ -> }, currentIndex
        )
        binding.vgvEpgProgram.setAdapter(epgAdapter)
        binding.vgvEpgProgram.setupVerticalGrid(1)
        // In TV mode the grid scrolls to the current programme and selects it after the next
        // layout, so D-pad focus lands there.
        if (prefs.isTvMode()) {
            binding.vgvEpgProgram.smoothScrollToPosition(currentIndex)
            binding.vgvEpgProgram.post {
                binding.vgvEpgProgram.selectedPosition = currentIndex
            }
        }
        binding.vgvEpgProgram.setOnChildViewHolderSelectedListener(ChildSelectedListener())
    }


    fun updatePlayerEngine() {
        // playerType is read from the live TV player preference; an unknown value leaves
        // playerEngine empty, which onStop reports as DEFAULT. The schedule group hides in
        // fullscreen.
        prefs.loadSavedConfig()
        binding.groupSchedule.visibility = if (isFullscreen) View.GONE else View.VISIBLE
        playerType = Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.playerEngine)
        playerEngine = when (playerType) {

            "EXO" -> {
                "EXO"
            }
            "PURPLE" -> {
                "PURPLE"
            }

            "VLC" -> {
                "VLC"
            }

            else -> {
                ""
            }
        }
    }

    fun showTrackSelectionDialog() {
        // Returns at once while adPlaying is set, that is, while a track dialog is open, and opens
        // a dialog only when the selector has tracks to choose.
        if (!adPlaying) {
            val selector = trackSelector
            if (selector != null && TrackSelectionDialog.hasSelectableTracks(selector)) {
                adPlaying = true
                TrackSelectionDialog.createForSelector(
                    selector
                ) { adPlaying = false }.show(supportFragmentManager, null)
            }
        }
    }

    fun bindListeners() {
        // Play/pause starts out selected. Every control button sends clicks to onClick and focus
        // changes to onFocusChange for the scale effect.
        binding.playerControls.btnPlayPause.isSelected = true
        binding.playerControls.btnPlayPause.setOnClickListener(this)
        binding.btnFullscreen.setOnClickListener(this)
        binding.playerControls.btnPrevious.setOnClickListener(this)
        binding.playerControls.btnNext.setOnClickListener(this)
        binding.playerControls.btnRewind.setOnClickListener(this)
        binding.playerControls.btnForward.setOnClickListener(this)
        binding.playerControls.btnAspectRatio.setOnClickListener(this)
        binding.playerControls.btnAudioTrack.setOnClickListener(this)
        binding.playerControls.btnSubtitle.setOnClickListener(this)
        binding.playerControls.btnFavorite.setOnClickListener(this)
        binding.playerControls.btnLock.setOnClickListener(this)
        binding.playerControls.btnSettings.setOnClickListener(this)
        binding.playerControls.btnBack.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.closeSearchButton.setOnClickListener(this)
        binding.executeSearchButton.setOnClickListener(this)
        binding.btnEpg.setOnClickListener(this)
        binding.playerControls.btnEpg.setOnClickListener(this)
        binding.playerControls.btnVolume.setOnClickListener(this)
        binding.playerControls.btnChannelList.setOnClickListener(this)
        binding.overlayLayout.btnClose.setOnClickListener(this)
        binding.playerControls.btnPrevious.onFocusChangeListener = this
        binding.playerControls.btnNext.onFocusChangeListener = this
        binding.playerControls.btnRewind.onFocusChangeListener = this
        binding.playerControls.btnForward.onFocusChangeListener = this
        binding.playerControls.btnAspectRatio.onFocusChangeListener = this
        binding.playerControls.btnAudioTrack.onFocusChangeListener = this
        binding.playerControls.btnSubtitle.onFocusChangeListener = this
        binding.playerControls.btnFavorite.onFocusChangeListener = this
        binding.playerControls.btnLock.onFocusChangeListener = this
        binding.playerControls.btnSettings.onFocusChangeListener = this
        binding.playerControls.btnPlayPause.onFocusChangeListener = this
        binding.btnSearch.onFocusChangeListener = this
        binding.closeSearchButton.onFocusChangeListener = this
        binding.executeSearchButton.onFocusChangeListener = this
    }

    fun countAdPlay() {
        // The counter is a static on AdsCounter, so it keeps counting across instances of this
        // activity; counts 1, 5, 10 and 15 run the check, while counts 2 to 4 don't.
        AdsCounter.ADS_PLAY_COUNTER++
        // Checked on the first play and on every fifth one after that
        if (AdsCounter.ADS_PLAY_COUNTER == 1 || AdsCounter.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (vastPlayer == null) adsAvailable = false
            } catch (e: java.lang.Exception) {
                adsAvailable = false
                e.printStackTrace()
            }
        }
    }

    fun applyLayoutSizes() {
        // Called only for the compact layout in onCreate: ViewUtils applies fixed sizes and the
        // left arrow is hidden.
        binding.leftArrowLayout.visibility = View.GONE
        ViewUtils.setWidth(binding.btnSearch, 25)
        ViewUtils.setHeight(binding.btnSearch, 30)
        ViewUtils.setWidth(binding.searchOpenView, 25)
        ViewUtils.setHeight(binding.searchOpenView, 70)
        ViewUtils.setMargin(binding.closeSearchButton, 5)
        ViewUtils.setMargin(binding.etSearch, 0)
        ViewUtils.setHeight(binding.etSearch, 0)
        ViewUtils.setHeight(binding.executeSearchButton, 5)
    }

    fun restartTimers() {
        // Each user interaction pushes the three auto-hide tasks back to 10 seconds from now;
        // removing first keeps only one pending copy of each.
        uiHandler.removeCallbacks(brightnessTask)
        uiHandler.postDelayed(brightnessTask, 10000L)
        adHandler.removeCallbacks(hideRunnable)
        adHandler.postDelayed(hideRunnable, 10000L)
        infoHandler.removeCallbacks(autoHideTask)
        infoHandler.postDelayed(autoHideTask, 10000L)
    }

    fun updateEmptyText(visible: Boolean, forceMessage: Boolean) {
        // forceMessage shows the generic no-data text. Otherwise a visible view gets the
        // favourites text in Favorites and the channels text elsewhere, and hiding the view leaves
        // its text unchanged.
        binding.txtNoDataforChannelVgv.visibility = if (visible) View.VISIBLE else View.GONE
        if (forceMessage) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_data_found)
        } else if (visible) {
            if (currentCategory == "Favorites") {
                binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_favorites_found)
            } else {
                binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_channels_found)
            }
        }
    }

    fun showAfterDelay(delay: Long) {
        // Does nothing when the controls are already hidden. The job is stored in loadJob, which
        // isLoading cancels when the brightness changes again.
        if (binding.brightnessControls.visibility != View.VISIBLE) return

        loadJob = lifecycleScope.launch {
            // Hides the brightness controls once the delay has passed
            kotlinx.coroutines.delay(delay)
            binding.brightnessControls.visibility = View.GONE
        }
    }

    fun setObserver() {
        // A favorite value of true hides the schedule and description; false shows them and puts
        // channel focus back on selectedIndex.
        viewModel.favorite.observe(this) { isFav ->
            binding.apply {
                groupSchedule.visibility =
                    if (!isFav) View.VISIBLE else View.GONE
                groupEpgDescription.visibility =
                    if (isFav) View.GONE else View.VISIBLE
                if(!isFav){
                    restoreSelectedPosition()
                }
            }
        }

        viewModel.channelDetails.observe(this) { channel ->
            pendingChannel = channel
            // Categories are requested only after channel details arrive, and pendingChannel keeps
            // that value.
            viewModel.loadCategories()
        }
        viewModel.lastWatched.observe(this) { history ->
            if (history != null) {
                // The history's stream_id and categoryId are required here; history is also kept
                // for restoreLastChannel and setupCategoryList.
                this.history = history
                viewModel.loadChannelFromHistory(history.stream_id!!, history.categoryId!!)
            } else {
                viewModel.loadCategories()
            }
        }
        viewModel.categories.observe(this) { list ->
            if (!list.isNullOrEmpty()){
                // baseModels is a copy of the observed list, and selectCategory reads it by
                // position.
                baseModels = ArrayList(list)
                PurpleSDK.db.liveTv().getTotalLiveTvCount { count ->
                    totalLiveTvCount = count.toLong()
                    // Favourite and recently watched counts follow, then the fixed categories are
                    // put before the provider's ones (LoadCategoriesCallback).
                    FavouriteCountCallback(this).invoke(count)
                }
            }else{
                // With no categories, the empty text shows, the loader closes and no count is
                // requested.
                updateEmptyText(true, false)
                dismissLoader();
            }
        }

        viewModel.count.observe(this) { pos ->
            if (searchQuery.isNotEmpty()) {
                if (pos != null) {
                    when {
                        // While searching, a zero or negative count clears the list and the
                        // search results, but a null count changes nothing.
                        pos <= 0L -> {
                            updateEmptyText(true, false)
                            totalPages = 0
                            updateProgramUI(ArrayList())
                            setSearchChannelAdapter(ArrayList())
                        }

                        else -> {
                            updateEmptyText(false, false)
                            // channels are loaded in pages of 50
                            totalPages = ceil(pos / 50.0).toInt()
                            // A count of 120 gives totalPages 3 and requests currentPage with the
                            // query.
                            viewModel.loadChannelsPage(currentPage, currentCategory, searchQuery)
                        }
                    }
                }
            } else {
                when {
                    pos != null && pos > 0L -> {
                        updateEmptyText(false, false)
                        totalPages = ceil(pos / 50.0).toInt()
                        // Without a search, a null count takes the else branch and clears the list
                        // just as a zero count does.
                        viewModel.loadChannelsPage(currentPage, currentCategory)
                    }
                    else -> {
                        updateEmptyText(true, false)
                        totalPages = 0
                        updateProgramUI(ArrayList())
                    }
                }
            }
        }

        viewModel.channels.observe(this) { items ->
            if(searchQuery.isNotEmpty()){
                // Search results always replace the search grid, an empty result shows the no-data
                // text under it, and focus moves to the search view.
                binding.apply {
                    vgvChannelSearch.visibility = View.VISIBLE
                    txtNoDataForSearch.visibility = if(items.isNullOrEmpty()) View.VISIBLE else View.GONE
                    setSearchChannelAdapter(items as ArrayList<LiveChannelModel>)
                    searchOpenView.requestFocus()
                }
            }
           else{
                // An empty result outside a search is ignored, so the loader and the old rows
                // stay.
                if (!items.isNullOrEmpty()) {
                    dismissLoader()
                    onChannelsLoaded(items)
                }

            }
        }

        // EPG / program descriptions
        viewModel.epg.observe(this) { descriptions ->
            viewModel.favoriteData.value = false
            // Each new guide first clears epgDescriptions and currentEpg, so nothing from the
            // previous channel survives a load.
            dismissLoader()
            epgDescriptions = null
            currentEpg = null
            if (!descriptions.isNullOrEmpty()) {
                binding.clEpgInfo.visibility = View.VISIBLE
                // After sorting by start time, the first programme whose end_time is after now
                // becomes current. With programmes ending at 10:00 and 11:00 and now at 10:30, the
                // second is current; if all have ended, none is chosen and the schedule hides.
                val sorted = descriptions.sortedBy { it.start_time }
                epgDescriptions = sorted

                val currentTime = System.currentTimeMillis()
                var found = false
                for (index in sorted.indices) {
                    val pd = sorted[index]
                    if (pd.end_time <= currentTime) continue
                    val startTime = pd.start_time
                    val endTime = pd.end_time

                    currentEpg = pd
                    lastNavigatedIndex = index

                    binding.apply {
                        programName.text = StringUtils.clean(pd.programme_title)
                        txtStartTime.text = formatTime(startTime, true)
                        txtEndTime.text = formatTime(endTime, true)
                        programSynopsis.text = StringUtils.clean(pd.programme_desc)
                        val remainingMillis = endTime - currentTime
                        val remainingStr = "~ ${formatDurationHours(remainingMillis)}"
                        txtRemaining.text = StringUtils.clean(remainingStr)
                        // Reloads the guide exactly when this programme ends, so 20 minutes left
                        // posts epgRunnable 1200000 ms ahead.
                        handleDelayChange(remainingMillis)


                        val channelModel = pendingModel
                        if (channelModel is LiveChannelModel) {
                            channelTitle.text = StringUtils.clean(channelModel.name)
                        }

                        txtTitle.text = StringUtils.clean(pd.programme_title)
                        txtTime.text = StringUtils.clean(remainingStr)
                        txtDesc.text = StringUtils.clean(pd.programme_desc)

                        programProgress.apply {
                            max = (endTime - startTime).toInt()
                            progress = (currentTime - startTime).toInt()
                        }
                        progressBarEpg.apply {
                            max = (endTime - startTime).toInt()
                            progress = (currentTime - startTime).toInt()
                        }
                    }
                    found = true
                    break
                }



                if (!found) binding.groupSchedule.visibility = View.GONE
            } else {
                binding.clEpgInfo.visibility = View.GONE
                binding.groupSchedule.visibility = View.GONE
            }

            // The guide grid gets the full sorted list even when no programme is current.
            epgDescriptions?.let { setEpgList(it) }
        }
    }

    fun hideChannelList(): Boolean {
        // Does nothing unless the list is open; it returns true either way, so the key counts as
        // handled.
        if (controlsLocked) {
            controlsLocked = false
            binding.layoutChannelList.hideToLeft {
                binding.playerContainer.requestFocus()
                binding.mainLayout.requestLayout()
            }
        }
        return true
    }

    fun showMessageToast() {
        Toast.makeText(this, resources.getString(R.string.toast_message), Toast.LENGTH_SHORT).show()
    }

    fun hidePlayerControls(): Boolean {
        // Slides the controller panel down only while dialogOpen is set; dialogOpen clears when
        // the slide ends, and focus then returns to the player.
        if (dialogOpen) {
            binding.channelPlayerControllerLayout.hideToBottom {
                dialogOpen = false
                binding.playerContainer.requestFocus()
                binding.mainLayout.requestLayout()
            }
        }
        return true
    }

    fun focusEpgProgramList(): Boolean {
        // Slides the guide grid out to the right and returns focus to the player; it always
        // reports the key as handled.
        binding.vgvEpgProgram.hideToRight {
            binding.playerContainer.requestFocus()
            binding.mainLayout.requestLayout()
        }
        return true
    }

    // Loads the next page of live channels when the list is scrolled near its end.
    fun setupChannelListPagination() {
        binding.vgvChannel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging is skipped entirely when the preference disables it.
                if (!prefs.isPagingDisabled()) {
                    val layoutManager = binding.vgvChannel.layoutManager
                    if (layoutManager != null) {
                        visibleItemCount = recyclerView.childCount
                        totalItemCount = layoutManager.itemCount
                        // The grid's first visible row is estimated from focus: focus 30 with 10
                        // children gives 25, and the result never goes below 0.
                        firstVisibleItem = (focusedChannelPosition - visibleItemCount / 2).coerceAtLeast(0)
                        // A load in progress counts as done once the item count grows past the
                        // last known total.
                        if (isLoading && totalItemCount > previousTotal) {
                            isLoading = false
                            previousTotal = totalItemCount
                        }
                        // Loads when within 20 rows of the end: with 50 rows and 10 visible, 40 <=
                        // 25 + 20, so the next page is requested, and isLoading then blocks
                        // further requests until rows arrive.
                        if (!isLastPage && !isLoading
                                && totalItemCount - visibleItemCount <= firstVisibleItem + 20
                                && currentPage <= totalPages) {
                            binding.progressLoadLiveTv.visibility = View.VISIBLE
                            viewModel.loadChannelsPage(currentPage, currentCategory)
                            isLoading = true
                            isLoadingMore = true
                        }
                    }
                }
            }
        })
    }

    fun closeSearch(): Boolean {
        if (binding.flSearch.visibility == View.VISIBLE) {
            // The reveal runs backwards, from screen height down to 0 around the search button's
            // centre. The search state is cleared only when it ends, while the panel slides out to
            // the right at the same time.
            val anim = ViewAnimationUtils.createCircularReveal(
                binding.searchOpenView,
                (binding.btnSearch.right + binding.btnSearch.left) / 2,
                (binding.btnSearch.top + binding.btnSearch.bottom) / 2,
                AppConstants.screenHeight.toFloat(),
                0f
            )

            anim.duration = 200
            anim.start()
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.txtNoDataForSearch.visibility = View.GONE
                    binding.searchOpenView.visibility = View.GONE
                    binding.etSearch.setText("")
                    binding.etSearch.text.clear()
                    searchQuery = ""
                    binding.vgvChannelSearch.adapter = null
                    anim.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })

            binding.flSearch.hideToRight {
                binding.playerContainer.requestFocus()
                binding.mainLayout.requestLayout()
            }

        }
        return true
    }

    fun startEpgInfoTimer(delayMillis: Long) {
        disposeSubscription(3)
        // Emits once a minute on an io thread and is observed on the main thread; each tick calls
        // hideEpgInfoAfter, which acts only while the info layout is visible.
        epgInfoDisposable = Observable.interval(1L, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hideEpgInfoAfter(delayMillis) }
    }

    override fun onVisibilityChanged(visibility: Int) {}

    fun hideEpgInfoAfter(delayMillis: Long) {
        // Hidden info needs no timer. Otherwise a coroutine tied to the lifecycle hides it after
        // the delay, and the coroutine stops if the activity is destroyed first.
        if (binding.layoutEpgInfo.visibility != View.VISIBLE) {
            return
        }
        epgJob = lifecycleScope.launch {
            delay(delayMillis)
            binding.layoutEpgInfo.visibility = View.GONE
        }
    }

    /**
     * Sets up search channel adapter and configure its click listeners.
     */
    fun setSearchChannelAdapter(modelList: List<LiveChannelModel>) {
        // The search grid gets its own adapter: focus callbacks are ignored, and clicks start the
        // channel directly.
        val searchChannelAdapter = ChannelListAdapter(
            this,
            false,
            ArrayList<BaseModel>(modelList),
            prefs.isCompactLayout(),
            { _, _ -> },
            onChannelClick@{ _: Int, baseModel: BaseModel ->
                this.baseModel = baseModel
                if (checkNetwork()) return@onChannelClick
                // Only a locked channel asks for the PIN, and only while the PIN lock is on; the
                // channel then plays with source 4.
                adShowing = baseModel is LiveChannelModel && baseModel.parental_control
                if (adShowing && prefs.isPcLockEnabled) {
                    channelDialog = (
                        PinDialog.PinBuilder()
                            .withOnCancelListener { }
                            .withOnConfirmListener {
                                this.baseModel = baseModel
                                currentChannel = baseModel as? LiveChannelModel
                                playMedia(4)
                                channelAdapter?.let { adapter ->
                                    val matchIndex =
                                        adapter.channelList.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                                    // After playing, the main list highlights the same channel by
                                    // uid, or clears its highlight when the channel isn't in the
                                    // open category.
                                    if (matchIndex != -1) adapter.selectPosition(matchIndex) else adapter.clearSelection()
                                }
                            }
                            .create(this)
                    )
                } else {
                    this.baseModel = baseModel
                    currentChannel = baseModel as? LiveChannelModel
                    playMedia(4)
                    channelAdapter?.let { adapter ->
                        val matchIndex =
                            adapter.channelList.indexOfFirst { (it as? LiveChannelModel)?.uid == currentChannel?.uid }
                        if (matchIndex != -1) adapter.selectPosition(matchIndex) else adapter.clearSelection()
                    }
                }
                adShowing = false
            },
            { _, _, _ -> }
        )

        with(binding) {
            vgvChannelSearch.setLayoutAnimation(layoutAnimation)
            vgvChannelSearch.adapter = searchChannelAdapter
            vgvChannelSearch.setupVerticalGrid(1)
            vgvChannelSearch.setOnChildViewHolderSelectedListener(
                object : OnChildViewHolderSelectedListener() {
                    override fun onChildViewHolderSelected(
                        parent: RecyclerView,
                        child: RecyclerView.ViewHolder?,
                        position: Int,
                        subposition: Int,
                    ) {
                        super.onChildViewHolderSelected(parent, child, position, subposition)
                        focusedPosition = position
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
        // The parameters are the library defaults; the track dialog changes them later through
        // trackSelector.
        trackSelector!!.setParameters(trackParameters!!)

        // Create the data source factory with the specified User-Agent.
        val dataSourceFactory = UtilMethods.getOrInitDataSourceFactory(
            this,
            userAgent
        )

        // Set up the media source factory to handle media items.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory).setLocalAdInsertionComponents({ null }, playerView!!)

        // Build the ExoPlayer instance with the specified renderers, media source factory, track selector, and load control.

        exoPlayer = ExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(
            mediaSourceFactory
        ).setTrackSelector(
            trackSelector!!
        ).setLoadControl(
            loadControl
        ).build()

        // PlayerEventListener handles retries after errors and after the stream ends.
        exoPlayer?.addListener(PlayerEventListener())

        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)

        // Volume follows the volume button from the start, before any media is set.
        setVolumeEnabled(binding.playerControls.btnVolume.isSelected)

        // Attach the playerView to the player for rendering video.
        playerView?.player = exoPlayer

        // Hide the default playback controls for a custom UI experience.
        playerView?.setUseController(false)

        // Fit the video into the view.

        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        playerView?.hideController()

        // Prepare the player after configuring it.
        playerView?.player?.prepare()
    }

    /**
     * Restores the last watched channel based on history or defaults.
     */
    fun restoreLastChannel() {
        // The history's channel, matched by stream_id among the loaded rows; null without history
        // or when that channel isn't loaded.
        val lastChannel = history?.let { h ->
            channelList.firstOrNull { it.stream_id == h.stream_id }
        }
        history?.let { h ->
            currentUrl = if (prefs.isM3uMode()) {
                // M3U logins play the stored history URL; other logins build the URL from the
                // stream id and the chosen format, ts by default.
                val format =
                    Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                if (format == "ts") {
                    h.playing_url
                } else {
                    h.playing_url
                }
            } else {
                PurpleSDK.getLiveTvUrl(
                    h.stream_id,
                    Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                )
            }
        }

        // The index of the channel that plays (before any plays, the last watched one); indexOf
        // gives -1 when it is not in the loaded list (or there is no such channel).
        channelIndex = channelList.indexOf(currentChannel ?: lastChannel)
        // When a history URL exists but its channel isn't among the loaded rows, pendingModel
        // becomes the current channel and no row is selected.
        if (currentUrl != null && channelIndex == -1) {
            currentChannel = pendingModel
            uiHandler.removeCallbacks(runnable)
            uiHandler.postDelayed(runnable, 500)
        } else {
            // Otherwise the row, or row 0 when none was found, is handled 200 ms later, after the
            // grid has laid out its rows.
            val index = if (channelIndex >= 0) channelIndex else 0
            binding.vgvChannel.postDelayed({
                updateChannelSelection(index, lastChannel)
            }, (200).toLong())
        }
    }

    /**
     * Initializes the player view.
     */
    fun initPlayerView() {
        // Only one engine view is created, in playerContainer, and the order of the checks decides
        // which when more than one name matches. exoPlayer is usually still null here, so
        // setupPlayer sets ExoPlayer's scaling mode again.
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
                // The VLC view is passed in as its own video surface.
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
        // Clicks and keys are blocked while the VAST player reports an ad playing.
        return vastPlayer != null && vastPlayer!!.isAdsPlaying
    }

    /**
     * Shows the progress indicator with the current level.
     */
    fun isLoading() {
        // Shows the brightness level in the volume indicator: brightness 0.42 gives progress 42 of
        // 100 and the text 42. The pending showAfterDelay job is cancelled first.
        loadJob?.cancel()
        with(binding) {
            layoutVolume.visibility = View.VISIBLE
            progressVolume.max = 100
            progressVolume.progress =
                (MediaLightUtils.getActivityBrightness(this@ChannelDetailActivity) * 100).toInt()
            txtVolume.text =
                (((MediaLightUtils.getActivityBrightness(this@ChannelDetailActivity) / 1.0f) * 100).toInt()).toString()
        }
        scheduleVolumeIndicatorHide()
    }

    override fun finish() {
        // ExoPlayer pauses before the activity finishes, so audio stops at once; release happens
        // later in the lifecycle.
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

    @RequiresApi(Build.VERSION_CODES.O)
    private fun enterPictureInPicture(): PictureInPictureParams {
        // The ratio is fixed at 16:9. The parameters are also set on the activity, and the
        // returned object goes to enterPictureInPictureMode.
        rational = (Rational(16, 9))
        val aspectRatio = rational
        val miniPlayer = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
        setPictureInPictureParams(miniPlayer)
        return miniPlayer
    }

    private fun showOptionsPopup(show: View, item: BaseModel?) {
        // Only one popup exists at a time, and items that aren't live channels get no popup.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
        val model = item as? LiveChannelModel
        if (model != null) {
            AppLogger.logErrorWithTag(TAG, "open adapter option >> $model")
            val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // inflate the resources
            val popupView = inflater.inflate(R.layout.popup_channel_options, null)
            val optionMenuRecyclerView: RecyclerView = popupView.findViewById(R.id.rv_channel_options)
            optionMenuRecyclerView.layoutManager = LinearLayoutManager(this)


            // create the popup window
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT

            // The focusable flag lets the popup take D-pad input.
            popupWindow = PopupWindow(popupView, width, height, true)

            // The first entry's text follows the channel's favourite state; OptionSelectListener
            // receives the texts, the activity and the channel.
            val arrayList = listOf(
                if (model.favourite) resources.getString(R.string.remove_from_favourite)
                else resources.getString(R.string.add_to_favourite),
                resources.getString(R.string.second_channel_option)
            )

            val menuAdapter = MenuAdapter(arrayList, OptionSelectListener(arrayList, this@ChannelDetailActivity, model))

            optionMenuRecyclerView.adapter = menuAdapter
            popupWindow?.showAsDropDown(show, 0, 0)
        }
    }

    fun updateVolumeOverlay(audioManager: AudioManager) {
        // Cancels the pending epgJob before the indicator shows.
        if (epgJob != null) {
            epgJob!!.cancel()
        }
        binding.layoutVolume.visibility = View.VISIBLE
        // Max and progress are both scaled by 100: a max of 15 and a level of 6 give max 1500,
        // progress 600 and the text 40.
        binding.progressVolume.max =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100
        binding.progressVolume.progress = (
                (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        .toFloat() * 100)).toInt()

        binding.txtVolume.text =
            ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                .toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 100).toInt().toString()
        scheduleVolumeIndicatorHide()
    }

    private fun startAdsTimer() {
        // Any pending countdown tick on adHandler stops, the counters return to 5 and 100, and the
        // bar animates to full over a second before runAdsCountdown begins.
        stopAdsPlayer()
        adSecondsLeft = 5
        adProgress = 100
        binding.layoutAds.flAdsTimer.isVisible = true
        binding.layoutAds.txtAdsMsg.isVisible = false
        binding.layoutAds.layoutAdsInfo.isVisible = true
        binding.layoutAds.txtAdsTimer.text = adSecondsLeft.toString()
        binding.layoutAds.circularProgressBar.progressMax = 100f
        binding.layoutAds.circularProgressBar.roundBorder = true
        binding.layoutAds.circularProgressBar.startAngle = 360f
        binding.layoutAds.circularProgressBar.setProgressWithAnimation(100f, 1000L)
        runAdsCountdown()
    }

    // Ticks the ads countdown once per second on the main thread
    private fun runAdsCountdown() {
        // Each tick uses a new main-thread Handler instead of adHandler, so stopAdsPlayer doesn't
        // stop this chain; it ends by itself after five ticks, going from 5 down to 0.
        Handler(Looper.getMainLooper()).postDelayed({
            adSecondsLeft--
            binding.layoutAds.txtAdsTimer.text = adSecondsLeft.toString()
            if (adSecondsLeft > 0) {
                runAdsCountdown()
            }
        }, 1000L)
    }

    private fun focusChannelList(): Boolean {
        // controlsLocked is set before the slide-in, so repeated key presses don't start it again;
        // focus goes to the channel grid when the slide ends.
        if (!controlsLocked) {
            controlsLocked = true
            binding.layoutChannelList.showFromLeft {
                binding.vgvChannel.requestFocus()
            }
        }
        return true
    }

    private fun loadChannelEpg(): Boolean {
        // Opens only when neither the controller panel nor the channel list is open and the guide
        // grid is hidden; it returns true in every case, so DPAD center is consumed.
        if (!dialogOpen && !controlsLocked) {
            if (binding.vgvEpgProgram.visibility != View.VISIBLE) {
                if (currentChannel != null) {
                    epgDescriptions = null
                    currentEpg = null
                    // The guide is cleared and requested again for the playing channel, and the
                    // observer fills the panel when it arrives.
                    viewModel.loadEpg((currentChannel as LiveChannelModel).epg_channel_id ?: "")
                    Glide.with(binding.channelImage).load(currentChannel!!.stream_icon)
                        .placeholder(R.drawable.ic_channel_placeholder)
                        .into(binding.channelImage)
                    binding.channelNumber.text = currentChannel!!.num.toString()
                    binding.channelTitle.text = StringUtils.formatName(currentChannel!!.name)
                    binding.layoutEpgControls.imgEpgFavourite.isSelected = currentChannel!!.favourite
                    // A tv_archive value of "1" shows the catch-up icon.
                    binding.layoutEpgControls.imgEpgCatchup.visibility = if (currentChannel!!.tv_archive == "1"
                    ) View.VISIBLE else View.GONE
                }
                binding.channelPlayerControllerLayout.showFromBottom {
                    dialogOpen = true
                    binding.layoutEpgControls.epgFirstFocus.requestFocus()
                    binding.layoutControllerContent.requestLayout()
                }
            }
        }
        return true
    }

    fun openSearch() {
        // Closes the channel list first. Focus and the circular reveal, from the search button's
        // centre out to screen height, follow once the panel is in.
        hideChannelList()

        binding.etSearch.setText("")
        binding.flSearch.showFromRight {
            binding.etSearch.requestFocus()

            binding.searchOpenView.visibility = View.VISIBLE
            val cx = ((binding.btnSearch.right + binding.btnSearch.left) / 2)
            val cy = ((binding.btnSearch.top + binding.btnSearch.bottom) / 2)
            val startRadius = 0f

            val endRadius = AppConstants.screenHeight.toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(binding.searchOpenView, cx, cy, startRadius, endRadius)
            anim.duration = 400
            anim.start()
        }
    }

    fun updateAdPlayback (isAdPlaying : Boolean){
        // true mutes the active engine. false removes the ad covers, resets the ad views, unmutes
        // the engine and shows it again; ExoPlayer goes to full volume, while the other engines
        // take their volume from the volume button.
        if(!isAdPlaying){
            binding.vastContainer.visibility = View.GONE
            binding.vastContainer.setBackgroundColor(Color.TRANSPARENT)
            binding.dummyViewVastLiveTv.visibility = View.GONE
            binding.dummyViewVastLiveTv.setBackgroundColor(Color.TRANSPARENT)
            hidePlayerControls()
            binding.layoutAds.txtAdsMsg.visibility = View.GONE
            binding.layoutAds.layoutAdsInfo.visibility = View.VISIBLE
            binding.layoutAds.flAdsTimer.visibility = View.GONE
        }
        if (isExoPlayer) {
            exoPlayer?.let {
                it.volume = if (isAdPlaying) 0f else 1f
                if (!isAdPlaying) {
                    playerView!!.visibility = View.VISIBLE
                    binding.playerContainer.requestFocus()
                }
            }
        } else if (isVlcPlayer) {
            vlcPlayer?.let {
                if (isAdPlaying) {
                    // Muting is posted to the view's queue instead of running at once.
                    it.post { muteVlcPlayer() }
                } else {
                    setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
                    it.visibility = View.VISIBLE
                    it.hideShowPlayer(false)
                    binding.playerContainer.requestFocus()
                }
            }
        } else if (isPurplePlayer) {
            purpleVideoView?.let {
                if (isAdPlaying) {
                    it.post { mutePurpleVideoView() }
                } else {
                    setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
                    it.visibility = View.VISIBLE
                    it.hideShowPlayer(false)
                    binding.playerContainer.requestFocus()
                }
            }
        }
    }

    override fun onAdError(message: String?) {
        // Ad errors are only reported through countly, with the live stream type, the decoder type
        // and the BENFL status.
        countly.trackStatus(
            from = streamType.name,
            psType = decoderType,
            psStatus = PSStatus.BENFL
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The window uses a 32-bit RGBA surface format.
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onBackPressed() {
             // Only the ad player is released. super isn't called, so back doesn't close the
             // screen here; closing goes through the dialogs in onKeyDown and onClick.
             vastPlayer?.releaseAdPlayer()

    }

    override fun onAdPreLoaded() {
        // Reports the preload and starts the visible five-second ad countdown.
        countly.trackStatus(
            from = streamType.name,
            psType = decoderType,
            psStatus = PSStatus.BENLO
        )
       startAdsTimer()
    }

    override fun onAdLoaded() {
        // Only the HIBEN decoder type reports the load here.
        if (decoderType == PSType.HIBEN) {
            countly.trackStatus(
                from = streamType.name,
                psType = decoderType,
                psStatus = PSStatus.BENLO
            )
        }
        // A black cover hides the channel under the ad. For VLC and PurpleVideoView the engine
        // views are hidden as well, while ExoPlayer's view stays.
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))

        if (isVlcPlayer) {
            vlcPlayer?.visibility = View.GONE
            purpleVideoView?.visibility = View.GONE
        } else if (isPurplePlayer) {
            purpleVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE // ⛔ Hide VLC completely
        }
    }

    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        // While the ad buffers or progresses, the black cover stays in place.
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))
    }

    override fun onClick(view: View?) {
        // Clicks less than a second after the last accepted one are dropped, so with clicks at 0
        // ms and 600 ms the second is ignored; during an ad every click is ignored.
        if (System.currentTimeMillis() - CLICK_TIMER < 1000) return
        CLICK_TIMER = System.currentTimeMillis()

        if (isAdPlaying()) return

        when {
            view === binding.layoutTopBar.btnExit || view === binding.btnClosePlayer -> {
                // The second button offers picture-in-picture only with hardware decoding and PiP
                // enabled; otherwise it is a plain cancel.
                val builder = CommonDialog.Builder()
                    .withMessage(resources.getString(R.string.exit_player))
                    .withCloseIconVisible(isHardwareDecoder && prefs.isPipEnabled())
                    .withCloseCallback {
                        dialog = null
                        autoPlayEnabled = (false)
                    }

                dialog = builder.withTitle(
                    resources.getString(R.string.exit_confirm_message)
                        .replace("%%", resources.getString(R.string.exit_player))
                )
                    .withButton1(resources.getString(R.string.exit_confirm)) {
                        dialog = null
                        // exitActivity releases everything before finish runs.
                        exitActivity { finish() }
                    }.withButton2(
                        if (isHardwareDecoder && prefs.isPipEnabled()) resources.getString(R.string.picture_in_picture) else resources.getString(
                            R.string.cancel
                        )
                    ) {
                        dialog = null
                        autoPlayEnabled = (false)
                        // PiP needs both the system feature and the setting; below Android O a
                        // toast says it isn't supported.
                        if (isPipSupported && prefs.isPipEnabled()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                enterPictureInPictureMode(enterPictureInPicture())
                            } else {
                                Navigator.toastMessage(this, getString(R.string.pip_not_supported))
                            }
                        }
                    }.create(this)
            }

            view === binding.executeSearchButton -> hideKeyboardAndSearch()
            view === binding.btnSearch -> openSearch()
            view === binding.closeSearchButton -> {
                // A press with text in the field clears the query; a press with an empty field
                // closes the panel.
                if (binding.etSearch.getText().length == 0) {
                    closeSearch()
                } else {
                    binding.etSearch.setText("")
                    binding.etSearch.getText().clear()
                    searchQuery = ""
                }
            }

            view === binding.playerControls.btnFavorite -> {
                // The button's selected state is the current favourite state, which
                // toggleFavourite flips.
                toggleFavourite(binding.playerControls.btnFavorite.isSelected, currentChannel)
            }

            view === binding.playerControls.btnVolume -> {
                // A selected volume button means the sound is on.
                val newState = !binding.playerControls.btnVolume.isSelected
                binding.playerControls.btnVolume.setSelected(newState)
                setVolumeEnabled(newState)
            }

            view === binding.playerControls.btnChannelList -> {
                hidePlayerControls()
                focusChannelList()
            }

            view === binding.playerControls.btnDetail -> showToast(R.string.feature_not_available)
            view === binding.playerControls.btnQuality -> Toast.makeText(
                context,
                resources.getString(R.string.feature_not_available),
                Toast.LENGTH_SHORT
            ).show()

            view === binding.btnBack -> {
                // Search always closes. Then the guide grid, the channel list, or (with PiP
                // enabled) the controller panel closes, in that order, and if none of those
                // applies the controller panel opens.
                closeSearch()
                if (binding.vgvEpgProgram.getVisibility() == View.VISIBLE) {
                    focusEpgProgramList()
                } else if (binding.layoutChannelList.getVisibility() == View.VISIBLE) {
                    hideChannelList()
                } else if (prefs.isPipEnabled() && dialogOpen) {
                    hidePlayerControls()
                } else if (binding.vgvEpgProgram.getVisibility() != View.VISIBLE) {
                    loadChannelEpg()
                }
            }

            view === binding.playerControls.btnEpg -> {
                // M3U logins have no guide. Otherwise the grid opens on the current programme, and
                // when no guide is loaded a toast says so.
                if (Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
                    Toast.makeText(this, resources.getString(R.string.not_available_for_m3u), Toast.LENGTH_SHORT).show()
                } else if (!epgDescriptions.isNullOrEmpty()) {
                    hidePlayerControls()
                    setEpgList(epgDescriptions!!)
                    // Selection is posted so the new adapter has rows before scrollToSelected
                    // runs.
                    binding.vgvEpgProgram.post { scrollToSelected() }
                    binding.vgvEpgProgram.showFromRight {
                        binding.vgvEpgProgram.requestFocus()
                        binding.layoutEpgProgram.requestLayout()
                    }
                } else {
                    Toast.makeText(this, resources.getString(R.string.no_epg_available), Toast.LENGTH_SHORT).show()
                }
            }

            view === binding.playerControls.btnSettings -> {
                Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
            }

            view === binding.playerControls.btnLiveScores -> {
                Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
            }

            view === binding.playerControls.btnSidePlayer -> {
                Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
            }

            view === binding.playerControls.btnAudioTrack -> {
                // ExoPlayer uses the track dialog, and VLC shows its own track info and returns
                // early; PurpleVideoView, or no engine at all, gets a toast.
                if (Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
                    Navigator.toastResource(this@ChannelDetailActivity, R.string.not_available_for_m3u)
                } else {
                    if (isExoPlayer && exoPlayer != null) {
                        showTrackSelectionDialog()
                    } else {
                        if (isVlcPlayer && vlcPlayer != null) {
                            vlcPlayer?.getTrackInfo(supportFragmentManager)
                            return
                        }
                        if (isPurplePlayer && purpleVideoView != null) {
                            Navigator.toastResource(this@ChannelDetailActivity, R.string.track_selection_not_supported)
                        } else {
                            Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
                        }
                    }
                }
            }

            view === binding.playerControls.btnAspectRatio -> {
                // Handle aspect ratio toggle based on active player type
                if (isExoPlayer) {
                    when (aspectMode) {
                        1 -> {
                            showAspectRatioText("Fill")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                            exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                            aspectMode = 2
                        }

                        2 -> {
                            showAspectRatioText("Fit")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                            exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                            aspectMode = 3
                        }

                        3 -> {
                            showAspectRatioText("Zoom")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                            exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                            aspectMode = 1
                        }
                    }
                } else if (isVlcPlayer) {
                    // VLC and PurpleVideoView keep their own aspect cycle and return the label to
                    // show; a null or empty label shows nothing.
                    val aspectRatio = vlcPlayer?.toggleVlcAspectRatio()
                    if (!StringUtils.isNullOrEmpty(aspectRatio)) showAspectRatioText(aspectRatio!!)
                } else if (isPurplePlayer) {
                    val aspectRatio = purpleVideoView?.toggleAspectRatio()
                    if (!StringUtils.isNullOrEmpty(aspectRatio)) showAspectRatioText(aspectRatio!!)
                }
            }
            view === binding.playerControls.btnPopUp -> {
                // This button skips the PiP setting and feature checks and needs only Android O.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(enterPictureInPicture())
                } else {
                    Navigator.toastResource(this, R.string.pip_not_supported)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any other setup, since every later step reads it.
        binding = ChannelDetailBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        keepScreenOn()

        // Outside fullscreen, run the hide callback once after five seconds
        if (!prefs.isCompactLayout()) {
                startupHideHandler.removeCallbacks(hideControlsRunnable)
                startupHideHandler.postDelayed(hideControlsRunnable, 5000L)
        }

        // The SDK's current connection, if there is one, is stored in prefs; history entries later
        // take its uid.
        PurpleSDK.getConnection()?.let { info ->
            prefs.setConnection(info)
        }
        // The auto-hide timers are posted now and run later on the main thread.
        restartTimers()
        // With no braces, only applyLayoutSizes depends on the compact check; the animation load
        // and setupViews always run.
        if (prefs.isCompactLayout())
        applyLayoutSizes()
        /** Wrapping  [android.view.animation.Animation] to bind with [android.view.ViewGroup]  */
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_slide_in)

        // setupViews runs last because it needs both layoutAnimation and the binding.
        setupViews()

    }

    override fun onDestroy() {
        // Resources are released first, while views and players still exist.
        releaseResources()
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        // The listed buttons grow to 110% on focus and return to 100% when they lose it; other
        // views are ignored.
        when (v) {
            in listOf(binding.playerControls.btnPlayPause, binding.playerControls.btnPrevious, binding.playerControls.btnNext, binding.playerControls.btnRewind, binding.playerControls.btnForward, binding.playerControls.btnAudioTrack, binding.playerControls.btnSubtitle, binding.playerControls.btnAspectRatio, binding.playerControls.btnFavorite, binding.playerControls.btnEpg, binding.playerControls.btnSettings, binding.btnBack, binding.btnFullscreen, binding.btnSearch) -> FocusAnimator.scaleView(
                v,
                if (hasFocus) 1.1f else 1.00f
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While an ad plays, every key is consumed.
        if (!isAdPlaying()) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // Center opens the controller panel unless the channel list is open.
                        if (!controlsLocked) {
                            return loadChannelEpg()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (!dialogOpen && !controlsLocked) {
                            // Left opens the channel list when no panel, guide grid or search is
                            // open; the hide callback is posted with no delay first.
                            if (binding.vgvEpgProgram.visibility != View.VISIBLE && binding.flSearch.visibility != View.VISIBLE) {
                                handler.removeCallbacks(hideControlsRunnable)
                                handler.postDelayed(hideControlsRunnable, 0)
                                return focusChannelList()
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Top of a list reached: move focus up to the search header
                        if ((binding.vgvChannel.selectedPosition == 0 && binding.vgvChannel.hasFocus()) ||
                            (channelIndex == 0 && binding.vgvEpgProgram.hasFocus()) ||
                            (errorCount == 0 && binding.etSearch.hasFocus())
                        ) {
                            return if (binding.searchOpenView.visibility == View.VISIBLE) {
                                binding.etSearch.requestFocus()
                            } else {
                                binding.btnSearch.requestFocus()
                            }
                        }
                        // If the top-of-list check above did not apply, UP moves to the previous
                        // channel, but only when no dialog, channel list, search panel or EPG
                        // program panel is showing.
                        if (!dialogOpen && !controlsLocked && binding.flSearch.visibility != View.VISIBLE && binding.vgvEpgProgram.visibility != View.VISIBLE) {
                            switchChannel(false)
                            return true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (!dialogOpen && !controlsLocked && binding.flSearch.visibility != View.VISIBLE && binding.vgvEpgProgram.visibility != View.VISIBLE) {
                            // Down goes to the next channel under the same conditions that let Up
                            // go to the previous one.
                            switchChannel(true)
                            return true
                        }
                    }

                    KeyEvent.KEYCODE_BACK -> {
                        // Back closes the topmost thing in this order: search, guide grid, channel
                        // list, controller panel. With none of them open, an exit dialog appears.
                        if (binding.flSearch.visibility == View.VISIBLE) {
                            return closeSearch()
                        }
                        if (binding.vgvEpgProgram.visibility == View.VISIBLE) {
                            return focusEpgProgramList()
                        }
                        if (binding.layoutChannelList.visibility == View.VISIBLE) {
                            if (currentModel != null && channelList.isNotEmpty()) {
                                // With the list open on a locked first channel and no channel
                                // selected yet, back shows an exit dialog instead of closing the
                                // list; in every other case the list just closes.
                                if (currentModel as LiveChannelModel == channelList[0]) {
                                    if ((currentModel as LiveChannelModel).parental_control) {
                                        if (!channelSelected) {
                                            dialog = CommonDialog.Builder()
                                                .withMessage(resources.getString(R.string.pin_invalid))
                                                .withTitle(
                                                    resources.getString(R.string.please_enter_your_pin)
                                                        .replace(
                                                            "%%",
                                                            resources.getString(R.string.pin_invalid)
                                                        )
                                                )
                                                .withButton1(resources.getString(R.string.exit)) {
                                                    dialog = null
                                                    exitActivity { finish() }
                                                }
                                                .withButton2(resources.getString(R.string.cancel_caps)) {
                                                    dialog = null
                                                    autoPlayEnabled = (false)
                                                }
                                                .create(this)
                                            return true
                                        }
                                        return hideChannelList()
                                    }
                                }
                            }
                            return hideChannelList()
                        }
                        if (binding.channelPlayerControllerLayout.visibility == View.VISIBLE) {
                            return hidePlayerControls()
                        }
                        // The second button's label depends on hardware decoding and the PiP
                        // setting. With PiP supported and enabled it enters PiP, and below Android
                        // O errorMsgWithFinish runs instead.
                        dialog = CommonDialog.Builder()
                            .withMessage(resources.getString(R.string.pin_invalid))
                            .withCloseIconVisible(
                                isHardwareDecoder && prefs.isPipEnabled()
                            )
                            .withCloseCallback {
                                dialog = null
                                autoPlayEnabled = (false)
                            }
                            .withTitle(
                                resources.getString(R.string.please_enter_your_pin)
                                    .replace("%%", resources.getString(R.string.pin_invalid))
                            )
                            .withButton1(resources.getString(R.string.exit)) {
                                dialog = null
                                exitActivity { finish() }
                            }
                            .withButton2(if (isHardwareDecoder && prefs.isPipEnabled()) resources.getString(R.string.always_allow) else resources.getString(R.string.cancel_caps)) {
                                dialog = null
                                autoPlayEnabled = (false)
                                if (isPipSupported && prefs.isPipEnabled()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        this.enterPictureInPictureMode(enterPictureInPicture())
                                    } else {
                                        this.errorMsgWithFinish(getString(R.string.picture_in_picture_not_supported))
                                    }
                                }
                            }.create(this)
                    }
                }
            }
        } else {
            return true
        }
        // Keys not consumed above fall through to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyShortcut(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // ExoPlayer stops and is released on pause, and onResume builds playback again through
        // playMedia(3); ads pause as well.
        vlcVideoLayout?.stop()
        exoPlayer?.apply {
            playWhenReady = false
        }
        exoPlayer?.release()
        exoPlayer = null
        vastPlayer?.pauseAds()
    }

    @SuppressLint("MissingSuperCall")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // CREATED here means the activity has stopped while in PiP, so leaving PiP in that state
        // closes the task instead of returning to the screen.
        if (this.lifecycle.currentState == Lifecycle.State.CREATED) {
            if (!isInPictureInPictureMode) {
                this.finishAndRemoveTask()
            }
            return
        } else if (isInPictureInPictureMode) {
            // In PiP, subtitles shrink to a fraction of the view, controls hide and the channel
            // starts again.
            playerView?.subtitleView?.setFractionalTextSize(0.0533f)
            hidePlayerControls()
            playMedia(3)
        } else {
            // Back in full screen, the controller panel opens.
            loadChannelEpg()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        this.isCurrentlyLive = isInPictureInPictureMode
    }

    override fun onResume() {
        super.onResume()
        // Every resume replays the current channel, since onPause released ExoPlayer; ads resume
        // afterwards.
        playMedia(3)
        vastPlayer?.resumeAds()
    }

    override fun onStart() {
        super.onStart()
        countly.setScreen("PLAYER")
    }

    override fun onStop() {
        // The stream is reported with the engine from updatePlayerEngine, or DEFAULT when that is
        // empty.
        countly.trackStream(PSStreamType.LIVE, when (playerEngine) {
            "EXO"-> PSPlayerType.EXO
            "VLC"-> PSPlayerType.VLC
            "PURPLE"-> PSPlayerType.PURPLE
            else-> PSPlayerType.DEFAULT

        })
        purpleVideoView?.stopPlayback()
        // ExoPlayer is detached from its view before release, so the view holds no released
        // player.
        if (playerView != null) {
            playerView?.player = null
            exoPlayer?.release()
            exoPlayer = null
            trackSelector = null
        }
        releasePlayer()
        super.onStop()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        if(isAdPlaying()){
            showMessage(2)
        }
        // During an ad any interaction shows the toast, and the auto-hide timers restart on every
        // interaction.
        restartTimers()
    }

    override fun pauseLivePlayer(isPaused: Boolean) {

        // pauseLivePlayer(true) mutes the engine just as updateAdPlayback does for an ad; false
        // restores it.
        updateAdPlayback(isPaused)

    }

    fun playLiveTvInVlc(streamParams: Map<String,String>) {

        // Created once, in vlcContainer, if initPlayerView didn't make it; later plays reuse it.
        if (vlcPlayer == null){
            vlcPlayer = VLCPlayer(this@ChannelDetailActivity)
            binding.vlcContainer.addView(vlcPlayer)
            // the player view is handed to itself as the video surface
            vlcPlayer?.let { it.initPlayer(it, null, false) }
            vlcPlayer?.setLiveContent(true)
            vlcPlayer?.setOnClickListener(this)
        }

        vlcPlayer?.visibility = View.VISIBLE
        playerView?.visibility = View.GONE

        playerView?.visibility = View.GONE
        // An unselected volume button means muted, so the player starts muted.
        if(!binding.playerControls.btnVolume.isSelected){
            vlcPlayer?.startwithmute()
        }
        // streamParams, which can hold the User-Agent header, go to VLC with the address;
        // currentUrl was checked as usable in playMedia.
        vlcPlayer!!.setSource(Uri.parse(currentUrl), streamParams, null)



        // A new listener replaces the previous one on each play.
        vlcPlayer!!.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener {

            override fun onStarted() {

                // Mute is applied again once playback starts.
                val selected = binding.playerControls.btnVolume.isSelected
                if(!selected){
                    vlcPlayer?.disableVolume()
                }
            }

            override fun onPlaying(vararg objects: Any) {



            }
            override fun onStopped() {

            }

            override fun RunningTime(millis: Long) {

            }

            override fun TotalTime(millis: Long) {
            }


            override fun onVOut() {

            }


            override fun onEndReached() {
                // When a live stream ends, playback moves on through playMedia(2).
                playMedia(2)
            }

            override fun onPrevious() {
            }

            override fun onNext() {
            }

            override fun onPausePlaying() {

            }


            override fun onSwitchPlayer() {
            }

            override fun onHideController() {
            }
        }

    }

    /**
     * Steps run in this order: stop any running players, release them, resolve the URL, store the
     * last channel, then play. If currentChannel is null, currentUrl keeps its previous value.
     */
    fun playMedia(isFrom: Int) {
        binding.textError.visibility = View.GONE
        AppLogger.logErrorWithTag(
            TAG,
            "playMedia:  play stream in  isFrom=$isFrom  exoplayer=$currentChannel"
        )

        // Nothing starts after the activity is destroyed.
        if (isDestroyed) return
        val streamModel = currentChannel
        if (streamModel != null) {
            binding.txtPlayVideoMsg.visibility = View.GONE
            // A running ad is completed and failed ads are cleared before the new channel starts.
            vastPlayer?.run {
                OnAdCompletion()
                clearFailedAds()
            }

            // VLC is stopped and reset only if it is playing, and PurpleVideoView is paused;
            // ExoPlayer is fully released.
            vlcPlayer?.run {
                if (isPlaying) {
                    stop()
                    reset()
                }
            }


            purpleVideoView?.run {
                if (isPlaying) {
                    pause()
                }
            }

            releasePlayer()


            // M3U logins use the channel's own links: linkTS for the ts format and linkM3u8 for
            // anything else. Other logins get the address from PurpleSDK by stream id and format.
            currentUrl = if (prefs.isM3uMode()) {
                when (Prefs.getString(
                    PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,
                    "ts"
                )) {
                    "ts" -> streamModel.linkTS
                    else -> streamModel.linkM3u8
                }

            } else {

                PurpleSDK.getLiveTvUrl(
                    currentChannel?.stream_id,
                    Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                )


            }
            // The stream id is stored as the last played channel, or an empty string when it is
            // null.
            Prefs.instance.putString(
                PrefKey.KEY_LAST_PLAYED_CHANNEL,
                streamModel.stream_id ?: ""
            )
        }


        // With no usable address there is no playback, no ad counting and no history entry.
        if (!StringUtils.isUsable(currentUrl)) return



        if (vastPlayer != null) {
            if (currentChannel != null) {
                // Ads count only when the channel name changes, ignoring case; going from Sports
                // to sports isn't counted.
                if (previousChannel?.name?.lowercase() != currentChannel?.name
                        ?.lowercase()
                ) {
                    previousChannel = currentChannel
                    countAdPlay()
                }
            } else {
                currentChannel = currentChannel
                countAdPlay()
            }
        }


        // The engine starts only after the history write calls back.
        recordWatchHistory {
            sessionId = (System.currentTimeMillis().toString())
            val map = HashMap<String, String>()
            // A channel's user agent becomes the User-Agent header; each engine has its own
            // default when there is none.
            if (currentChannel?.userAgent != null && !currentChannel?.userAgent.isNullOrEmpty()) {
                map["User-Agent"] = currentChannel?.userAgent!!.trim()
            }
            when {
                isExoPlayer -> {
                    playLiveTvInExo(map)
                }

                isVlcPlayer -> {
                    playLiveTvInVlc(map)
                }

                else -> {

                    playLiveTvInVideoView(map)

                }
            }
            isPlayerReady = true

        }
    }

    fun playLiveTvInExo(streamParams: Map<String, String>) {

        // The other engine views hide before ExoPlayer's view shows.
        vlcPlayer?.visibility = View.GONE
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.VISIBLE


        // The player is built once until it is released, and the headers only matter when it is
        // built here.
        if (exoPlayer == null) setupPlayer(streamParams)

        exoPlayer?.run {

            addListener(PlayerEventListener())
            val uri = Uri.parse(currentUrl)
            // The MIME type comes from the address alone: an address ending in .m3u8 gives the HLS
            // type, while an unknown type gives null and leaves the choice to the media source
            // factory.
            val mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentTypeForUriAndMimeType(uri, null))
            val mediaItem: MediaItem =
                MediaItem.Builder().setUri(uri)
                    .setMediaMetadata(
                        MediaMetadata.Builder().setTitle("tesss").build()
                    )
                    .setMimeType(mimeType)
                    .build()
            // true resets the position, so each channel starts at the source's default position.
            setMediaItem(mediaItem, true)
            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            prepare()
            playerView?.hideController()
            setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
        }
    }

    // Saves the playing channel to the watch history, updating an existing entry or inserting a new one.
    private fun recordWatchHistory(onComplete: () -> Unit) {
        // A channel with no stream id plays without a history entry.
        if (StringUtils.isNullOrEmpty(currentChannel?.stream_id)) {
            onComplete()
            return
        }
        if (!StringUtils.isNullOrEmpty(currentUrl)) {
            // The address is also saved as the dashboard video URL.
            currentUrl?.let { Prefs.putString(PrefKey.KEY_DASHBOARD_VIDEO_URL, it) }
        }
        PurpleSDK.db.history().getHistoryByStreamId(currentChannel?.stream_id ?: "") { history ->
            if (history != null && history.uid != 0L) {
                PurpleSDK.db.history().updateLiveTvHistory(
                    history.uid,
                    currentDateTime
                ) { onComplete() }
            } else {
                PurpleSDK.db.history().insert(
                    HistoryModel().apply {
                        this.connectionId = this@ChannelDetailActivity.prefs.getConnection().uid
                        this.stream_type = streamType
                        this.stream_id = currentChannel?.stream_id
                        this.play_name = currentChannel?.name
                        this.first_watch_at = currentDateTime
                        this.last_watch_at = currentDateTime
                        this.playing_url = currentUrl
                        this.player_type = playerType
                        this.categoryId = currentChannel?.category_id
                    }
                ) { onComplete() }
            }
        }
    }

    private fun playLiveTvInVideoView(headers: Map<String, String>) {
        // The other engine views hide, and the video view shows and gets the address and user
        // agent, using its own default name when no header was given.
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purpleVideoView?.visibility = View.VISIBLE
        val userAgent = if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Nimbus IJK Player"
        purpleVideoView!!.setVideoPath(currentUrl, userAgent)
        setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
    }

    // Locked channels opened from these categories or from a search ask for the PIN first.
    private fun openChannelWithPinCheck(position: Int, model: LiveChannelModel) {
        adShowing = false
        currentModel = model
        // On touch devices, opening a channel also counts as focus for the EPG preview.
        if (prefs.isTouchDevice()) {
            selectModel(position, model)
        }
        // Nothing opens while an ad plays.
        if (isAdPlaying()) {
            return
        }
        when (currentCategory) {
            "Recently Watched",
            "All",
            "Favorites",
            "Recently Added" -> {
                if (model.parental_control) {
                    adShowing = true
                }
            }

            else -> {}
        }
        if (binding.etSearch.text?.trim().toString().isNotEmpty()) {
            if (model.parental_control) adShowing = true
        }

        // A correct PIN selects and plays the channel; cancelling only drops the dialog.
        if (adShowing && prefs.isPcLockEnabled) {
            channelDialog = PinDialog.PinBuilder()
                .withOnCancelListener {
                    channelDialog = null
                }
                .withOnConfirmListener {
                    channelDialog = null
                    selectModel(position, model)
                    selectChannel(position, model)
                }.create(this)
        } else {
            selectModel(position, model)
            selectChannel(position, model)
        }
        adShowing = false
    }

    private fun setupViewsAfterLayout() {
        // Runs once layout is done, so panel widths and heights are measured and the translations
        // below can park panels just off screen.
        binding.imgBackController.visibility =
            if (prefs.isTouchDevice()) View.VISIBLE else View.GONE
        binding.channelTitle.isSelected = true
        binding.epgTitle.isSelected = true

        binding.searchOpenView.visibility = View.GONE
        binding.vgvChannelSearch.visibility = View.GONE
        binding.groupSchedule.visibility = View.GONE
        binding.flAdsLayoutLiveTv.visibility = View.VISIBLE
        binding.groupEpgDescription.visibility = View.GONE

        binding.txtNoDataforChannelVgv.visibility = View.GONE
        binding.txtNoDataForSearch.visibility = View.GONE

        bindViews()
        val toolbarTitle = if (isFullscreen) {
            AppResources.StringIds.TITLE_FULLSCREEN
        } else {
            AppResources.StringIds.TITLE_WINDOWED
        }
        setHeaderTitle(resources.getString(toolbarTitle))

        if (isFullscreen) binding.playerControls.btnEpg.visibility = View.GONE
        if (isHardwareDecoder && prefs.isTouchDevice()) {
            binding.playerControls.btnPipMode.visibility = View.VISIBLE
        }
        // A panel 400 px wide moves 400 px off its edge and stays out of view until it is animated
        // in.
        binding.channelPanel.translationX = binding.channelPanel.width.toFloat()
        binding.epgPanel.translationX = binding.epgPanel.width.toFloat()
        binding.bottomBar.translationY = binding.bottomBar.height.toFloat()
        binding.leftPanel.translationX = -binding.leftPanel.width.toFloat()
        // Touch listeners
        binding.touchAreaStart.setOnTouchListener { view, event ->
            consumeTouch(view, event)
        }
        binding.touchAreaEnd.setOnTouchListener { view, event ->
            consumeTouchEvent(view, event)
        }
        // The engine view is added here, after updatePlayerEngine has already run in setupViews.
        initPlayerView()
        // Gestures on the dummy view drive brightness and volume through videoTouchCallback.
        TouchController(videoTouchCallback, binding.dummyPlayerViewLivetv)
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        if (vastPlayer != null) {
            // The VAST player gets its view, its container and this activity as its event
            // listener.
            vastPlayer?.initListener(
                binding.vastPlayerView,
                this@ChannelDetailActivity,
                resources.getString(AppResources.StringIds.AD_TITLE),
                "7.0",
                packageName,
                binding.vastAdContainer,
                this
            )
        }
        // The banner player starts only when the ads setting doesn't disable ads; otherwise
        // bluePlayer stays uninitialised.
        if (vastPlayer != null && !AdUtils.isAdsDisabled(UtilMethods.getAdsSetting())) {
            binding.bluePlayerView.visibility = View.VISIBLE
            BluePlayer(
                this@ChannelDetailActivity,
                true,
                vastPlayer,
                "nimbus",
                resources.getString(AppResources.StringIds.AD_TITLE),
                !prefs.isTouchDevice(),
                AppConfig.AD_CONSENT,
                AppConstants.flavor
            ).initPlayer(binding.bluePlayerView).also {
                bluePlayer = it
            }
        }
    }

    fun switchChannel(isNext: Boolean) {

        if (isNext) { // Check for next navigation
            // Next needs a row after channelIndex, so with 10 channels and index 9 nothing
            // happens.
            if (channelList.size >= binding.vgvChannel.selectedPosition && channelList.size > channelIndex + 1) {
                val nextIndex = channelIndex + 1
                val model = channelList[nextIndex]
                binding.vgvChannel.setSelectedPosition(nextIndex)
                openChannelWithPinCheck(nextIndex, model)
            }
        } else { // Check for previous navigation
            // Previous needs the grid past row 0 and a channelIndex of at least 1; the grid moves
            // first, then the channel opens through the PIN check.
            if (binding.vgvChannel.selectedPosition > 0 && channelList.size > 0 && channelIndex in 1..channelList.size) {
                val previousIndex = channelIndex - 1
                val model = channelList[previousIndex]
                binding.vgvChannel.setSelectedPosition(previousIndex)
                openChannelWithPinCheck(previousIndex, model)
            }
        }
    }

    fun releasePlayer() {

        // Only ExoPlayer is released here; playMedia stops the other engines and releaseResources
        // releases them.
        exoPlayer?.let { player ->

            player.release()
            exoPlayer = null
            mediaSource = null
        }
    }

    fun resetState() {
        // Called when a category opens: the channel list empties, loadAttempt restarts at 1 and
        // awaitingLoad waits for the first page.
        currentCategoryIndex = -1
        channelList.clear()

        lastPlayedIndex = 0
        brightnessLevel = 0

        loadAttempt = 1
        fullscreen = false
        bufferingCount = 0
        awaitingLoad = true
        brightnessStep = 0
        maxRetryCount2 = 0
        controlsHideDelay = 0
    }

    override fun onAdType(adType: AdEvent) {

    }

    override fun onNaBenCompletion() {

    }

    override fun onAdsStatusChanged(adsStatus: String?) {

    }

    inner class PlayerEventListener : Player.Listener {
        /**
         * The ExoPlayer controller stays hidden on every loading change.
         */
        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.hideController()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            // A user's play request resets the retry count.
            if (playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                bufferingCount = 0
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            
            AppLogger.logErrorWithTag(
                TAG,
                "check player event state check: state=$playbackState"
            )

            when (playbackState) {
                Player.STATE_ENDED -> {
                    // Only a stream that ended while it was meant to play is retried;
                    // playWhenReady is cleared first so the ended state can't loop.
                    if (exoPlayer?.playWhenReady == true) {
                        exoPlayer?.playWhenReady = false // Prevent infinite looping

                        AppLogger.logErrorWithTag(TAG, "check player event state check: retry player $bufferingCount <= $loadAttempt")


                        // Retries while bufferingCount <= loadAttempt: a loadAttempt of 2 allows
                        // retries at counts 0, 1 and 2, after which the error text shows.
                        if (bufferingCount <= loadAttempt) {
                            bufferingCount += 1
                            playerView?.hideController()
                            binding.textError.visibility = View.GONE
                            // The retry rebuilds the media item from channelUrl with a MIME type
                            // inferred from that address.
                            val uri = Uri.parse(channelUrl)
                            val contentType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentTypeForUriAndMimeType(uri, null))

                            val mediaItem = MediaItem.Builder().apply {
                                setUri(uri)

                                val metaData = MediaMetadata.Builder()
                                    .setTitle("tesss")
                                    .build()

                                setMediaMetadata(
                                    metaData
                                )
                                setMimeType(contentType)
                            }.build()

                            exoPlayer?.setMediaItem(mediaItem, true)
                            exoPlayer?.prepare()
                            exoPlayer?.playWhenReady = true
                        } else {
                            binding.textError.visibility = View.VISIBLE
                            playerView?.hideController()
                        }

                    }
                }
            }

        }

        override fun onPlayerError(error: PlaybackException) {
            // Past the ceiling, the error text shows and nothing is retried. Otherwise a toast
            // shows the attempt number and the same item is prepared again.
            if (bufferingCount > loadAttempt) {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()
                return
            }
            this@ChannelDetailActivity.showToast(
                "Please wait we are trying ($bufferingCount) to play channel"
            )
            bufferingCount += 1

            playerView?.hideController()
            binding.textError.visibility = View.GONE
            exoPlayer?.prepare()

        }
    }

    override fun onAdsLoadedJson(message: String?) {


    }

    override fun onAdsApiCall(message: String?) {


    }

    override fun onAdCompletion() {

    }

    fun createRenderersFactory(useHardwareDecoders: Boolean): RenderersFactory {
        // With hardware decoding, extension renderers are off and getSupportedDecoders sets the
        // codec order; otherwise extension renderers are preferred over platform decoders.
        val defaultRenderer = DefaultRenderersFactory(this)

        return when {
            useHardwareDecoders -> {
                defaultRenderer
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
                    .setMediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
                        getSupportedDecoders(
                            mimeType,
                            requiresSecureDecoder,
                            requiresTunnelingDecoder
                        )
                    }
            }

            else -> defaultRenderer
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        }
    }

    // ---- Small helpers: the after-layout setup steps, list paging state, checks, indicator and ad timers ----

    /**
     * Once the screen is measured: observe the view model and start from the last watched channel
     * (which leads to the categories).
     */
    private fun refreshChannelsView() {
        setObserver()
        // loadLastWatched starts the whole chain, and setObserver runs first so the observers
        // already exist when its results arrive.
        viewModel.loadLastWatched()
    }

    private fun onLayoutChanged() {
        // Runs bindListeners from setupViews' layout callback.
        bindListeners()
    }

    private fun resetPlayback() {
        // Runs setupViewsAfterLayout from setupViews' layout callback.
        setupViewsAfterLayout()
    }

    private fun onPlayerReleased() {
        // Adds the paging scroll listener once, from setupViews' layout callback.
        setupChannelListPagination()
    }

    // Paging state of the channel list (see setupChannelListPagination)
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    private var previousTotal = 0
    private var focusedChannelPosition = 0
    private var isLastPage = false
    private var isLoadingMore = false

    /**
     * Index in epgDescriptions of the programme shown as current.
     */
    private var lastNavigatedIndex = -1

    /**
     * Current time in milliseconds as a decimal string, used for history timestamps.
     */
    private val currentDateTime: String
        get() = System.currentTimeMillis().toString()

    /**
     * True when there is no connected network; the caller then ignores the click.
     */
    private fun checkNetwork(): Boolean {
        val manager = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service and a missing active network both count as offline.
        val connected = manager?.activeNetworkInfo?.isConnected == true
        if (!connected) showToast(R.string.no_internet_connection)
        return !connected
    }

    /**
     * Starts the current channel again when its player is not playing.
     */
    private fun checkPlaybackActive() {
        // Only ExoPlayer's state is checked; with no ExoPlayer, as when VLC or PurpleVideoView is
        // in use, the check is also true and the channel restarts.
        if (exoPlayer?.isPlaying != true) playMedia(3)
    }

    /**
     * Plays the channel whose number was typed on the remote.
     */
    private fun playEnteredNumber() {
        // An entered 105 opens the first row whose num is 105 through the PIN check; the number
        // resets either way.
        val index = channelList.indexOfFirst { it.num == enteredNumber.toLong() }
        enteredNumber = 0
        if (index != -1) openChannelWithPinCheck(index, channelList[index])
    }

    private fun hideVolumeIndicator() {
        binding.layoutVolume.visibility = View.GONE
    }

    private fun hideBrightnessIndicator() {
        binding.brightnessControls.visibility = View.GONE
    }

    /**
     * Hides the level indicator two seconds after the last change.
     */
    private fun scheduleVolumeIndicatorHide() {
        // Removing before posting keeps only one pending hide.
        volumeHandler.removeCallbacks(volumeRunnable)
        volumeHandler.postDelayed(volumeRunnable, 2000L)
    }

    private fun startAdCountdown() {
        // Schedules one tick; adCountdownTask reposts itself through here until the count reaches
        // 0.
        adHandler.postDelayed(adCountdownTask, 1000L)
    }

    private fun stopAdsPlayer() {
        adHandler.removeCallbacks(adCountdownTask)
    }

    /**
     * Releases the players, then runs the given exit action.
     */
    private fun exitActivity(action: () -> Unit) {
        // releaseResources runs first, so the action runs with the players already gone.
        releaseResources()
        action()
    }

    /**
     * Shows the given channels in the channel list (an empty list clears it).
     */
    private fun updateProgramUI(channels: List<LiveChannelModel>) {
        // An empty list builds an empty adapter, which clears the rows.
        setupChannelList(channels)
    }

    /**
     * A search runs over all categories (see hideKeyboardAndSearch), from the first page.
     */
    private fun prepareSearch() {
        // Searches span every category, so All replaces the open category.
        currentCategory = "All"
        currentPage = 1
    }

    /**
     * Reloads the EPG when the current programme ends.
     */
    private fun handleDelayChange(remainingMillis: Long) {
        // The previous reload is replaced, so only the current programme's end triggers one.
        epgHandler.removeCallbacks(epgRunnable)
        epgHandler.postDelayed(epgRunnable, remainingMillis)
    }

    private fun scrollToSelected() {
        // Nothing is selected until the EPG observer has found a current programme.
        if (lastNavigatedIndex >= 0) binding.vgvEpgProgram.setSelectedPosition(lastNavigatedIndex)
    }

    private fun runFirstPopupAction() {
        // Acts on the playing channel, currentChannel, not on the channel the popup was opened
        // for.
        toggleFavourite(currentChannel?.favourite ?: false, currentChannel)
    }

    private fun runSecondPopupAction() {
        showToast(R.string.feature_not_available)
    }

    private fun runThirdPopupAction() {
        showToast(R.string.feature_not_available)
    }

    /**
     * The option popup's favourite entry: favourite is the state the user chose.
     */
    fun handleLiveChannelChanged(favourite: Boolean, model: LiveChannelModel) {
        // toggleFavourite takes the current state, so the chosen state is inverted: a chosen true
        // passes false, and the channel becomes a favourite.
        toggleFavourite(!favourite, model)
    }
}
