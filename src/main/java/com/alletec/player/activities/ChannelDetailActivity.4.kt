package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LayoutAnimationController
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChannelDetailBinding
import constants.PrefKey
import extensions.setupVerticalGrid
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ChannelViewModel

@UnstableApi
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.ControllerVisibilityListener,
    AdsPlayerVast.OnPlayerEventChangeListener {
    lateinit var bluePlayer: BluePlayer

    var uiHandler: Handler = Handler(Looper.getMainLooper())

    var currentChannel: LiveChannelModel? = null
    var historyModel: HistoryModel? = null
    var categoryAdapter: ChannelCategoryAdapter? = null
    var channelAdapter: ChannelListAdapter? = null

    var isFullscreen = false

    val viewModel: ShowChannelDetailsViewModel by viewModel()


    var dialogOpen = false

    var controlsLocked = false


    var adsPlayer: AdsPlayerVast? = null
    var brightnessLevel = 0
    var vastPlayer: AdsPlayerVast? = null

    private var epgHandler: Handler = Handler(Looper.getMainLooper())

    private var epgTask: Runnable = Runnable { }

    private val maxRetryCount = 0
    var hideRunnable: Runnable = Runnable { }
    var pendingRunnable: Runnable = Runnable { }
    var viewModel2: ChannelViewModel? = null
    lateinit var binding: ChannelDetailBinding
    lateinit var rational: Rational

    var autoPlayEnabled = true

    var purpleVideoView: PurpleVideoView? = null

    var exoPlayer: ExoPlayer? = null

    var lastPlayedIndex: Int = 0
    private var mediaSource: MediaSource? = null


    var vlcPlayer: VLCPlayer? = null

    private var firstChannelSelection = false
    lateinit var adapterAnimation: LayoutAnimationController
    var playerEngine: String = ""
    var selectedCategory: String = ""
    var streamUrl: String = ""
    /**
     * This screen always plays live streams.
     */
    val streamType: PSStreamType = PSStreamType.LIVE


    fun setupViews() {
        Prefs.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        vastPlayer = AdsPlayerVast()
        adsPlayer = AdsPlayerVast()
        updatePlayerEngine()

        // INVISIBLE rather than GONE keeps the panels in the layout, so they are still measured
        // before the setup below runs.
        binding.panelOverlay.visibility = View.INVISIBLE
        binding.panelInfo.visibility = View.INVISIBLE
        binding.panelControls.visibility = View.INVISIBLE
        binding.panelDetails.visibility = View.INVISIBLE

        // Finish the setup once the root layout has been measured
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A global layout listener fires on every layout pass, so it is removed first to
                // run this setup only once, after the root has real sizes.
                binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                refreshChannelsView()
                refreshUi()
                onLayoutChanged()
                resetPlayback()
                onPlayerReleased()
            }
        })

    }

    fun setVolumeEnabled(enabled: Boolean) {
        when {
            // Volume is either full or muted; only the engine reported as active is touched, and
            // no case matches when none is.
            isExoPlayer() -> exoPlayer?.volume = if (enabled) 1f else 0f
            isVlcPlayer() -> if (enabled) vlcPlayer?.enableVolume() else vlcPlayer?.disableVolume()
            isPurplePlayer() -> if (enabled) purpleVideoView?.enableVolume() else purpleVideoView?.disableVolume()
        }
    }


    fun setupCategoryList(categories: ArrayList<BaseModel>) {
        var categoryPosition =
            if (historyModel != null) categories.indexOfFirst { it is LiveChannelModel && it.category_id == (historyModel!!.categoryId) } else 0

        // indexOfFirst gives -1 when no category matches the history entry; the list then opens at
        // the first category.
        if (categoryPosition < 0) categoryPosition = 0
        binding.vgvChannelCategory.layoutAnimation = adapterAnimation
        dismissLoader()

        categoryAdapter = ChannelCategoryAdapter(
            categories, prefs.isMobileDevice(),
            { },
            { position, _, id, model ->
                if (getSelectedIndex() == position) return@ChannelCategoryAdapter
                // The four aggregate lists never set the ad flag; any other category passes on its
                // own parental_control flag.
                when (id) {
                    "Recently Watched",
                    "All",
                    "Favorites",
                    "Recently Added" -> setAdShowing(false)

                    else -> if (model is LiveChannelModel) setAdShowing(model.parental_control)
                }
                // When parental control is on and isFullscreen2 is set, the category opens only
                // after the PIN is confirmed; cancelling leaves the current category in place.
                if (prefs.isParentalControlEnabled() && isFullscreen2) {
                    PinDialog.PinBuilder()
                        .withOnCancelListener { }
                        .withOnConfirmListener { applySearch(id, position) }
                        .create(this)
                } else {
                    applySearch(id,position)

                }
            },
            PSStreamType.LIVE
        )

        binding.vgvChannelCategory.adapter = categoryAdapter
        setupVerticalGrid(binding.vgvChannelCategory, 1)
        binding.vgvChannelCategory.scrollToPosition(categoryPosition)
        // The EPG scroll is posted 200 ms after the grid scroll, using the same category position.
        binding.vgvChannelCategory.postDelayed({
            scrollEpgToPosition(categoryPosition)
        }, 200)
        binding.vgvChannelCategory.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                setFirstVisibleItem(position)
            }
        })
    }


    fun setupChannelList(channels: List<LiveChannelModel>) {
        binding.vgvChannel.layoutAnimation = adapterAnimation


        channelAdapter = null
        channelAdapter = ChannelListAdapter(
            context = this,
            iconOnly = false,
            models = ArrayList(channels),
            isPinVisible = prefs.isMobileDevice(),
            onClick = { index, it ->
                updateItemAt(index, it)
            },
            onLongClick = { index, model ->
                setAdShowing(false)
                setPendingModel(model)
                if (prefs.isMobileDevice()) {
                    updateItemAt(index, model)
                }
                if (checkNetwork()) return@ChannelListAdapter
                when (getChannelKey()) {
                    "Recently Watched",
                    "All",
                    "Favorites",
                    "Recently Added" -> {
                        // Aggregate lists mix categories, so the channel's own parental_control
                        // flag decides.
                        if ((model as LiveChannelModel).parental_control) setAdShowing(true)
                    }
                }
                // A search in progress may show channels from locked categories
                if (binding.etSearch.text?.trim().toString().isNotEmpty() && (model as LiveChannelModel).parental_control) setAdShowing(
                    true
                )
                if (getCurrentChannel() == model) {


                    // Long-clicking the channel already playing does not restart it; it only
                    // checks playback while it is still loading.
                    if (isLoading()) checkPlaybackActive()

                } else {
                    // A PIN-gated switch restores the last channel on cancel, so the selection
                    // does not stay on a channel that never played.
                    if (isFullscreen2 && prefs.isParentalControlEnabled()) {
                        setChannelDialog(
                            PinDialog.PinBuilder()
                                .withOnCancelListener { restoreLastChannel() }
                                .withOnConfirmListener { updateChannelAt(index, model as LiveChannelModel) }
                                .create(this)
                        )
                    } else {
                        updateChannelAt(index, model as LiveChannelModel)

                    }
                    // The flag is cleared after either branch, whether the switch was immediate or
                    // behind the PIN dialog.
                    setAdShowing(false)
                }
            },
            onViewClick = { _, model, view ->
                if (view != null) onChannelItemClicked(view, model)
            })
        binding.vgvChannel.adapter = channelAdapter
        setupVerticalGrid(binding.vgvChannel, 1)

        // This runs once the new adapter and grid are in place, so the last channel is looked up
        // in the list just built.
        restoreLastChannel()
        binding.vgvChannel.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                setLastVisibleItem(position)
            }
        })


    }

    companion object {

        /**
         * Kept in the companion object, so it is shared by every instance of this activity and
         * outlives any single one.
         */
        var epgDescriptionModel: EPGModelDescription? = null

    }


}
