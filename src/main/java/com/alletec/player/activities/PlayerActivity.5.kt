package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.util.Rational
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.models.MediaTrackModel
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.PlayerScreenBinding
import app.ui.Navigator
import extensions.applyMaxLines
import extensions.hideToBottom
import extensions.hideToLeft
import extensions.hideToRight
import extensions.setupVerticalGrid
import extensions.showFromBottom
import kf.i0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l4.w0_2
import lf.e_2
import java.util.concurrent.TimeUnit

@SuppressLint("RestrictedApi")
@w0_2
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var binding: PlayerScreenBinding
    private var exoPlayer: ExoPlayer? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var adsPlayer: AdsPlayerVast? = null

    lateinit var currentState: String
    lateinit var currentEpisodeId: String

    private var trackDialog: TrackSelectionDialog? = null
    private var adapter: SeasonAdapter? = null
    private var adapter2: EpisodePlayerAdapter? = null

    private var controlsHideJob: Job? = null
    private var hideJob: Job? = null

    private lateinit var bluePlayer: BluePlayer
    private lateinit var streamType: PSStreamType
    private var audioController: e_2? = null

    private var episodes: Episodes? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null

    private var dialogShowing: Boolean = false
    private var controlsVisible: Boolean = false

    private var lastPlayedPosition: Long = -1L
    private var contentImage: String = ""

    private val adsTriggerCount: Int = 0
    private var adsDismissed: Boolean = false
    private var adsCountdown: Int = 0
    var adsProgress: Int = 0
    private var adsPlaying: Boolean = false

    private var handler: Handler? = null
    private lateinit var handler2: Handler
    private lateinit var adRunnable: Runnable

    lateinit var aspectRatio: Rational
    private lateinit var aspectRatioHandler: Handler
    private lateinit var controlsHideTask: Runnable

    fun showTrackOptions() {
        focusNavigationControls()
        if (isExoPlayer()) {
            // dialogShowing stays true once a dialog opens, so repeated calls do not stack
            // dialogs.
            if (!dialogShowing) {
                trackSelector?.let { selector ->
                    if (!TrackSelectionDialog.hasSelectableTracks(selector)) {
                        return
                    }
                    dialogShowing = true
                    trackDialog = TrackSelectionDialog.createForSelector(selector) { dismissedDialog ->
                        onOptionsDialogDismissed(dismissedDialog)
                    }.also { dialog ->
                        dialog.show(supportFragmentManager, null)
                    }
                }
            }
        } else if (isVlcPlayer()) {
            val options: ArrayList<MediaTrackModel>? = vlcPlayer?.getTrackInfo(supportFragmentManager)
            // A null list, when no VLC player exists, and an empty one both show the same message.
            if (options.isNullOrEmpty()) {
                Toast.makeText(this, resources.getString(AppResources.ViewIds2.noTracksFound), Toast.LENGTH_SHORT).show()
            } else {
                showTrackSelector(options, supportFragmentManager)
            }
        } else if (isPurplePlayer()) {
            Toast.makeText(this, resources.getString(AppResources.ViewIds2.noTracksFound), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, resources.getString(AppResources.ViewIds2.playerUnavailable), Toast.LENGTH_SHORT).show()
        }
    }

    fun styleMediaDescription() {
        binding.txtMediaDesc.applyMaxLines(10)
    }

    fun storeMediaId(mediaId: String?, seekTime: Long, paused: Boolean) {
        // Zero or negative seek times leave the previous position in place.
        if (seekTime > 0L) {
            lastPlayedPosition = seekTime
            contentImage = seekTime.toString()
        }
    }

    // Controller visibility changes are not handled.
    override fun onVisibilityChanged(visibility: Int) {}

    fun launchNextEpisodeCountdown(delayMs: Long = 3000L) {
        // A hide is scheduled only while the container is visible. The new job replaces
        // controlsHideJob without cancelling the old one.
        if (binding.controlsContainer.visibility == View.VISIBLE) {
            controlsHideJob = lifecycleScope.launch {
                delay(delayMs)
                binding.controlsContainer.visibility = View.GONE
            }
        }
    }

    fun setSeasonAdapter() {
        // The adapter is built once; later calls only return focus to the season grid.
        if (adapter == null) {
            val mediaInfoModel = prefs.mediaInfo
            if (mediaInfoModel != null && mediaInfoModel.seriesInfoModel != null) {
                if (mediaInfoModel.seriesInfoModel!!.seasonList != null) {
                    binding.vgvSeasons.layoutAnimation =
                        AnimationUtils.loadLayoutAnimation(this, AppResources.Anim.seasonsLayoutAnimation)

                    // indexOfFirst yields -1 when no season matches. The fallback 0 applies only
                    // when the list is null.
                    val selectedSeasonIndex = mediaInfoModel.seriesInfoModel?.seasonList?.indexOfFirst { season ->
                        season.season_number == episodes?.season
                    } ?: 0

                    binding.vgvSeasons.f0(selectedSeasonIndex) {
                        requestItemViewFocus(it)
                    }

                    val tvMode = prefs.isTvMode()
                    adapter = SeasonAdapter(
                        this,
                        true,
                        tvMode,
                        mediaInfoModel.seriesInfoModel!!.seasonList!!,
                        -1
                    ) { index: Int, seasons: Seasons ->
                        setPendingMediaUrl(seasons.name ?: "")
                        prefs.mediaInfo?.seriesInfoModel?.let { seriesInfo ->
                            val filteredEpisodes = arrayListOf<Episodes>().apply {
                                seriesInfo.episodesList?.forEach { episode ->
                                    if (seasons.season_number.contains(episode.season)) {
                                        add(episode)
                                    }
                                }
                            }
                            forwardSetEpisodes(filteredEpisodes)
                        }
                        "onSeasonFocus index=$index    Seasons=$seasons"
                        // Posting defers the selection until the grid has finished its current
                        // pass.
                        binding.vgvSeasons.post {
                            adapter?.selectIndex(index)
                        }
                    }

                    binding.vgvSeasons.setupVerticalGrid(1)
                    binding.vgvSeasons.adapter = adapter

                    // Rows are focused only in TV mode, 200 ms later, after the adapter is
                    // attached.
                    if (prefs.isTvMode()) {
                        binding.vgvSeasons.postDelayed({
                            focusRowByIndex(selectedSeasonIndex)
                        }, 200L)
                    }
                }
            }
        } else {
            binding.vgvSeasons.requestFocus()
        }
    }

    fun focusNavigationControls() {
        // Focus and relayout happen in the callback, after the hide animation completes.
        binding.clNavigationControlExo.hideToBottom {
            binding.dividerTop.requestFocus()
            binding.detailsLayout.requestLayout()
        }
    }

    fun focusEpisodeControls() {
        binding.clEpisode.hideToRight {
            binding.dividerTop.requestFocus()
            binding.detailsLayout.requestLayout()
        }
    }

    fun startEpisodeCountdown(delayMs: Long) {
        if (binding.sideList.visibility == View.VISIBLE) {
            hideJob = lifecycleScope.launch {
                delay(delayMs)
                binding.sideList.hideToLeft()
            }
        }
    }

    fun showLoadingProgress() {
        controlsHideJob?.cancel()
        binding.controlsContainer.visibility = View.VISIBLE
        binding.bufferingSpinner.max = 100
        val brightness = Navigator.getBrightness(this)
        // The brightness is scaled against a max of 100, so 0.42 shows as 42.
        val currentValue = (brightness * 100).toInt()
        binding.bufferingSpinner.progress = currentValue
        val brightness2 = Navigator.getBrightness(this)
        val value = (brightness2 / 1.0f * 100).toInt()
        binding.titleText.text = value.toString()
        launchNextEpisodeCountdown()
    }

    fun toggleControlsVisibility() {
        // The controls open only when both panels are hidden; otherwise this call does nothing.
        if (binding.clNavigationControlExo.visibility != View.VISIBLE && binding.clEpisode.visibility != View.VISIBLE) {
            updatePlayPauseIcon()
            binding.clNavigationControlExo.showFromBottom {
                binding.previousButton.requestFocus()
                binding.detailsLayout.requestLayout()
            }
            // Removing the runnable before posting keeps a single pending callback, so each reveal
            // restarts the 10-second timer.
            handler2.removeCallbacks(adRunnable)
            handler2.postDelayed(adRunnable, 10000L)
        }
    }

    /**
     * handler2, adRunnable, aspectRatioHandler, controlsHideTask and streamType are lateinit, so
     * finish throws if it runs before they are assigned. Pending callbacks are removed before
     * super.finish so they cannot fire on a finishing activity.
     */
    override fun finish() {
        handler2.removeCallbacks(adRunnable)
        aspectRatioHandler.removeCallbacks(controlsHideTask)
        purpleVideoView?.pause()
        vlcPlayer?.let {
            it.stop()
            vlcPlayer?.reset()
        }
        pausePlayback()
        adsPlayer?.pauseAds()
        // Only series playback returns a result. currentState and currentEpisodeId must be set by
        // then, or reading them throws.
        if (streamType == PSStreamType.SERIES) {
            val resultIntent = Intent().apply {
                putExtra("selectedSeason", currentState)
                putExtra("selectedEpisode", currentEpisodeId)
            }
            setResult(RESULT_OK, resultIntent)
        }
        super.finish()
    }

    fun startProgressTimer(source: String) {
        audioController?.dispose()
        // lastPlayedPosition stays -1 until storeMediaId records a positive seek time. In that
        // case the first tick waits a fixed 5 seconds; otherwise the delay comes from the stored
        // position.
        if (lastPlayedPosition == -1L) {
            audioController = i0_2.z3(5L, TimeUnit.SECONDS)
                .m6(xf.b_2.e())
                .x4(if_.b_2.e())
                .i6 { l -> onInitAdsDurationObservable(l) }
        } else {
            // The delay is a quarter of the stored position, so a position of 120000 ms gives a
            // 30000 ms wait. Any previous subscription is disposed first, so only one timer is
            // ever active.
            audioController = i0_2.z3(lastPlayedPosition / 4, TimeUnit.MILLISECONDS)
                .m6(xf.b_2.e())
                .x4(if_.b_2.e())
                .i6 { l -> onInitAdsObservable(l) }
        }
    }
}
