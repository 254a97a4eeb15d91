package com.alletec.player.activities

import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.ui.StringUtils
import app.ui.binding.ChannelDetailBinding
import constants.PrefKey
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import java.util.HashMap
import media.KeepAnnotation
import media.MediaUtil
import viewmodel.ChannelViewModel

/**
 * Live TV screen that plays the selected channel through VLC, ExoPlayer or PurpleVideoView and
 * counts VAST ads each time the channel changes.
 */
@KeepAnnotation
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {

    lateinit var binding: ChannelDetailBinding


    var dialog: CommonDialog? = null
    lateinit var playerEngine: String
    private val maxRetryCount = 0
    var errorCount = 0
    private var inPictureInPicture = false
    var purpleVideoView: PurpleVideoView? = null
    var exoPlayer: ExoPlayer? = null
    var trackSelector: DefaultTrackSelector? = null
    var vlcPlayer: VLCPlayer? = null
    private var playerView: PlayerView? = null
    private var adsPlayer: AdsPlayerVast? = null
    lateinit var coroutineScope: Lazy<*>
    private lateinit var uiHandler2: Handler
    private lateinit var hideControlsRunnable: Runnable
    private lateinit var hideRunnable:Runnable
    private var currentUrl: String? = null

    lateinit var touchImpl: ITouchSystemExecute
    lateinit var touchCallback: IVideoTouchCallback
    private var currentChannel: LiveChannelModel? = null
    private var currentChannel2: LiveChannelModel? = null
    lateinit var layoutAnimation: LayoutAnimationController

    private var vastPlayer: AdsPlayerVast? = null
    private var selectedIndex = -1

    var channelAdapter:ChannelViewModel? = null

    var historyModel: HistoryModel? = null
    var categoryAdapter: ChannelCategoryAdapter? = null



    companion object {
        fun getEpgDescription(): EPGModelDescription? {
            return getSelectedEpgDescription()
        }
        fun setDescription(epgDescription: EPGModelDescription?){
            setSelectedEpgDescription(epgDescription)
        }
    }


    var channelCount: Int = 0

    /**
     * playerEngine is lateinit, so reaching onStop before it is assigned throws. Any engine string
     * other than EXO, VLC or PURPLE is reported as DEFAULT.
     */
    override fun onStop() {
        getCountly().sendStopEvent(PSStreamType.LIVE, when (playerEngine) {
            "EXO"-> PSPlayerType.EXO
            "VLC"-> PSPlayerType.VLC
            "PURPLE"-> PSPlayerType.PURPLE
            else-> PSPlayerType.DEFAULT

        })
        purpleVideoView?.stopPlayback()
        if (playerView != null) {
            playerView?.T()
            // Nulling the ExoPlayer here makes the next playLiveTvInExo call setupPlayer and build
            // a fresh instance.
            exoPlayer?.release()
            exoPlayer = null
            trackSelector = null
        }
        releasePlayer()
        super.onStop()
    }

    /**
     * Every touch or key restarts the timers. While an ad is playing, message 2 is shown first.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        if(isAdPlaying()){
            showMessage(2)
        }
        restartTimers()
    }

    override fun pauseLivePlayer(isPaused: Boolean) {

        updateAdPlayback(isPaused)

    }



    /**
     * The VLC view is created and added to vlcContainer only once. Later calls reuse it and only
     * swap the source and listener.
     */
    fun playLiveTvInVlc(streamParams: Map<String,String>) {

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
        // A selected volume button means sound on, so playback starts muted when it is not
        // selected.
        if(!binding.layoutPlayerControls.btnVolume.isSelected){
            vlcPlayer?.startwithmute()
        }
        // Uri.parse needs a non-null currentUrl, so this must run only after playMedia has
        // resolved one.
        vlcPlayer!!.setSource(Uri.parse(currentUrl), streamParams, null)



        // Each call replaces the listener, so only the latest source's callbacks take effect.
        vlcPlayer!!.vlcEventChangeListener = object : VLCPlayer.VlcEventChangeListener {

            override fun onStarted() {

                val selected = binding.layoutPlayerControls.btnVolume.isSelected
                // Volume is disabled again once playback starts, so an unselected volume button
                // stays muted.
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
                // When a live stream ends, playback moves on through handleCategoryChanged(2).
                handleCategoryChanged(2)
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
     * last channel, then play. If currentChannel2 is null, currentUrl keeps its previous value.
     */
    fun playMedia(isFrom: Int) {
        binding.textError.visibility = View.GONE
        AppLogger.instance.logErrorWithTag(
            TAG,
            "playMedia:  play stream in  isFrom=$isFrom  exoplayer=$currentChannel2"
        )

        if (isDestroyed) return
        val streamModel = currentChannel2
        if (streamModel != null) {
            binding.txtPlayVideoMsg.visibility = View.GONE
            vastPlayer?.run {
                OnAdCompletion()
                clearFailedAds()
            }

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


            // For M3U sources, the stored format picks the link: "ts" (also the default) gives the
            // TS link and any other value gives m3u8. Other sources get a URL built from the
            // stream id and format.
            currentUrl = if (prefs.isM3uType()) {
                when (Prefs.instance.getString(
                    PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV,
                    "ts"
                )) {
                    "ts" -> streamModel.getLinkTS()
                    else -> streamModel.getLinkM3u8()
                }

            } else {

                PurpleSDK.getLiveTvUrl(
                    currentChannel2?.getStream_id(),
                    Prefs.instance.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                )


            }
            Prefs.instance.putString(
                PrefKey.KEY_LAST_PLAYED_CHANNEL,
                streamModel.getStream_id() ?: ""
            )
        }


        // Returning here skips ad counting and the history record.
        if (!StringUtils.isUsable(currentUrl)) return



        // An ad is counted on the first play and whenever the channel name changes, ignoring case.
        // Replaying the same channel does not count again.
        if (vastPlayer != null) {
            if (currentChannel != null) {
                if (currentChannel?.getName()?.lowercase() != currentChannel2?.getName()
                        ?.lowercase()
                ) {
                    currentChannel = currentChannel2
                    countAdPlay()
                }
            } else {
                currentChannel = currentChannel2
                countAdPlay()
            }
        }


        recordWatchHistory {
            setSearchQuery(System.currentTimeMillis().toString())
            val map = HashMap<String, String>()
            // A User-Agent header is sent only when the channel has a non-empty value, trimmed.
            if (getCurrentChannel()?.getUserAgent() != null && !getCurrentChannel()?.getUserAgent().isNullOrEmpty()) {
                map["User-Agent"] = getCurrentChannel()?.getUserAgent()!!.trim()
            }
            when {
                isPlayerActive() -> {
                    handleResponseHeaders(map)
                }

                isChannelListReady() -> {
                    handleStreamParams(map)
                }

                else -> {

                    handleRequestHeaders(map)

                }
            }
            setPopupVisible(true)

        }
    }



    fun playLiveTvInExo(streamParams: Map<String, String>) {

        vlcPlayer?.visibility = View.GONE
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.VISIBLE


        // The player is built only on first use or after onStop has nulled it.
        if (exoPlayer == null) setupPlayer(streamParams)

        exoPlayer?.run {

            addListener(PlayerEventListener())
            val uri = Uri.parse(currentUrl)
            // The MIME type is inferred from the URI rather than assumed.
            val mimeType = MediaUtil.getAdaptiveMimeType(MediaUtil.inferContentType(uri, null))
            val mediaItem: MediaItem =
                MediaItem.Builder().setUri(uri)
                    .setMediaMetadata(
                        MediaMetadata.Builder().setTitle("tesss").build()
                    )
                    .setMimeType(mimeType)
                    .build()
            // Passing true resets the playback position for the new item.
            setMediaItem(mediaItem, true)
            playWhenReady = true
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            prepare()
            playerView?.I()
            setVolumeEnabled(binding.layoutPlayerControls.btnVolume.isSelected)
        }
    }

}
