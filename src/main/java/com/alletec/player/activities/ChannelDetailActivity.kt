package com.alletec.player.activities

import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.PopupWindow
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import app.ui.binding.ChannelDetailBinding
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.AdjustInfo
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.MediaLightUtils
import com.dorvobex.player.playercontrol.ProgressInfo
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ChannelViewModel

@KeepAnnotation
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlives this activity
         * until it is overwritten.
         */
        var currentEpgDescription: EPGModelDescription? = null
    }

    private var epgDescriptions: List<EPGModelDescription>? = null
    private var isInPipMode = false
    private var baseModels: ArrayList<BaseModel>? = null
    private var isFullscreen = false
    private var isLocked = false
    private var isMuted = false
    private var enteredNumber = 0
    private var isEpgVisible = false
    private var zoomMode = 0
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
    private var epgViewModel: ChannelViewModel? = null
    private lateinit var aspectRatio: Rational
    private var selectedChannel: LiveChannelModel? = null
    private var playerView: PlayerView? = null
    private var isAdPlaying = false
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var lastChannelTime = 0L
    private var dialog: CommonDialog? = null
    private var pinDialog: PinDialog? = null
    private lateinit var binding: ChannelDetailBinding
    private var purpleVideoView: PurpleVideoView? = null
    private var currentUrl: String? = null
    private var mediaSource: MediaSource? = null
    private var vlcPlayer: VLCPlayer? = null
    private lateinit var listAnimation: LayoutAnimationController
    private var isAdShowing = false
    private var epgJob: Job? = null
    private var loadJob: Job? = null
    private var channelViewModel: ChannelViewModel? = null
    private var currentChannel: LiveChannelModel? = null
    private var previousChannel: LiveChannelModel? = null
    private lateinit var bluePlayer: BluePlayer
    private var categoryViewModel: ChannelViewModel? = null
    private var historyModel: HistoryModel? = null
    private var categoryAdapter: ChannelCategoryAdapter? = null
    private var pendingChannel: LiveChannelModel? = null
    private var channelAdapter: ChannelAdapter? = null
    private var currentModel: BaseModel? = null
    private var channelListAdapter: ChannelListAdapter? = null
    private var baseModel: BaseModel? = null
    private var popupWindow: PopupWindow? = null

    private val viewModel by viewModel<ChannelViewModel>()
    private var channelList = ArrayList<LiveChannelModel>()
    /**
     * Index fields start at -1, meaning nothing is selected yet.
     */
    private var selectedIndex = -1
    private var searchQuery = ""
    private var currentCategoryIndex = -1
    private var currentChannelIndex = -1
    /**
     * Read once when the activity is constructed. A changed engine setting applies only to a newly
     * created activity.
     */
    private var playerEngine: String = AppConstants.getPlayerEngine()
    private var firstChannelSelection = true
    private var currentCategory = ""
    private var currentPage = 1
    private val maxRetryCount = 5
    private var bufferIndex = 3
    private var adSecondsLeft = 5
    private var adProgress = 100
    private var remainingRetries = 3
    private var lastChannelIndex = -1
    private var lastCategoryIndex = -1
    private var focusedPosition = -1
    private val streamType: PSStreamType = PSStreamType.LIVE
    private var decoderType: PSType = PSType.VIBEN
    private var activePlayerName = "VLC"
    /**
     * Fixed per activity instance from the construction time in milliseconds.
     */
    private var sessionId = System.currentTimeMillis().toString()

    /**
     * Every handler is bound to the main looper, so its runnable runs on the UI thread. Each
     * runnable is one fixed instance, so removeCallbacks with the same pair cancels a pending hide
     * before it is rescheduled.
     */
    private var controllerHandler = Handler(Looper.getMainLooper())
    private val hideControllerRunnable = Runnable { hideController() }
    private var infoHandler = Handler(Looper.getMainLooper())
    private var hideInfoRunnable = Runnable { hideChannelInfo() }
    private val epgHandler = Handler(Looper.getMainLooper())
    private val epgRunnable = Runnable { refreshEpg() }

    // Picture-in-picture needs API 26 and the system feature
    private val isPipSupported: Boolean by lazy {
        // Lazy, because packageManager needs the attached context, which a field initializer would
        // run before.
        Build.VERSION.SDK_INT >= 26 &&
                packageManager.hasSystemFeature("android.software.picture_in_picture")
    }

    private var numberHandler = Handler(Looper.getMainLooper())
    private var numberRunnable = Runnable { playEnteredNumber() }
    private var volumeHandler = Handler(Looper.getMainLooper())
    private var volumeRunnable = Runnable { hideVolumeIndicator() }
    private var brightnessHandler = Handler(Looper.getMainLooper())
    private var brightnessRunnable = Runnable { hideBrightnessIndicator() }
    private var seekHandler = Handler(Looper.getMainLooper())
    private var seekRunnable = Runnable { hideSeekIndicator() }
    private var aspectRatioMode = 1
    private var autoHideEnabled = true

    // Applies gesture changes to screen brightness and system volume
    var touchImpl: ITouchSystemExecute = object : ITouchSystemExecute {
        override fun changeBrightnessImpl(brightness: Float) {
            MediaLightUtils.setAppBrightness(brightness, this@ChannelDetailActivity)
            updateBrightnessIndicator()
        }

        override fun changeSystemVolumeImpl(volume: Float) {
            val manager = getSystemService("audio") as AudioManager
            // Stream 3 is the music stream. The flags value 16 does not include bit 1 (show UI),
            // so no system volume panel appears and updateVolumeIndicator shows the activity's
            // own. volume.toInt() truncates, so 7.9 becomes step 7.
            manager.setStreamVolume(3, volume.toInt(), 16)
            updateVolumeIndicator(manager)
        }

        // Brightness is reported on a 0.0 to 1.0 scale, with the current value read from this
        // activity's window.
        override fun getBrightnessInfo(): AdjustInfo =
            AdjustInfo(0.0f, 1.0f, MediaLightUtils.getActivityBrightness(this@ChannelDetailActivity))

        override fun getProgressInfo(): ProgressInfo? {
            // Engine checks run in a fixed order: ExoPlayer first, then VLC, otherwise
            // PurpleVideoView. Duration and position must come from the same engine, so both
            // blocks keep this order.
            val duration: Long? = if (isUsingExoPlayer()) {
                exoPlayer?.duration
            } else if (isUsingVlcPlayer()) {
                vlcPlayer?.mMediaPlayer?.length
            } else {
                purpleVideoView?.mediaPLayer?.duration
            }
            val position: Long? = if (isUsingExoPlayer()) {
                exoPlayer?.currentPosition
            } else if (isUsingVlcPlayer()) {
                vlcPlayer?.mMediaPlayer?.time
            } else {
                purpleVideoView?.mediaPLayer?.currentPosition
            }
            "getProgressInfo: $duration $position"
            // If the active engine's player or media player has not been created yet, either value
            // is null and no progress info is returned.
            if (duration != null && position != null) {
                return ProgressInfo(0L, duration, position)
            }
            return null
        }

        override fun getVolumeInfo(): AdjustInfo {
            val manager = getSystemService("audio") as AudioManager
            // getStreamMinVolume exists only from API 28; older devices are treated as having a
            // floor of 0.
            val minVolume = if (Build.VERSION.SDK_INT >= 28) manager.getStreamMinVolume(3).toFloat() else 0.0f
            val maxVolume = manager.getStreamMaxVolume(3).toFloat()
            val currentVolume = manager.getStreamVolume(3).toFloat()
            return AdjustInfo(minVolume, maxVolume, currentVolume)
        }
    }

    /**
     * Brightness, volume and their info calls delegate to touchImpl, so both gesture paths share
     * one implementation.
     */
    private var videoTouchCallback: IVideoTouchCallback = object : IVideoTouchCallback {
        override fun changeBrightnessImpl(brightness: Float) {
            touchImpl.changeBrightnessImpl(brightness)
        }

        override fun changeSystemVolumeImpl(volume: Float) {
            touchImpl.changeSystemVolumeImpl(volume)
        }

        override fun getBrightnessInfo(): AdjustInfo = touchImpl.getBrightnessInfo()

        // Progress is computed here rather than forwarded to touchImpl. Engine-selection changes
        // must be made in both places.
        override fun getProgressInfo(): ProgressInfo? {
            val duration: Long? = if (isUsingExoPlayer()) {
                exoPlayer?.duration
            } else if (isUsingVlcPlayer()) {
                vlcPlayer?.mMediaPlayer?.length
            } else {
                purpleVideoView?.mediaPLayer?.duration
            }
            val position: Long? = if (isUsingExoPlayer()) {
                exoPlayer?.currentPosition
            } else if (isUsingVlcPlayer()) {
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
}
