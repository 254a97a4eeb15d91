package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.PlayerScreenBinding
import extensions.showToast
import i.x0_2
import kotlinx.coroutines.l2_2
import l4.w0_2

@SuppressLint("RestrictedApi")
@w0_2
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener,
    View.OnClickListener, View.OnFocusChangeListener,
    AdsPlayerVast.OnPlayerEventChangeListener {

    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var exoPlayer: ExoPlayer? = null
    private var episodes: Episodes? = null
    private var episodeAdapter: EpisodePlayerAdapter? = null
    private var playerJob: l2_2? = null

    // ---- State & Config ----
    private var playerType = AppConstants.instance.getPlayerEngine()

    private val controlsTimeoutMs: Int

    var streamType: PSStreamType
    var streamUrl: String

    var contentId: String
    val defaultAspectRatio: String
    private var isFullscreen = false
    private var controlsVisible = false
    private var isReady = false
    private var selectedIndex = 0
    private val adsTriggerCount: Int
    private var counter = 0

    private var touchController2: ITouchSystemExecute
    private var optionsDialog: CommonDialog? = null
    private var adRunnable: Runnable
    private var handler2: Handler
    private var adsPlayer: AdsPlayerVast? = null

    // ---- Views & Binding ----
    private lateinit var binding: PlayerScreenBinding
    private var playerView: PlayerView? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val minVolume = 0

                    // The step is clamped to 0..max, so at volume 0 a press stays at 0.
                    val newVolume = (currentVolume.toFloat() - 1).coerceIn(
                        minVolume.toFloat(),
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                    )

                    if (newVolume <= audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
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

                // While an ad plays, the key is consumed so it never reaches the player or the
                // focused view.
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    // Check if ad is playing
                    if (adsPlayer?.isAdsPlaying == true) return true

                    // The first centre press only reveals the controls. Once they are visible, the
                    // press falls through to super for the focused view.
                    if (binding.clNavigationControlExo.visibility != View.VISIBLE) {
                        toggleControlsVisibility()
                        return true
                    }
                }

                // Back first moves focus inside the visible episode panel or the navigation
                // controls. Only with both hidden does it reach the exit dialog.
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.clEpisode.visibility == View.VISIBLE) {
                        focusEpisodeControls()
                    } else if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
                        focusNavigationControls()
                    } else {
                        // A showing dialog is dismissed and cleared, so the next Back builds a new
                        // one.
                        if (optionsDialog?.isShowing == true) {
                            optionsDialog?.dismissSafely()
                            optionsDialog = null
                            return true
                        }
                        // Every dialog callback resets optionsDialog to null. If the field is
                        // still set but not showing, Back saves history and finishes instead.
                        if (optionsDialog == null) {
                            optionsDialog = CommonDialog.Builder()
                                .withMessage(resources.getString(AppResources.ViewIds2.exit))
                                .withTitle(resources.getString(AppResources.ViewIds2.exit_confirmation))
                                .withCloseIconVisible(isTablet() && getPrefs().isPipEnabled())
                                .withButton1(resources.getString(AppResources.ViewIds2.exit)) {
                                    optionsDialog = null
                                    runWhenReady { finish() }
                                }
                                .withCloseCallback { optionsDialog = null }
                                .withButton2(
                                    if (isTablet() && getPrefs().isPipEnabled()) resources.getString(
                                        AppResources.ViewIds2.picture_in_picture
                                    )
                                    else resources.getString(AppResources.ViewIds2.cancel)
                                ) {
                                    optionsDialog = null
                                    // PiP is entered only when forwardIsPaused() is true and PiP
                                    // is enabled. Below Android O a toast is shown instead.
                                    if (forwardIsPaused() && getPrefs().isPipEnabled()) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            enterPictureInPictureMode(buildPictureInPictureParams())
                                        } else {
                                            showToast(getString(AppResources.ViewIds2.pip_not_supported))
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
                    // Back is always consumed in this branch, so it never reaches super.
                    return true
                }

                KeyEvent.KEYCODE_MEDIA_REWIND -> {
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
                        // ExoPlayer rewind needs a nonzero duration. It seeks back by
                        // controlsTimeoutMs, so position 30000 with 10000 lands at 20000.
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
                        // ExoPlayer fast-forward checks for a playerView instead of the duration.
                        isExoPlayer() && playerView != null -> {
                            exoPlayer!!.seekTo(exoPlayer!!.contentPosition + controlsTimeoutMs)
                            return true
                        }
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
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
                    if (binding.clEpisode.visibility == View.VISIBLE) {
                        // Left and right move focus between channelList and epgList.
                        // requestFocus() decides whether the key counts as handled.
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
                    if (adsPlayer?.isAdsPlaying == true) return true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (adsPlayer?.isAdsPlaying == true) return true
                }
            }
        }

        // Keys not consumed above, including all ACTION_UP events, go to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // handleIntent() runs again so an intent delivered to the running activity is applied.
        handleIntent()
    }

    /**
     * VLC is stopped and reset rather than paused. onResume relies on vlcPlayer.onResume() and the
     * contentId offset to restart it.
     */
    override fun onPause() {
        super.onPause()
        purpleVideoView?.pause()

        vlcPlayer?.apply {
            stop()
            reset()
        }
        pausePlayback()
        adsPlayer?.pauseAds()
    }

    @SuppressLint("MissingSuperCall")
    @x0_2(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        "onPictureInPictureModeChanged: $isInPictureInPictureMode"
        // While the lifecycle is only CREATED, the PiP change is ignored and super is never
        // reached.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            return
        }
        if (isInPictureInPictureMode) {
            playerView?.subtitleView?.setFractionalTextSize(0.0533f)
            focusNavigationControls()
            purpleVideoView?.resume()

            vlcPlayer?.apply {
                if (onResume() && contentId.isNotEmpty()) {
                    // The VLC clock is set 2000 before the value parsed from contentId, so 62000
                    // becomes 60000. contentId must parse as a Long here. This runs only when
                    // vlcPlayer.onResume() returns true.
                    mMediaPlayer.time = contentId.toLong() - 2000
                }
            }
            if (playerView != null && exoPlayer != null) resumePlayer()
        } else {
            toggleControlsVisibility()
        }
        // super runs after the players resume, and controlsVisible is then set to match the PiP
        // state.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        controlsVisible = isInPictureInPictureMode
    }

    override fun onResume() {
        super.onResume()
        purpleVideoView?.resume()
        adsPlayer?.resumeAds()
        vlcPlayer?.apply {
            if (onResume() && contentId.isNotEmpty()) {
                mMediaPlayer.time = contentId.toLong() - 2000
            }
        }

        if (playerView != null && exoPlayer != null) resumePlayer()
    }

    override fun onStart() {
        super.onStart()
        countly.logScreen("PLAYER")
    }

    override fun onStop() {
        super.onStop()
        // Both the plain name and the enum's toString() are matched. Any other value is logged as
        // DEFAULT.
        val engine = when {
            playerType == "VLC" || playerType == PSPlayerType.VLC.toString() -> PSPlayerType.VLC
            playerType == "EXO" || playerType == PSPlayerType.EXO.toString() -> PSPlayerType.EXO
            playerType == "PURPLE" || playerType == PSPlayerType.PURPLE.toString() -> PSPlayerType.PURPLE
            else -> PSPlayerType.DEFAULT
        }
        countly.logPlayerUsage(streamType, engine)
        vlcPlayer?.apply {
            stop()
            reset()
        }
        // ExoPlayer is paused only when it has been created. VLC is always stopped and reset when
        // present.
        if (exoPlayer != null) pausePlayback()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // While the controls or episode panel are visible, each interaction restarts the 10000 ms
        // delay. adRunnable therefore runs 10 s after the last input.
        if (binding.clNavigationControlExo.visibility == View.VISIBLE || binding.clEpisode.visibility == View.VISIBLE) {
            handler2.removeCallbacks(adRunnable)
            handler2.postDelayed(adRunnable, 10000)
        }
    }

    /**
     * The match ignores case, so "purple" and "Purple" both select the Purple player.
     */
    private fun isPurplePlayer() = playerType.equals("PURPLE", true)

}
