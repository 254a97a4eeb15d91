package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ChannelViewModel
import app.ui.binding.ChannelDetailBinding
import extensions.errorMsgWithFinish
import helpers.PlayerHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

@KeepAnnotation
class ChannelDetailActivity : BaseActivity(),
    View.OnClickListener,
    View.OnFocusChangeListener, PlayerView.ControllerVisibilityListener,
    AdsPlayerVast.OnPlayerEventChangeListener {


    // VideoPlayer
    private var dialog: CommonDialog? = null
    private lateinit var binding: ChannelDetailBinding
    private var vlcVideoLayout: VLCPlayer? = null
    private val viewModel: ChannelViewModel by viewModel()
    private var exoPlayer: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var playerView: PlayerView? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var vastPlayer: AdsPlayerVast? = null
    private lateinit var bluePlayer: BluePlayer
    private var playerHelper: PlayerHelper? = null
    private var channelListAdapter: ChannelListAdapter? = null

    // Helper
    private var channelSelected = false
    private var channelList = ArrayList<LiveChannelModel>()
    private var baseModels: ArrayList<BaseModel>? = null
    private var currentModel: BaseModel? = null
    private var currentChannel: LiveChannelModel? = null

    private var channelIndex = 0
    private var channelCount = 0
    private var errorCount = 0
    private var selectedPosition = 0
    private var lastClickTime = 0L
    private lateinit var psType: PSType
    private lateinit var categoryId: String
    private lateinit var categoryName: String

    var isFullscreen: Boolean = false
    private var isCurrentlyLive = false
    private var dialogOpen = false
    private var controlsLocked = false
    private var isLoading = false
    private var isRetrying = false

    /**
     * Bound to the main looper so the hide runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable: Runnable = Runnable {
        binding.channelPlayerControllerLayout.visibility = View.GONE
    }
    /**
     * Lazy because resources are not usable while the activity is being constructed; the colour is
     * read on first use.
     */
    private val defaultBackgroundColor: Int by lazy {
        ContextCompat.getColor(this, R.color.black)
    }
    private var updateHandler = Handler(Looper.getMainLooper())

    /**
     * While an ad is playing every key is consumed so nothing underneath reacts. Only ACTION_DOWN
     * events are handled; anything not consumed here falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (!isAdPlaying()) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        if (!controlsLocked) {
                            return loadChannelEpg()
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (!dialogOpen && !controlsLocked) {
                            if (binding.vgvEpgProgram.visibility != View.VISIBLE && binding.flSearch.visibility != View.VISIBLE) {
                                handler.removeCallbacks(hideControlsRunnable)
                                // Any pending hide is removed first so only one stays queued. A
                                // zero delay still runs the hide on a later pass of the main loop,
                                // after this key event finishes.
                                handler.postDelayed(hideControlsRunnable, 0)
                                return focusChannelList()
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Top of a list reached: move focus up to the search header
                        if ((channelCount == 0 && binding.channelRvView.hasFocus()) ||
                            (channelIndex == 0 && binding.epgListView.hasFocus()) ||
                            (errorCount == 0 && binding.searchInput.hasFocus())
                        ) {
                            return if (binding.searchOpenView.visibility == View.VISIBLE) {
                                binding.searchBox.requestFocus()
                            } else {
                                binding.searchButton.requestFocus()
                            }
                        }
                        // If the top-of-list check above did not apply, UP moves to the previous
                        // channel, but only when no dialog, search panel or EPG program panel is
                        // showing.
                        if (!dialogOpen && binding.flSearch.visibility != View.VISIBLE && binding.vgvEpgProgram.visibility != View.VISIBLE) {
                            switchChannel(false)
                            return true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (!dialogOpen && binding.flSearch.visibility != View.VISIBLE && binding.vgvEpgProgram.visibility != View.VISIBLE) {
                            switchChannel(true)
                            return true
                        }
                    }

                    // BACK closes one layer per press, innermost first: search, then the EPG
                    // program list, then the channel list, then the player controls. The exit
                    // dialog appears only when none of these is showing.
                    KeyEvent.KEYCODE_BACK -> {
                        if (binding.flSearch.visibility == View.VISIBLE) {
                            return closeSearch()
                        }
                        if (binding.vgvEpgProgram.visibility == View.VISIBLE) {
                            return focusEpgProgramList()
                        }
                        if (binding.layoutChannelList.visibility == View.VISIBLE) {
                            if (currentModel != null && channelList.isNotEmpty()) {
                                // The casts need currentModel to be a LiveChannelModel here,
                                // because `as` throws for any other BaseModel.
                                if (currentModel as LiveChannelModel == channelList[0]) {
                                    if ((currentModel as LiveChannelModel).parental_control) {
                                        if (!channelSelected) {
                                            // The first channel is parental-controlled and none
                                            // has been chosen yet, so the list stays open and this
                                            // dialog is shown instead.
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
                                                    setAutoPlayEnabled(false)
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
                        dialog = CommonDialog.Builder()
                            .withMessage(resources.getString(R.string.pin_invalid))
                            .withCloseIconVisible(
                                isHardwareDecoderEnabled() && prefs.isPictureInPictureEnabled()
                            )
                            .withCloseCallback {
                                dialog = null
                                setAutoPlayEnabled(false)
                            }
                            .withTitle(
                                resources.getString(R.string.please_enter_your_pin)
                                    .replace("%%", resources.getString(R.string.pin_invalid))
                            )
                            .withButton1(resources.getString(R.string.exit)) {
                                dialog = null
                                exitActivity { finish() }
                            }
                            .withButton2(if (isHardwareDecoderEnabled() && prefs.isPictureInPictureEnabled()) resources.getString(R.string.always_allow) else resources.getString(R.string.cancel_caps)) {
                                dialog = null
                                setAutoPlayEnabled(false)
                                if (checkLiveStatus() && prefs.isPictureInPictureEnabled()) {
                                    // The picture-in-picture call with params needs API 26. Older
                                    // devices show a message and the activity finishes.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        this.enterPictureInPictureMode(getPictureInPictureParams())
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
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyShortcut(keyCode, event)
    }

    /**
     * ExoPlayer is released and set to null on every pause. The null-safe calls then do nothing
     * until a new instance is assigned.
     */
    override fun onPause() {
        super.onPause()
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
        // CREATED here means the activity is already stopped, as when the picture-in-picture
        // window is dismissed. Leaving PiP in that state removes the whole task. The early return
        // skips the super call, which is why MissingSuperCall is suppressed.
        if (this.lifecycle.currentState == Lifecycle.State.CREATED) {
            if (!isInPictureInPictureMode) {
                this.finishAndRemoveTask()
            }
            return
        } else if (isInPictureInPictureMode) {
            // 0.0533 is media3 SubtitleView's default text fraction, so subtitles scale with the
            // small PiP window.
            playerView?.subtitleView?.setFractionalTextSize(0.0533f)
            hidePlayerControls()
            playMedia(3)
        } else {
            loadChannelEpg()
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // This is only reached when the activity was not in the CREATED state, so it follows the
        // last PiP change seen while visible.
        this.isCurrentlyLive = isInPictureInPictureMode
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after onPause has released the player.
        playMedia(3)
        vastPlayer?.resumeAds()
    }

    override fun onStart() {
        super.onStart()
        countly.setScreen("PLAYER")
    }

    companion object {
        /**
         * Companion storage is shared by all instances of this activity and outlives any single
         * one of them.
         */
        var description: EPGModelDescription? = null
    }
}
