package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import app.ui.binding.PlayerScreenBinding
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.models.TrackModel
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.utils_base.BaseActivity
import annotations.KeepAnnotation
import lazy.LazyValue

@SuppressLint("RestrictedApi")
@KeepAnnotation
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private val coroutineScope: LazyValue
    private var exoPlayer: ExoPlayer? = null
    private var handler: Handler? = null  // Track progress
    private var optionsDialog: CommonDialog? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purplePlayer: PurpleVideoView? = null

    private var adsPlayer: AdsPlayerVast? = null
    private var trackDialog: TrackSelectionDialog? = null
    private val adsTimeout: Int
    private val adsTriggerCount: Int
    private var historyId: Long = 0
    private var historyInserted: Boolean = false
    private var isAdPlaying: Boolean = false
    lateinit var streamUrl: String
    lateinit var streamId: String
    lateinit var playingUrl: String

    lateinit var seriesId: String
    lateinit var contentImage: String
    lateinit var contentId: String
    private var playerType2 = 0
    private var adsDismissed: Boolean = false
    private var currentIndex = 0
    private var isSeeking: Boolean = false
    private var dialogShowing: Boolean = false
    private var adsCountdown = 0
    private var adsProgress = 0

    private var maxRetries = 0
    lateinit var streamType: PSStreamType
    var history: HistoryModel? = null
    lateinit var binding: PlayerScreenBinding

    lateinit var contentType: PSType
    private var episodes: Episodes? = null
    lateinit var aspectRatioHandler: Handler
    lateinit var controlsHideTask: Runnable


    private var touchController: TouchController? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    lateinit var touchCallback: IVideoTouchCallback
    private var adapter: SeasonAdapter? = null
    private var adapter2: EpisodePlayerAdapter? = null

    private fun focusViewHolder(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.requestFocus()
    }

    private fun focusEpisodeViewHolder(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.requestFocus()
    }

    private fun onOptionsDialogDismissed(dialogInterface: DialogInterface?) {
        // Clearing these lets the next options request open a fresh dialog. Focus then returns to
        // the top divider.
        trackDialog = null
        dialogShowing = false
        binding.dividerTop.requestFocus()
        binding.detailsLayout.requestLayout()
    }

    private fun focusEpisodeList(position: Int) {
        binding.epgList.requestFocus()
        if (appSettings.isAnimationEnabled()) {
            binding.epgList.post {
                // Payload 300 lets the adapter refresh only the item's focus state
                if (adapter != null && adapter!!.itemCount > 0) {
                    adapter?.notifyItemChanged(position, 300)
                }
            }
        }
    }

    private fun onInitAdsObservable(aLong: Long?) {
        try {
            onSubtitleChanged("initAdsObservable")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onInitAdsDurationObservable(duration: Long?) {
        try {
            startProgressTimer("initAdsobservable -1 duration")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 0 = subtitle, 1 = audio, 2 = video track
    private fun applyVlcTrack(trackModel: TrackModel, i: Int) {
        // Does nothing without a VLC player. A track type other than 0, 1 or 2 is ignored.
        vlcPlayer?.let {
            when (i) {
                0 -> {
                    it.mMediaPlayer.setSpuTrack(trackModel.id)
                }

                1 -> {
                    it.mMediaPlayer.setAudioTrack(trackModel.id)
                }

                2 -> {
                    it.mMediaPlayer.setVideoTrack(trackModel.id)
                }

                else -> {}
            }
        }
    }

    // One tick of the ads countdown; shows the ads message once it reaches zero
    private fun decrementAdsCountdown() {
        adsCountdown--
        binding.includedControls.txtAdsTimer.text = adsCountdown.toString()

        // Each tick removes a quarter of the 0–100 bar, so a full bar goes 100, 75, 50, 25, 0 over
        // four ticks. Negative values are never sent to the bar.
        adsProgress -= (100 / 4)
        if (adsProgress >= 0) {
            binding.includedControls.circularProgressBar.setProgressWithAnimation(adsProgress.toFloat())
        }
        // The next tick is scheduled only while the count is non-zero. Landing exactly on zero
        // ends the chain and swaps the countdown layout for the ads message.
        if (adsCountdown != 0) {
            scheduleDelayedCheck()
        }
        else {
            binding.includedControls.txtAdsMsg.visibility = View.VISIBLE
            binding.includedControls.layoutAdsInfo.visibility = View.GONE
        }
    }

    private fun hideVlcPlayer() {
        // Requires vlcPlayer to be non-null. The player is paused only if it is playing, and is
        // left black and muted so a hidden player stays silent.
        vlcPlayer!!.hideShowPlayer(true)
        vlcPlayer!!.visibility = View.GONE
        if (vlcPlayer!!.isPlaying) {
            vlcPlayer!!.pause()
        }
        vlcPlayer!!.setBackgroundColor(Color.BLACK)
        vlcPlayer!!.disableVolume()
    }

    private fun hidePurplePlayer() {
        // Same rules as hideVlcPlayer, applied to the Purple player.
        purplePlayer!!.hideShowPlayer(true)
        purplePlayer!!.visibility = View.GONE
        if (purplePlayer!!.isPlaying) {
            purplePlayer!!.pause()
        }
        purplePlayer!!.setBackgroundColor(Color.BLACK)
        purplePlayer!!.disableVolume()
    }

    private fun togglePlayPause() {
        // Requires exoPlayer to be non-null. Pausing also drops the pending history request, and
        // resuming does not re-create it here.
        if (exoPlayer!!.playWhenReady) {
            exoPlayer!!.playWhenReady = false
            keepScreenOn()
            disposeHistoryRequest()
            binding.previousButton.setImageResource(AppResources.DrawableIds.ic_play)
            binding.previousButton.requestFocus()

        } else {
            if (exoPlayer != null) {
                exoPlayer!!.playWhenReady = true
                keepScreenOn()
                binding.previousButton.setImageResource(AppResources.DrawableIds.ic_pause)
                binding.previousButton.requestFocus()

            }

        }
    }

    fun playHistoryModel(model: HistoryModel?) {
        binding.textError.visibility = View.GONE
        // A null model or a uid of 0 counts as a fresh start. Only a stored history entry makes
        // this a continued play.
        val isVodPlayNext = model != null && model.uid != 0L
        // With an empty URL the error text is still hidden, but nothing plays and no seek listener
        // is attached.
        if (!StringUtils.isEmpty(playingUrl)) {
            bindMediaInfo()
            val map = HashMap<String, String>()
            map["User-Agent"] = "mediaclient"
            // VLC is checked first, then the Purple player. ExoPlayer is the fallback, and the
            // same header map goes to each.
            if (isVlcPlayer()) {
                playWithVlc(isVodPlayNext, map, playingUrl)
            } else if (isPurplePlayer()) {
                playWithPurplePlayer(isVodPlayNext, map, playingUrl)
            } else {
                playWithExoPlayer(isVodPlayNext, map, playingUrl)
            }
            // A new listener replaces the previous one on every call. Only user drags seek, and
            // the progress value is passed as a millisecond position to whichever engine is
            // active.
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        if (isVlcPlayer()) {
                            vlcPlayer?.mMediaPlayer?.setTime(progress.toLong())
                        } else if (isPurplePlayer()) {
                            purplePlayer?.seekTo(progress)
                        } else if (isExoPlayer()) {
                            exoPlayer?.seekTo(progress.toLong())
                        }
                        // Removing before posting means a drag produces a single progress refresh,
                        // 200 ms after the last change, instead of stacking one runnable per step.
                        handler?.removeCallbacks(progressUpdater)
                        handler?.postDelayed(progressUpdater, 200)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }
}
