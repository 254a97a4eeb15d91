package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.ui.binding.PlayerScreenBinding
import extensions.showFromRight
import settings.DecoderType
import constants.PrefKey
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.common.CustomDialogs
import com.fof.android.vlcplayer.models.MediaTrackModel
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import kotlinx.coroutines.Job
import java.util.Locale

@SuppressLint("RestrictedApi")
@UnstableApi
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    private lateinit var bluePlayer: BluePlayer
    lateinit var binding: PlayerScreenBinding

    private var streamType: PSStreamType

    private var contentType: PSType
    var touchImpl: ITouchSystemExecute
    var touchCallback: IVideoTouchCallback

    private var currentState: String
    private val hideRunnable: Runnable
    private val coroutineScope: Lazy<Boolean>
    var trackDialog: TrackSelectionDialog? = null
    var vlcPlayer: VLCPlayer? = null
    var purpleVideoView: PurpleVideoView? = null
    var exoPlayer: ExoPlayer? = null
    var adapter2: EpisodePlayerAdapter? = null
    var episodes: Episodes? = null
    var playerView: PlayerView? = null
    var trackSelector: DefaultTrackSelector? = null
    var trackParameters: DefaultTrackSelector.Parameters? = null
    var playerType = AppConstants.getDefaultPlayer()

    private var streamId: String

    private var contentId: String

    private var playingUrl: String
    var currentIndex = 0
    private var hideJob: Job? = null
    private var adsDismissed = false
    private var controlsHideJob: Job? = null
    private var handler: Handler? = null
    fun bindEpisodeClick() {
        focusNavigationControls()
        showFromRight(binding.clEpisode) {
            forwardStartAdsTimer(this)
        }
    }
    fun getFormattedTime(time: Long): String {
        // TIME_UNSET counts as zero and the 500 ms offset rounds to the nearest second, so 61_499
        // ms gives "01:01" and 3_725_000 ms gives "1:02:05".
        val totalSeconds = ((if (time == C.TIME_UNSET) 0L else time) + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600

        // The hours field appears only from one hour upward. Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale is.
        return if (hours > 0) {
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
    }
    fun showTrackSelector(tracks: ArrayList<MediaTrackModel>?, fragmentManager: FragmentManager) {
        // A dialog is built only when both tracks and the VLC media player exist; otherwise
        // nothing is shown.
        val dialog = tracks?.let { vlcPlayer?.mMediaPlayer?.let { it1 ->
            CustomDialogs.createForTrackSelector(
                it
            ) { model, type -> applyVlcTrack(this, model, type) }
        } }
        dialog?.show(fragmentManager,null)
    }

    fun initPlayer() {
        // This is the maximum buffer in ms, 10_000 by default. It must be at least the 5_000
        // minimum below, or the builder throws.
        val buffer = Prefs.getInt(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 10_000)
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
        binding.textError.visibility = View.GONE

        playerView?.setControllerVisibilityListener(this)
        // Only the exact hardware name enables hardware decoding. Any other stored value,
        // including an unknown one, turns it off.
        val decoders = Prefs.getString(PrefKey.KEY_APP_PLAYER_DECODER, DecoderType.HARDWARE_DECODER.nm)
        val renderersFactory = buildRenderersFactory(decoders == DecoderType.HARDWARE_DECODER.nm)

        trackSelector = DefaultTrackSelector(this)
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.setParameters(trackParameters!!)
        val dataSourceFactory = UtilMethods.buildDataSourceFactory(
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
        // Passing true makes the player manage audio focus itself.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Set before prepare so playback starts on its own once ready.
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 1.0f

        playerView?.setPlayer(exoPlayer)
        playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)

        playerView?.I()
        // Prepare goes through playerView, so nothing is prepared when playerView is null.
        playerView?.player?.prepare()
        handler = Handler(Looper.getMainLooper())

    }

    fun showVolumeOverlay(audioManager: AudioManager ) {
        // Cancelling first stops an earlier scheduled hide from closing the overlay just re-shown.
        hideJob?.cancel()
        binding.sideList.visibility = View.VISIBLE
        // Both max and progress are scaled by 100. With max 15 and volume 6 this gives max 1500,
        // progress 600, and text "40".
        binding.progressSpinner.max = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*100)
        binding.progressSpinner.progress = ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100).toFloat()).toInt()
        // The float division keeps the percentage from truncating to 0.
        binding.statusText.text = (((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()/audioManager.getStreamMaxVolume(
            AudioManager.STREAM_MUSIC
        ))*100).toInt()).toString()

        scheduleVolumeOverlayHide()
    }

    fun restartActivity(switchPlayer: Boolean = false) {
        // The new instance is rebuilt only from these extras, and finish() keeps the old one off
        // the back stack.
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
            // The "ISLASTEPISODE" key carries adsDismissed, the same flag isLastEpisode() returns.
            putExtra("ISLASTEPISODE",adsDismissed)
        }
        startActivity(intent)
        finish()
    }
    fun scheduleDelayedCheck() {
        // Each call posts one new callback on the main looper, to run once after 1 s.
        Handler(Looper.getMainLooper()).postDelayed({
            decrementAdsCountdown(this)

        }, 1000)
    }
    fun isControlView(view: View?): Boolean {
        // A null view never matches, since every entry is a bound view.
        return arrayOf<View>(
            binding.btnRewind,
            binding.btnPlayPause,
            binding.btnFastForward,
            binding.includedHeader.btnEpisode,
            binding.includedHeader.btnAspectRatio,
            binding.includedHeader.btnAvc,
            binding.includedHeader.btnSwitchPlayer,
            binding.llNextEpisode
        ).firstOrNull { it == view } != null
    }

    fun isExoPlayer(): Boolean {
        // The check ignores case, so "exo" and "Exo" also count.
        return playerType.equals("EXO", ignoreCase = true)
    }

    fun runAfterAdCheck() {
        saveHistoryThen { forwardSetAdsVisible(this, true) }
    }

    fun isLastEpisode(): Boolean {
        return adsDismissed
    }

    fun toggleControls() {
        if (binding.clNavigationControlExo.isVisible) {
            focusNavigationControls()
        } else {
            toggleControlsVisibility()
        }
    }

    fun isTablet(): Boolean {
        // The lazy value is computed on first access and reused after that.
        return coroutineScope.value
    }

    fun updatePlayPauseIcon() {
        // Exo reflects playWhenReady, the intent to play, so the icon shows pause while buffering.
        // VLC and Purple reflect isPlaying. If no branch matches, the icon stays unchanged.
        if (isExoPlayer() && exoPlayer != null) {
            if (exoPlayer!!.playWhenReady)
                binding.btnPlayPause.setImageResource(AppResources.DrawableIds.ic_pause)
             else if (!exoPlayer!!.playWhenReady) {
                 binding.btnPlayPause.setImageResource(AppResources.DrawableIds.ic_play)
            }
        } else {
            if (isVlcPlayer() && vlcPlayer?.mMediaPlayer != null) {
                if (vlcPlayer?.mMediaPlayer!!.isPlaying){
                    binding.btnPlayPause.setImageResource(AppResources.DrawableIds.ic_pause)
                } else if (!vlcPlayer?.mMediaPlayer!!.isPlaying) {
                    binding.btnPlayPause.setImageResource(AppResources.DrawableIds.ic_play)
                }
            }else if (isPurplePlayer()) {
                if (purpleVideoView != null) {
                    if (purpleVideoView!!.isPlaying) {
                        binding.btnPlayPause.setImageResource(AppResources.DrawableIds.ic_pause)
                    } else {
                        binding.btnPlayPause.setImageResource(AppResources.DrawableIds.ic_play)
                    }
                }
            }
        }
    }
    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        applyPauseState(isBuffering)
        // This hides the placeholder that onAdLoaded made visible.
        binding.dummyViewVast.isVisible = false
    }
    override fun onAdCompletion() {
        startProgressTimer("onAdCompletion")
    }

    override fun onAdError(reason: String?) {
        getLogTag()
        // After an ad error, playback proceeds the same way as after completion.
        countly.trackStatus(this.streamType.name, this.contentType, PSStatus.BENFL)

        startProgressTimer("onAdError-->$reason")
    }

    override fun onAdLoaded() {
        getLogTag()
        countly.trackStatus(this.streamType.name, this.contentType, PSStatus.BENLO)
        // While the ad shows, the placeholder is visible and the VLC surface is hidden.
        binding.dummyViewVast.isVisible = true
        vlcPlayer?.isVisible = false
    }

    override fun onAdPreLoaded() {
        getLogTag()
        // A preload is tracked with the same status as a full load.
        countly.trackStatus(this.streamType.name, this.contentType, PSStatus.BENLO)
        showAdsCountdown()
    }
}
