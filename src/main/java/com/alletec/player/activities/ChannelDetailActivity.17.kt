package com.alletec.player.activities

import android.net.Uri
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.ChannelDetailBinding
import extensions.showToast
import kotlinx.coroutines.l2_2
import l4.h1_2
import l4.w0_2

@w0_2
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {
    private var inPictureInPicture = false
    private var fullscreen = false
    private var awaitingLoad = true
    private var bufferingCount = 0
    private var job: l2_2? = null
    private var channelUrl = ""
    private var brightnessLevel = 0
    private var brightnessStep = 0
    private var maxRetryCount2 = 0
    private var loadAttempt = 1
    private var controlsHideDelay = 0
    private val maxRetryCount: Int

    private var channelIndex = -1

    private lateinit var binding: ChannelDetailBinding

    private lateinit var bluePlayer: BluePlayer

    private lateinit var layoutAnimation: LayoutAnimationController
    private var lastPlayedIndex = 0
    private var currentCategoryIndex = -1
    private var channelList2 = ArrayList<LiveChannelModel>()
    private var exoPlayer: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var epgDescriptions: List<EPGModelDescription>? = null
    private var historyModel: HistoryModel? = null
    private var pendingChannel: LiveChannelModel? = null

    private var baseModel: BaseModel? = null

    companion object {

        /**
         * Companion state is shared by every instance and lasts for the whole process, surviving
         * recreation of this activity.
         */
        private var selectedEpgDescription: EPGModelDescription? = null

        fun getEpgDescription(): EPGModelDescription? {
            return selectedEpgDescription
        }

        fun setDescription(epgModelDescription: EPGModelDescription?) {
            selectedEpgDescription = epgModelDescription
        }
    }

    fun switchChannel(isNext: Boolean) {

        if (isNext) { // Check for next navigation
            // Next only moves while channelIndex + 1 is inside the list, so the last channel never
            // wraps around.
            if (channelList2.size >= binding.channelGrid.selectedPosition && channelList2.size > channelIndex + 1) {
                val nextIndex = channelIndex + 1
                val model = channelList2[nextIndex]
                binding.channelGrid.setSelectedPosition(nextIndex)
                selectChannel2(nextIndex, model)
            }
        } else { // Check for previous navigation
            if (binding.channelGrid.selectedPosition > 0 && channelList2.size > 0) {
                val previousIndex = channelIndex - 1
                val model = channelList2[previousIndex]
                binding.channelGrid.setSelectedPosition(previousIndex)
                selectChannel2(previousIndex, model)
            }
        }
    }

    fun releasePlayer() {

        // Does nothing when no player exists. Both fields are cleared so later calls never reach
        // the released instance.
        exoPlayer?.let { player ->

            player.release()
            exoPlayer = null
            mediaSource = null
        }
    }


    /**
     * Restores the field initializers' values. The player, channelIndex and the channel grid are
     * left untouched.
     */
    fun resetState() {
        currentCategoryIndex = -1
        channelList2.clear()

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

    /**
     * Ad events need no handling here; these overrides exist only to satisfy the listener
     * interface.
     */
    override fun onAdType(adType: AdEvent) {

    }

    override fun onNaBenCompletion() {

    }

    override fun onAdsStatusChanged(adsStatus: String?) {

    }

    inner class PlayerEventListener : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.I()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            // A user-requested play clears the counter, giving each manual play a fresh retry
            // budget.
            if (playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                bufferingCount = 0
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            val logger = AppLogger

            logger.d(
                TAG,
                "check player event state check: state=$playbackState"
            )

            when (playbackState) {
                Player.STATE_ENDED -> {
                    // Only an end reached while playing is retried. Clearing playWhenReady first
                    // means a further ENDED report for this attempt skips the retry block until
                    // playback is requested again.
                    if (exoPlayer?.playWhenReady == true) {
                        exoPlayer?.playWhenReady = false // Prevent infinite looping

                        logger.d(TAG, "check player event state check: retry player $bufferingCount <= $loadAttempt")


                        // Retries run while the counter is at most loadAttempt, so with
                        // loadAttempt at 1 the stream is reloaded twice (counter 0, then 1) and
                        // the third end shows the error text.
                        if (bufferingCount <= loadAttempt) {
                            bufferingCount += 1
                            playerView?.I()
                            binding.textError.visibility = View.GONE
                            val uri = Uri.parse(channelUrl)
                            val contentType = h1_2.W(h1_2.V0(uri, null))

                            val mediaItem = MediaItem.Builder().apply {
                                M(uri)

                                val metaData = MediaMetadata.Builder()
                                    .p0("tesss")
                                    .build()

                                setMediaMetadata(
                                    metaData
                                )
                                G(contentType)
                            }.build()

                            // Passing true resets the playback position, so the retry starts the
                            // stream from its default position instead of the ended one.
                            exoPlayer?.setMediaItem(mediaItem, true)
                            exoPlayer?.prepare()
                            exoPlayer?.playWhenReady = true
                        } else {
                            binding.textError.visibility = View.VISIBLE
                            playerView?.I()
                        }

                    }
                }
            }

        }

        /**
         * Errors share the counter with the ENDED retries, so each error uses up retry budget. The
         * toast shows the count before it is increased.
         */
        override fun onPlayerError(error: PlaybackException) {
            this@ChannelDetailActivity.showToast(
                "Please wait we are trying ($bufferingCount) to play channel"
            )
            bufferingCount += 1

            playerView?.I()
            binding.textError.visibility = View.GONE
            // After an error the player is left idle, and prepare() reloads the current item
            // without rebuilding it.
            exoPlayer?.prepare()

        }
    }

    override fun onAdsLoadedJson(message: String?) {


    }

    override fun onAdsApiCall(message: String?) {


    }

    override fun onAdCompletion() {

    }

    /**
     * Hardware mode turns off extension renderers and picks codecs through getSupportedDecoders.
     * Otherwise extension renderers are preferred over the platform decoders.
     */
    fun createRenderersFactory(useHardwareDecoders: Boolean): RenderersFactory {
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
}
