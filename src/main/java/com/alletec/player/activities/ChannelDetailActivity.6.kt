package com.alletec.player.activities

import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import constants.PrefKey
import app.ui.ViewUtils
import app.ui.binding.ChannelDetailBinding
import com.AdsCounter
import com.evlador.ads.vsdk.AdsPlayerVast
import com.example.purpleiptv.R
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.ChannelViewModel

/**
 * Live-channel player screen that handles its own clicks and focus changes and listens for events
 * from the VAST ad players.
 */
@KeepAnnotation
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {

    lateinit var binding: ChannelDetailBinding
    var isFullscreen = false
    var controlsLocked = false
    var adPlaying: Boolean = false
    var channelPosition = 0
    var vastPlayer: AdsPlayerVast? = null
    var lastChannelPosition = 0
    var secondaryVastPlayer: AdsPlayerVast? = null
    var channelList: List<LiveChannelModel>? = null
    var channelViewModel: ChannelViewModel? = null
    var adsAvailable: Boolean = false
    var trackSelector: DefaultTrackSelector? = null
    var loadJob: Job? = null
    var currentCategory: String = ""
    /**
     * Starts as the app default engine; updatePlayerEngine replaces it with the saved live-TV
     * choice.
     */
    var playerType: String = AppConstants.instance.getPlayerEngine()
    val maxReconnect: Int
    var aspectMode = 0
    var adSecondsLeft = 0
    var errorCount: Int = 0
    lateinit var playerEngine: String
    lateinit var channelUrl: String
    lateinit var mainHandler: Handler
    lateinit var uiHandler: Handler
    lateinit var brightnessTask: Runnable
    lateinit var infoHandler: Handler
    lateinit var autoHideTask: Runnable
    lateinit var adHandler: Handler
    lateinit var hideRunnable: Runnable

    lateinit var touchExecutor: ITouchSystemExecute

    /**
     * Only "EXO", "PURPLE" and "VLC" are kept as they are; any other saved value leaves
     * playerEngine as an empty string.
     */
    fun updatePlayerEngine() {
        getViewModel().reloadSettings()
        // The schedule group is hidden in fullscreen and shown otherwise.
        binding.groupSchedule.visibility = if (isFullscreen) View.GONE else View.VISIBLE
        playerType = Prefs.instance.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.instance.getPlayerEngine())
        playerEngine = when (playerType) {

            "EXO" -> {
                "EXO"
            }
            "PURPLE" -> {
                "PURPLE"
            }

            "VLC" -> {
                "VLC"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * adPlaying also marks the dialog as open: it is set before show and cleared by the dismiss
     * callback, so further calls do nothing while an ad or this dialog is up.
     */
    fun showTrackSelectionDialog() {
        if (!adPlaying) {
            val selector = trackSelector
            if (selector != null && TrackSelectionDialog.isTrackSelectionAvailable(selector)) {
                adPlaying = true
                TrackSelectionDialog.createForTrackSelector(
                    selector
                ) { adPlaying = false }.show(supportFragmentManager, null)
            }
        }
    }

    /**
     * Play/pause starts selected. Fullscreen, back, EPG and the overlay close button get click
     * handling only, with no focus listener.
     */
    fun bindListeners() {
        binding.playerControls.btnPlayPause.isSelected = true
        binding.playerControls.btnPlayPause.setOnClickListener(this)
        binding.btnFullscreen.setOnClickListener(this)
        binding.playerControls.btnPrevious.setOnClickListener(this)
        binding.playerControls.btnNext.setOnClickListener(this)
        binding.playerControls.btnRewind.setOnClickListener(this)
        binding.playerControls.btnForward.setOnClickListener(this)
        binding.playerControls.btnAspectRatio.setOnClickListener(this)
        binding.playerControls.btnAudioTrack.setOnClickListener(this)
        binding.playerControls.btnSubtitle.setOnClickListener(this)
        binding.playerControls.btnFavorite.setOnClickListener(this)
        binding.playerControls.btnLock.setOnClickListener(this)
        binding.playerControls.btnSettings.setOnClickListener(this)
        binding.playerControls.btnBack.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.closeSearchButton.setOnClickListener(this)
        binding.executeSearchButton.setOnClickListener(this)
        binding.btnEpg.setOnClickListener(this)
        binding.overlayLayout.btnClose.setOnClickListener(this)
        binding.playerControls.btnPrevious.onFocusChangeListener = this
        binding.playerControls.btnNext.onFocusChangeListener = this
        binding.playerControls.btnRewind.onFocusChangeListener = this
        binding.playerControls.btnForward.onFocusChangeListener = this
        binding.playerControls.btnAspectRatio.onFocusChangeListener = this
        binding.playerControls.btnAudioTrack.onFocusChangeListener = this
        binding.playerControls.btnSubtitle.onFocusChangeListener = this
        binding.playerControls.btnFavorite.onFocusChangeListener = this
        binding.playerControls.btnLock.onFocusChangeListener = this
        binding.playerControls.btnSettings.onFocusChangeListener = this
        binding.playerControls.btnPlayPause.onFocusChangeListener = this
        binding.btnSearch.onFocusChangeListener = this
        binding.closeSearchButton.onFocusChangeListener = this
        binding.executeSearchButton.onFocusChangeListener = this
    }

    /**
     * The counter is static, so plays add up across screens. Counts 1, 5, 10 and 15 run the check,
     * while 2 to 4 skip it. This path can only clear adsAvailable, never set it.
     */
    fun countAdPlay() {
        AdsCounter.ADS_PLAY_COUNTER++
        // Checked on the first play and on every fifth one after that
        if (AdsCounter.ADS_PLAY_COUNTER == 1 || AdsCounter.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (vastPlayer == null) adsAvailable = false
            } catch (e: java.lang.Exception) {
                adsAvailable = false
                e.printStackTrace()
            }
        }
    }

    fun applyLayoutSizes() {
        binding.leftArrowLayout.visibility = View.GONE
        ViewUtils.setWidth(binding.btnSearch, 25)
        ViewUtils.setHeight(binding.btnSearch, 30)
        ViewUtils.setWidth(binding.searchOpenView, 25)
        ViewUtils.setHeight(binding.searchOpenView, 70)
        ViewUtils.setMargin(binding.closeSearchButton, 5)
        ViewUtils.setMargin(binding.searchInputText, 0)
        ViewUtils.setHeight(binding.searchInputText, 0)
        ViewUtils.setHeight(binding.executeSearchButton, 5)
    }

    /**
     * Each task is removed before it is posted, so only one run stays pending. Repeated calls push
     * all three back to 10000 ms after the latest call.
     */
    fun restartTimers() {
        uiHandler.removeCallbacks(brightnessTask)
        uiHandler.postDelayed(brightnessTask, 10000L)
        adHandler.removeCallbacks(hideRunnable)
        adHandler.postDelayed(hideRunnable, 10000L)
        infoHandler.removeCallbacks(autoHideTask)
        infoHandler.postDelayed(autoHideTask, 10000L)
    }

    /**
     * forceMessage sets the generic text even when the view is hidden. When the view is neither
     * visible nor forced, the old text is kept.
     */
    fun updateEmptyText(visible: Boolean, forceMessage: Boolean) {
        binding.txtNoDataforChannelVgv.visibility = if (visible) View.VISIBLE else View.GONE
        if (forceMessage) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_data_found)
        } else if (visible) {
            // Exact, case-sensitive match on the category name.
            if (currentCategory == "Favorites") {
                binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_favorites_found)
            } else {
                binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_channels_found)
            }
        }
    }

    fun showAfterDelay(delay: Long) {
        // If the controls are already hidden, no job is started.
        if (binding.brightnessControls.visibility != View.VISIBLE) return

        // Tied to lifecycleScope, so the pending hide is cancelled when the activity is destroyed.
        loadJob = lifecycleScope.launch {
            // Hides the brightness controls once the delay has passed
            kotlinx.coroutines.delay(delay)
            binding.brightnessControls.visibility = View.GONE
        }
    }
}
