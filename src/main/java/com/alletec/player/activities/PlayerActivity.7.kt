package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.ui.Navigator
import app.ui.StringUtils
import annotations.KeepAnnotation
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.common.FocusAnimator
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.PlayerScreenBinding
import kotlinx.coroutines.Job
import viewmodel.ChannelViewModel

@SuppressLint("RestrictedApi")
@KeepAnnotation
class PlayerActivity : BaseActivity(), PlayerView.e_2, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    // Current ExoPlayer aspect-ratio state, cycled by the aspect-ratio button
    var maxRetries = 0

    var streamType: PSStreamType

    var isFullscreen = false

    // VLC
    var vlcPlayer: VLCPlayer? = null

    // Purple Player
    var purpleVideoView: PurpleVideoView? = null

    // ExoPlayer
    var exoPlayer: ExoPlayer? = null

    var optionsDialog: CommonDialog? = null

    // Ads
    var isAdsPlaying = false

    var adsPlayerVast: AdsPlayerVast? = null

    lateinit var bluePlayer: BluePlayer

    var adsController: ChannelViewModel? = null

    var audioController: ChannelViewModel? = null

    var handler2: Handler
    var adRunnable: Runnable

    var aspectRatioHandler: Handler
    var controlsHideTask: Runnable

    val periodicTask: Runnable

    lateinit var binding: PlayerScreenBinding

    var job: Job? = null

    var configValue: String = AppConstants.configValue()

    val stepValue: Int

    var streamUrl: String
    var streamName: String
    var statusText: String
    var playerView: PlayerView? = null
    var adsDismissed = false
    var trackDialog: TrackSelectionDialog? = null

    var historyInserted: Boolean = false

    var adsCountdown = 0

    var retryCount = 0

    var adapter2: EpisodePlayerAdapter? = null
    var history: HistoryModel? = null

    override fun onClick(v: View?) {
        // Block controls while ad is playing
        if (adsPlayerVast?.isAdsPlaying == true) {
            // This also swallows Back, so the exit dialog cannot open while an ad is playing.
            return
        }
        when (v?.id) {
            AppResources.ViewIds.btnBack -> {
                // The first Back press builds the exit dialog; a Back press while it is still open
                // skips the prompt and exits directly.
                if (optionsDialog == null) {
                    optionsDialog = CommonDialog.Builder()
                        .withMessage(resources.getString(AppResources.ViewIds2.exitLabel))
                        .withTitle(resources.getString(AppResources.ViewIds2.exitMessage))
                        .withCloseIconVisible(if(isTablet() && prefs.isLoggedIn()) true else false)
                        .withButton1(resources.getString(AppResources.ViewIds2.exitLabel),{
                            // Every way out of the dialog clears optionsDialog, so the next Back
                            // press prompts again instead of exiting.
                            optionsDialog = null
                            // History is saved first, and finish() runs only from the completion
                            // callback.
                            saveHistoryThen {
                                finish()
                            }
                        })
                        .withCloseCallback {
                            optionsDialog = null
                        }
                        .withButton2(if(isTablet() && prefs.isLoggedIn()) resources.getString(AppResources.ViewIds2.pipLabel) else resources.getString(AppResources.ViewIds2.cancelLabel),{
                            optionsDialog = null
                            if (isTablet() && prefs.isLoggedIn()) {
                                // enterPictureInPictureMode with params requires API 26 (O); older
                                // devices get a toast instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    enterPictureInPictureMode(buildPipParams())
                                } else {
                                    Navigator.showToast(this, getString(AppResources.ViewIds2.pipNotSupported))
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
                showMoreOptions()
            }

            AppResources.ViewIds.btnPlayPause -> {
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
                // Focus is placed on the episode controls before the visibility toggle.
                focusEpisodeControls()
                toggleControls()
            }

            AppResources.ViewIds.btnPip -> {

                // Enter PiP
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(buildPipParams())
                } else {
                    Navigator.showToastRes(this, AppResources.ViewIds2.pipNotSupported)
                }
            }

            // --- Aspect-ratio button ---
            AppResources.ViewIds.btnAspectRatio -> {
                if (isExoPlayer()) {
                    // Cycle is 1 → Fill (next 2), 2 → Fit (next 3), 3 → Zoom (next 1). Any other
                    // value, including the initial 0, matches no branch, so the press changes
                    // nothing.
                    when (maxRetries) {
                        1 -> {
                            // Zoom → Fill
                            showAspectRatio("Fill")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                            // The scaling mode is identical in all three states; only the resize
                            // mode distinguishes Fill, Fit and Zoom.
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            maxRetries = 2
                        }

                        2 -> {
                            // Fill → Fit
                            showAspectRatio("Fit")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            maxRetries = 3
                        }

                        3 -> {
                            // Fit → Zoom
                            showAspectRatio("Zoom")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                            exoPlayer!!.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                            maxRetries = 1
                        }
                    }
                } else if (isVlcPlayer()) {
                    // The label is shown only when the toggle returns a non-empty mode name.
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
        // The binding must exist before its root is handed to addContentWithLogo.
        binding = PlayerScreenBinding.inflate(layoutInflater)
        val content = binding.root
        addContentWithLogo(content)
        // The SDK connection is copied into prefs only when it is non-null, and before the
        // logged-in check below.
        PurpleSDK.connection?.let { prefs.saveConnection(it) }
        if (prefs.isLoggedIn())
            setupLoggedInUi()
        // Ads are scheduled after the layout and logged-in UI are set up.
        scheduleAds()
    }

    override fun onDestroy() {
        // Remove any pending callbacks
        handler2.removeCallbacks(adRunnable)
        aspectRatioHandler.removeCallbacks(controlsHideTask)

        // Release all players
        vlcPlayer?.release()
        audioController?.dispose()
        purpleVideoView?.release(true)
        releaseExoPlayer()

        adsController?.dispose()
        adsPlayerVast?.let { it?.onDestroy() }

        // Release BluePlayer if it exists
        if (::bluePlayer.isInitialized) {
            bluePlayer?.onRelease()
        }
        // Clear references
        adsController = null
        audioController = null
        adsPlayerVast = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        // The superclass teardown runs last, after every player and controller is released.
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null && isControlView(v)) {
            // Control views grow to 110% while focused and return to normal size when focus
            // leaves.
            FocusAnimator.animateScale(v, scale = if (hasFocus) 1.1f else 1.0f)
        }
    }

}
