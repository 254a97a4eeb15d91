package com.alletec.player.activities

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import app.ui.binding.ChannelDetailBinding
import app.ui.showFromRight
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity

@KeepAnnotation
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener, PlayerView.e,
    AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var binding: ChannelDetailBinding
    private var searchQuery = ""
    private var channelAdapter: ChannelAdapter? = null

    // Focus management
    private var selectedPosition = -1
    /**
     * -1 means no row is focused.
     */
    private var focusedPosition = -1

    // Video players
    private var exoPlayer: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var vlcPlayer: VLCPlayer? = null
    private var mediaSource: MediaSource? = null

    // State
    private lateinit var channelUrl: String
    private lateinit var channelName: String
    private var currentChannel: LiveChannelModel? = null

    private lateinit var uiUpdateRunnable: Runnable
    private lateinit var delayHandler: Handler
    private lateinit var delayRunnable: Runnable
    private lateinit var uiHandler: Handler
    private lateinit var pendingRunnable: Runnable

    private lateinit var streamType: PSStreamType
    private lateinit var decoderType: PSType
    companion object {
        /**
         * Held in the companion, so it is shared by every instance and outlives the activity.
         */
        var selectedEpgDescription: EPGModelDescription? = null
    }

    fun openSearch() {
        hideChannelList()

        binding.etSearch.setText("")
        showFromRight(binding.flSearch) {
            binding.etSearch.requestFocus()

            binding.searchOpenView.visibility = View.VISIBLE
            // The reveal grows from the centre of the search button in parent coordinates. For
            // example, left 100 and right 200 give cx 150.
            val cx = ((binding.btnSearch.right + binding.btnSearch.left) / 2)
            val cy = ((binding.btnSearch.top + binding.btnSearch.bottom) / 2)
            val startRadius = 0f

            // The end radius is the screen height, so the circle grows to that size from the
            // button centre.
            val endRadius = AppConstants.screenHeight.toFloat()
            val anim = ViewAnimationUtils.createCircularReveal(binding.searchOpenView, cx, cy, startRadius, endRadius)
            anim.duration = 400
            anim.start()
        }
    }


    var isAdPlaying = false
    var vastPlayer : AdsPlayerVast? = null

    /**
     * The parameter shadows the isAdPlaying property, and only the argument is read here. On
     * false, the ad overlay views are hidden and the active player is shown and focused again. On
     * true, the live player is muted or hidden but never stopped.
     */
    fun updateAdPlayback (isAdPlaying : Boolean){
        if(!isAdPlaying){
            binding.vastContainer.visibility = View.GONE
            binding.vastContainer.setBackgroundColor(Color.TRANSPARENT)
            binding.dummyViewVastLiveTv.visibility = View.GONE
            binding.dummyViewVastLiveTv.setBackgroundColor(Color.TRANSPARENT)
            hidePlayerControls()
            binding.adsOverlay.txtAdsMsg.visibility = View.GONE
            binding.adsOverlay.layoutAdsInfo.visibility = View.VISIBLE
            binding.adsOverlay.flAdsTimer.visibility = View.GONE
        }
        if (isExoPlayer()) {
            exoPlayer?.let {
                // Exo is muted during an ad rather than paused, so the live stream keeps running
                // underneath.
                it.volume = if (isAdPlaying) 0f else 1f
                if (!isAdPlaying) {
                    playerView!!.visibility = View.VISIBLE
                    binding.playerContainer.requestFocus()
                }
            }
        } else if (isVlcPlayer()) {
            vlcPlayer?.let {
                if (isAdPlaying) {
                    it.post { hideVlcOverlay(this) }
                } else {
                    // Restores the user's own mute choice from the volume button's selected state
                    // instead of forcing sound on.
                    setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
                    it.visibility = View.VISIBLE
                    it.hideShowPlayer(false)
                    binding.playerContainer.requestFocus()
                }
            }
        } else if (isPurplePlayer()) {
            purpleVideoView?.let {
                if (isAdPlaying) {
                    it.post { disableVideoVolume(this) }
                } else {
                    setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
                    it.visibility = View.VISIBLE
                    it.hideShowPlayer(false)
                    binding.playerContainer.requestFocus()
                }
            }
        }
    }
    var adsAvailable = false
    override fun onAdError(message: String?) {
        countly.trackAdStatus(
            mediaType = streamType.name,
            audioPlayer = decoderType,
            status = PSStatus.BENFL
        )
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onBackPressed() {
             vastPlayer?.releaseAdPlayer()

    }
    override fun onAdPreLoaded() {
        countly.trackAdStatus(
            mediaType = streamType.name,
            audioPlayer = decoderType,
            status = PSStatus.BENLO
        )
       showAdsTimer()
    }

    override fun onAdLoaded() {
        // Only HIBEN sends BENLO again on load. onAdPreLoaded sends BENLO for every decoder type.
        if (decoderType == PSType.HIBEN) {
            countly.trackAdStatus(
                mediaType = streamType.name,
                audioPlayer = decoderType,
                status = PSStatus.BENLO
            )
        }
        // This opaque black cover stays over the player area during the ad.
        // updateAdPlayback(false) hides it and makes it transparent again.
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))

        // The VLC and Purple views are both hidden, whichever one is active. Exo's view is left
        // visible and only muted.
        if (isVlcPlayer()) {
            vlcPlayer?.visibility = View.GONE
            purpleVideoView?.visibility = View.GONE
        } else if (isPurplePlayer()) {
            purpleVideoView?.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE // ⛔ Hide VLC completely
        }
    }
    /**
     * The black cover is re-shown on every buffering or progress event, whatever the value of
     * isBuffering.
     */
    override fun onAdBufferingOrProgress(isBuffering: Boolean) {
        binding.dummyViewVastLiveTv.visibility = View.VISIBLE
        binding.dummyViewVastLiveTv.setBackgroundColor(Color.parseColor("#000000"))
    }

}
