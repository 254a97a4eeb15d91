package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.utils_base.BaseActivity
import extensions.showToast
import viewmodel.ChannelViewModel

@SuppressLint("RestrictedApi")
@KeepAnnotation
class PlayerActivity : BaseActivity(), PlayerView.e_2, View.OnClickListener, View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    var adsOnBuffering = false
    var vlcPlayer: VLCPlayer? = null
    var trackParameters: DefaultTrackSelector.Parameters? = null
    var adapter: EpisodePlayerAdapter? = null
    lateinit var id: String
    lateinit var streamType: PSStreamType
    lateinit var contentType: PSType
    lateinit var contentId: String
    var adsController: ChannelViewModel? = null
    var adsPlaying = false
    fun playNextEpisode() {
        if (streamType == PSStreamType.SERIES) {
            saveHistoryThen {
                // The index is advanced before the lookup, so after the last episode it equals the
                // list size and the bounds check below finishes the activity.
                currentIndexPlay++
                val episodesList = K().n()?.seriesInfoModel?.episodesList
                if (episodesList != null) {
                    // Guards both ends. A negative index also ends playback instead of throwing.
                    if (episodesList.size > currentIndexPlay && currentIndexPlay >= 0) {
                        val episodes = episodesList[currentIndexPlay]
                        currentEpisodeId = episodes.id ?: ""
                        // When K().y() is true, the first entry of playingLinkList is used. A null
                        // or empty list yields an empty URL rather than an error.
                        currentUrl = if (this@PlayerActivity.K().y()) {
                            val playingLinkList = episodes.playingLinkList
                            if (playingLinkList != null) {
                                (if (playingLinkList.size > 0) playingLinkList[0].link else "") ?: ""
                            } else {
                                ""
                            }
                        } else {
                            PurpleSDK.getSeriesEpisodeUrl(episodes.id, episodes.container_extension) ?: ""
                        }
                        streamName = episodes.id ?: ""
                        // Reports whether the chosen episode is the final entry of the list.
                        updateLastEpisode(K().n()?.seriesInfoModel?.episodesList?.lastOrNull() == episodes)
                        setAdsVisible(false)
                    } else {
                        finish()
                    }
                }
                // A null list also ends playback; a non-null list out of range is handled above.
                if (episodesList == null) {
                    finish()
                }
            }
        }
    }


    fun playOnVLCOrExo(typePlayer: String) {
        N()
        if (!adsPlaying) {
            adsPlaying = true
            // Only the first call schedules the delayed retry
            Handler(Looper.getMainLooper()).postDelayed({ retryPlayOnVlcOrExo() }, 5000L)
        }
    }


    override fun onNaBenCompletion() {}

    /**
     * No call to super, so back presses do not close the activity from here.
     */
    override fun onBackPressed() {}

    override fun onAdType(adType: AdEvent) {}

    override fun onAdsApiCall(data: String?) {}

    override fun onAdsLoadedJson(json: String?) {

    }

    override fun onAdsStatusChanged(status: String?) {

    }

    inner class PlayerEventListener : Player.Listener {
        override fun onPlayerError(ex: PlaybackException) {
            ex.printStackTrace()
            // The check is inclusive, so an attempt still runs when retryCount equals
            // maxRetryCount. The toast shows the count before it is incremented.
            if (retryCount <= maxRetryCount) {
                showToast(
                    this@PlayerActivity,
                    "Please wait we are trying ($retryCount) to play channel"
                )
                retryCount = retryCount + 1
                playerView?.I()
                binding.textError.visibility = View.GONE
                // The same player is prepared again after an error.
                player?.prepare()
            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.I()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Reaching STATE_READY marks ExoPlayer as the active engine and hides the VLC
                // view.
                streamUrl = "EXO"
                hideVlcView()
            }
            onPlayerStateUpdated()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {
            playerView?.I()
        }
    }

}
