package com.alletec.player.activities

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.RequiresApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.PlayerScreenBinding
import java.util.concurrent.TimeUnit
import kf.i0_2
import l4.w0_2
import lf.e_2

@w0_2
@SuppressLint("RestrictedApi")
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    private lateinit var binding: PlayerScreenBinding

    lateinit var touchCallback: IVideoTouchCallback
    lateinit var touchImpl: ITouchSystemExecute

    private var purpleVideoView: PurpleVideoView? = null

    lateinit var pipAspectRatio: Rational
    private val adsTimeout = 0

    private lateinit var handler2: Handler

    private var adsProgress = 0
    private var adsCountdown = 0
    private var adapter: SeasonAdapter? = null
    private var currentEpisodeId: String = ""

    private var playerView: PlayerView? = null
    private var episodes: Episodes? = null
    private var isBuffering: Boolean = false
    private var adsDismissed: Boolean = false
    private lateinit var contentImage: String
    private lateinit var seriesId: String
    private var adapter2: EpisodePlayerAdapter? = null
    /**
     * Read once when the activity is created, so a later engine change applies only to a new
     * activity.
     */
    private var playerType = AppConstants.instance.getPlayerEngine()

    private var vlcPlayer: VLCPlayer? = null
    private var adsController: e_2? = null
    private var exoPlayer: ExoPlayer? = null

    fun applyPauseState(pause: Boolean) {
        // Resuming clears the ad overlay and countdown but keeps the ad info layout visible.
        if (!pause) {
            binding.adsContainer.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE
            binding.includedControls.txtAdsMsg.visibility = View.GONE
            binding.includedControls.layoutAdsInfo.visibility = View.VISIBLE
            binding.includedControls.flAdsTimer.visibility = View.GONE
        }

        if (isExoPlayer()) {
            Log.e(
                TAG,
                "pauseLivePlayer: called  isExo ........1:$pause"
            )
            exoPlayer?.let {
                // Muting and dropping playWhenReady together keep a paused live stream silent even
                // if a buffered frame is still rendering.
                it.volume = if (pause) 0f else 1f
                playerView!!.visibility = if (pause) GONE else VISIBLE
                it.playWhenReady = !pause
                if (!pause) {
                    // Marks the resumed stream as buffering and hides the VLC surface so that only
                    // the Exo view is visible.
                    isBuffering = true
                    vlcPlayer?.visibility = GONE
                }
            }

        } else if (isVlcPlayer()) {
            if (vlcPlayer != null) {
                Log.e(TAG, "pauseLivePlayer: called  isVLC ........1:$pause")
                if (pause) {
                    Log.e(TAG, "pauseLivePlayer: called  isVLC ........2:$pause")
                    // Posted to the view's queue, so the reset runs after the current frame
                    // instead of inside this call.
                    vlcPlayer!!.post {
                        resetVlcView()
                    }
                } else {
                    isBuffering = true
                    playerView!!.visibility = GONE
                    Log.e(TAG, "pauseLivePlayer: called  isVLC ........3:$pause")
                    vlcPlayer!!.visibility = VISIBLE
                    vlcPlayer!!.hideShowPlayer(false)
                    // Checked after the VLC view is shown but before onResume is called directly,
                    // so a destroyed activity neither re-runs resume logic nor starts VLC.
                    if (isDestroyed) return

                    onResume()
                    vlcPlayer!!.start()
                    vlcPlayer!!.enableVolume()
                }
            } else {
                isBuffering = true
                Log.e(TAG, "pauseLivePlayer: called  isVLC ........4")
            }
            if (vlcPlayer != null) {
                vlcPlayer?.hideControl(7)
            }
        } else if (isPurplePlayer()) {
            if (purpleVideoView != null) {
                if (pause) {
                    Log.e(TAG, "pauseLivePlayer: called  isPurple ........2:$pause")
                    purpleVideoView!!.post {
                        resetPurpleView()
                    }
                } else {
                    isBuffering = true
                    playerView!!.visibility = GONE
                    Log.e(TAG, "pauseLivePlayer: called  isPurple ........3:$pause")
                    purpleVideoView!!.visibility = VISIBLE
                    purpleVideoView!!.hideShowPlayer(false)
                    purpleVideoView!!.start()
                    purpleVideoView!!.enableVolume()

                }
            } else {
                isBuffering = true
                Log.e(TAG, "pauseLivePlayer: called  isPurple ........4")

            }
            if (purpleVideoView != null) {
                purpleVideoView?.hideControl()
            }
        }
    }


    fun pausePlayback() {
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady = false
            exoPlayer!!.playbackState
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildPipParams(): PictureInPictureParams {
        // The window is always fixed at 16:9. These params are applied to the activity before they
        // are returned.
        pipAspectRatio = Rational(16, 9)
        val params = PictureInPictureParams.Builder()
        params.setAspectRatio(pipAspectRatio)

        val pipParams = params.build()
        setPictureInPictureParams(pipParams)
        return pipParams
    }

    override fun pauseLivePlayer(pause: Boolean) {
        applyPauseState(pause)
    }


    fun progressUpdate() {
        if (adsController != null) {
            adsController!!.dispose()
            adsController = null
        }
        // Only one ticker runs at a time: any earlier one is disposed above, and a new one starts
        // only if playback is already requested, polling every 500 ms.
        if (exoPlayer != null) if (exoPlayer!!.playWhenReady) {
            adsController = i0_2.z3(500, TimeUnit.MILLISECONDS)
                .m6(xf.b_2.e()).x4(if_.b_2.e())
                .i6 {
                    try {
                        // Re-checked on every tick because the player may be released or paused
                        // after the ticker starts.
                        if (exoPlayer != null && exoPlayer!!.playWhenReady) {
                            binding.previousButton.setImageResource(
                                AppResources.DrawableIds.PAUSE_ICON
                            )

                            binding.seekBar.max =
                                if (exoPlayer != null) exoPlayer!!.duration.toInt() else 0
                            binding.seekBar.progress =
                                exoPlayer!!.currentPosition.toInt()

                            binding.positionText.text =
                                formatTime(
                                    exoPlayer!!.currentPosition
                                )
                            playExo(
                                formatTime(
                                    exoPlayer!!.currentPosition
                                ), exoPlayer!!.currentPosition, false
                            )
                            // A position of zero is skipped, so a stream that has not started yet,
                            // whose duration may format to the same text, does not close a VOD.
                            if (exoPlayer!!.currentPosition.toInt() != 0) {
                                if (formatTime(
                                        exoPlayer!!.currentPosition
                                    ) == formatTime(
                                        exoPlayer!!.duration
                                    )
                                ) {
                                    if (streamType == PSStreamType.VOD) {
                                        this@PlayerActivity.finish()
                                    }
                                }
                            }
                            val currentTime = formatTime(
                                exoPlayer!!.currentPosition
                            )
                            val endTime = formatTime(
                                exoPlayer!!.duration
                            )
                            // Matching position and duration text means playback has reached the end
                            if (!endTime.equals("00:00", ignoreCase = true) &&
                                endTime.equals(currentTime, ignoreCase = true)
                            ) {
                                // Disposing here stops further ticks, so the end-of-playback
                                // branch runs once per ticker.
                                if (adsController != null) {
                                    adsController!!.dispose()
                                }
                                if (exoPlayer != null) {
                                    togglePlay()
                                    if (streamType == PSStreamType.SERIES) {
                                        hideAdsControls()
                                    } else if (streamType == PSStreamType.CATCHUP) {
                                        this@PlayerActivity.finish()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    fun isVlcPlayer(): Boolean {
        // The engine name is matched without regard to case.
        return playerType.equals("VLC", ignoreCase = true)
    }


    fun updateDurationText() {
        binding.durationText.text = getFormattedTime(exoPlayer!!.duration)
        val durationMillis = getFormattedTime(exoPlayer!!.duration)
        storeMediaId(durationMillis, exoPlayer!!.duration, false)
    }

    fun onSubtitleChanged(subtitle: String) {

    }

    fun showAdsCountdown() {
        // The countdown starts at 5 with the ring full at 100 of 100, animated over 1000 ms.
        adsCountdown = 5
        adsProgress = 100
        binding.includedControls.flAdsTimer.visibility = VISIBLE
        binding.includedControls.txtAdsMsg.visibility = GONE
        binding.includedControls.layoutAdsInfo.visibility = VISIBLE
        binding.includedControls.adsCountdownText.text = adsCountdown.toString()
        binding.includedControls.circularProgressBar.setProgressMax(100f)
        binding.includedControls.circularProgressBar.setRoundBorder(true)
        binding.includedControls.circularProgressBar.setStartAngle(360f)
        binding.includedControls.circularProgressBar.setProgressWithAnimation(100f, 1000L)

        scheduleDelayedCheck()
    }

    fun setupProgressBar() {
        if (exoPlayer != null) {
            binding.seekBar.max = exoPlayer!!.duration.toInt()
            binding.durationText.text = getFormattedTime(exoPlayer!!.duration)
            storeMediaId(
                getFormattedTime(exoPlayer!!.duration),
                exoPlayer!!.duration,
                false
            )

            // The ticker is started only for the Exo engine, even though the seek bar is set
            // whenever an ExoPlayer exists.
            if (isExoPlayer())
                progressUpdate()
        }
    }

}
