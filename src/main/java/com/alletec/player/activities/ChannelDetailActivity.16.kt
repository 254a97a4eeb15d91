package com.alletec.player.activities

import android.os.Handler
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import consent.ConsentPrefs
import app.ui.binding.ChannelDetailBinding
import kotlinx.coroutines.Job
import models.ChannelViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.PrefChecks
import constants.PrefKey
import app.ui.StringUtils

@UnstableApi
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener
    , PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {
    private lateinit var binding: ChannelDetailBinding
    private val liveTvViewModel: LiveTvViewModel by viewModel()

    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var playerView: PlayerView? = null
    private var loadJob: Job? = null
    private var epgJob: Job? = null
    private var isFullscreen = false
    private var adPlaying = false
    private var vastPlayer: AdsPlayerVast? = null
    private var errorCount: Int = 0
    private var adShowing = false
    private lateinit var hideRunnable: Runnable
    private var channelAdapter2: ChannelListAdapter? = null
    private var categoryAdapter: ChannelCategoryAdapter? = null
    private var selectedChannel: LiveChannelModel? = null
    private lateinit var touchCallback: IVideoTouchCallback
    private var currentCategory: String = ""
    private var selectedIndex: Int = -1
    private var channelIndex: Int = 1
    private var dialog: CommonDialog? = null

    private var searchQuery: String = ""
    private var channelCount: Int = 0
    private var adsAvailable = false
    private var trackSelector: DefaultTrackSelector? = null
    private var mediaSource: MediaSource? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var currentChannel: LiveChannelModel? = null
    private var channelViewModel: ChannelViewModel? = null
    private lateinit var epgHandler: Handler
    private var channelDialog: PinDialog? = null
    private var currentModel: BaseModel? = null
    private var epgAdapter: ChannelAdapter? = null
    private var adProgress: Int = 0
    private var pendingPosition: Int = 0
    private var lastPosition: Int = 0
    private lateinit var contentType: PSType
    private var currentUrl: String? = null

    private var channelList2: ArrayList<LiveChannelModel> = arrayListOf()

    companion object {
        var selectedEpgDescription: EPGModelDescription? = null
    }

    // Saves the playing channel to the watch history, updating an existing entry or inserting a new one.
    private fun recordWatchHistory(onComplete: () -> Unit) {
        // Without a stream id nothing is recorded, but onComplete still runs through runAction so
        // callers always continue.
        if (StringUtils.isNullOrEmpty(currentChannel?.stream_id)) {
            runAction(onComplete)
            return
        }
        if (!StringUtils.isNullOrEmpty(currentUrl)) {
            // The dashboard URL is only overwritten with a non-empty value, so a blank URL keeps
            // the previous one.
            currentUrl?.let { Prefs.putString(PrefKey.KEY_DASHBOARD_VIDEO_URL, it) }
        }
        // A uid of 0 counts as not stored, so such a row gets a fresh insert instead of an update.
        PurpleSDK.db.history().getHistoryByStreamId(currentChannel?.stream_id ?: "") { history ->
            if (history != null && history.uid != 0L) {
                // Only the last-watched time changes for an existing entry. The first-watch time
                // and other fields stay as they were.
                PurpleSDK.db.history().updateLiveTvHistory(
                    history.uid,
                    currentDateTime
                ) { onComplete() }
            } else {
                // onComplete runs inside the database callback in both branches, so it fires after
                // the write finishes.
                PurpleSDK.db.history().insert(
                    HistoryModel().apply {
                        this.connectionId = this@ChannelDetailActivity.prefs.connection.uid
                        this.stream_type = streamType
                        this.stream_id = currentChannel?.stream_id
                        this.play_name = currentChannel?.name
                        this.first_watch_at = currentDateTime
                        this.last_watch_at = currentDateTime
                        this.playing_url = playingUrl
                        this.player_type = playerType
                        this.categoryId = currentChannel?.category_id
                    }
                ) { onComplete() }
            }
        }
    }

    private fun playLiveTvInVideoView(headers: Map<String, String>) {
        // Only one playback surface stays visible, so the other players are hidden before this one
        // is shown.
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purpleVideoView?.visibility = View.VISIBLE
        // A User-Agent passed in the headers takes priority. Otherwise the fixed default string is
        // sent.
        val userAgent = if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Nimbus IJK Player"
        // The view must already exist here, because the non-null assertion throws otherwise.
        purpleVideoView!!.setVideoPath(currentUrl, userAgent)
        // Re-apply the volume button's state so the new stream starts muted or unmuted to match
        // it.
        setVolumeEnabled(binding.playerControls.btnVolume.isSelected)
    }

    // Locked channels opened from these categories or from a search ask for the PIN first.
    private fun selectChannel2(position: Int, model: LiveChannelModel) {
        // adShowing is reused here to mean "this channel needs a PIN". It is cleared on entry and
        // again on exit.
        adShowing = false
        currentModel = model
        // On mobile the list selection updates at once, even while an ad is playing. It runs again
        // later if the channel opens.
        if (prefs.isMobile()) {
            selectModel(position, model)
        }
        // While an ad plays, the channel is not switched.
        if (isAdPlaying()) {
            return
        }
        // In other categories, a locked channel opens without a PIN unless a search is active.
        when (currentCategory) {
            "Recently Watched",
            "All",
            "Favorites",
            "Recently Added" -> {
                if (model.parental_control) {
                    adShowing = true
                }
            }

            else -> {}
        }
        // Whitespace-only search text does not count as an active search.
        if (binding.searchEditText.text?.trim().toString().isNotEmpty()) {
            if (model.parental_control) adShowing = true
        }

        // The PIN is only asked for when the preference is on. Cancelling drops the dialog and
        // leaves the current channel playing.
        if (adShowing && prefs.isPinEnabled) {
            channelDialog = PinDialog.PinBuilder()
                .withOnCancelListener {
                    channelDialog = null
                }
                .withOnConfirmListener {
                    channelDialog = null
                    selectModel(position, model)
                    selectChannel(position, model)
                }.create(this)
        } else {
            selectModel(position, model)
            selectChannel(position, model)
        }
        // The dialog callbacks do not read this flag, so clearing it right after creating the
        // dialog is fine.
        adShowing = false
    }

    private fun setupViews2() {
        binding.imgBackController.visibility =
            if (prefs.isMobile()) View.VISIBLE else View.GONE
        binding.channelTitle.isSelected = true
        binding.epgTitle.isSelected = true

        binding.searchOpenView.visibility = View.GONE
        binding.vgvChannelSearch.visibility = View.GONE
        binding.groupSchedule.visibility = View.GONE
        binding.flAdsLayoutLiveTv.visibility = View.VISIBLE
        binding.groupEpgDescription.visibility = View.GONE

        binding.txtNoDataforChannelVgv.visibility = View.GONE
        binding.txtNoDataForSearch.visibility = View.GONE

        bindViews()
        val toolbarTitle = if (isFullscreen) {
            AppResources.ViewIds2.TITLE_FULLSCREEN
        } else {
            AppResources.ViewIds2.TITLE_WINDOWED
        }
        setToolbarTitle(resources.getString(toolbarTitle))

        if (isFullscreen) binding.playerControls.imgEpg.visibility = View.GONE
        // The picture-in-picture button is only shown on mobile with the hardware decoder enabled.
        if (isHardwareDecoderEnabled() && prefs.isMobile()) {
            binding.playerControls.btnPipMode.visibility = View.VISIBLE
        }
        // Each panel is moved off-screen by its own measured size. A view that has not been laid
        // out yet reports 0 and stays in place.
        binding.channelPanel.translationX = binding.channelPanel.width.toFloat()
        binding.epgPanel.translationX = binding.epgPanel.width.toFloat()
        binding.bottomBar.translationY = binding.bottomBar.height.toFloat()
        binding.leftPanel.translationX = -binding.leftPanel.width.toFloat()
        // Touch listeners
        binding.touchAreaStart.setOnTouchListener { view, event ->
            consumeTouchStart(view, event)
        }
        binding.touchAreaEnd.setOnTouchListener { view, event ->
            consumeTouchEnd(view, event)
        }
        initPlayerView()
        TouchController(touchCallback, binding.dummyPlayerViewLivetv)
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(this@ChannelDetailActivity, v, actionId, event)
        }
        // The VAST listener is only wired up when a VAST player was created.
        if (vastPlayer != null) {
            vastPlayer?.initListener(
                binding.vastPlayerView,
                this@ChannelDetailActivity,
                resources.getString(AppResources.ViewIds2.AD_TITLE),
                "7.0",
                packageName,
                binding.vastAdContainer,
                this
            )
        }
        // The ad player is only built when a VAST player exists and the license check says ads are
        // not disabled.
        if (vastPlayer != null && !PrefChecks.isEnabled(UtilMethods.isLicensed())) {
            binding.bluePlayerView.visibility = View.VISIBLE
            BluePlayer(
                this@ChannelDetailActivity,
                true,
                vastPlayer,
                "nimbus",
                resources.getString(AppResources.ViewIds2.AD_TITLE),
                !prefs.isMobile(),
                ConsentPrefs.AD_CONSENT,
                AppConstants.flavor
            ).initPlayer(binding.bluePlayerView).also {
                // Keep the reference so the ad player can be reached after setup.
                bluePlayer = it
            }
        }
    }
}
