package com.alletec.player.activities

import android.os.Handler
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.purpleiptv.AppResources
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.evlador.ads.vsdk.BluePlayer
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.CustomModel
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import app.ui.StringUtils
import common.formatTime
import common.setupVerticalGrid
import app.ui.binding.ChannelDetailBinding
import l4.w0_2
import org.koin.androidx.viewmodel.ext.android.viewModel

@w0_2
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {

    lateinit var binding: ChannelDetailBinding
    val viewModel: ShowChannelDetailsViewModel by viewModel()
    var channelAdapter: ChannelListAdapter? = null
    var categoryAdapter: ChannelCategoryAdapter? = null
    var epgAdapter: ChannelAdapter? = null
    lateinit var layoutAnimationController: LayoutAnimationController
    lateinit var bluePlayer: BluePlayer

    var baseModels: ArrayList<BaseModel>? = null

    var baseModel: BaseModel? = null
    var currentModel: BaseModel? = null
    var currentChannel: LiveChannelModel? = null
    var selectedChannel: LiveChannelModel? = null
    var lastPlayedChannel: LiveChannelModel? = null
    var historyModel: HistoryModel? = null
    var epgDescriptions: List<EPGModelDescription>? = null
    var channelList = ArrayList<LiveChannelModel>()
    var unfilteredChannels: List<LiveChannelModel>? = null
    var handler: Handler
    var channelUrl: String
    var searchQuery = ""

    var brightnessLevel = 0
    var isFullscreen = false
    var dialogOpen = false

    var currentCategory: String = ""
    var currentChannelIndex = -1
    var selectedCategoryIndex = -1
    var loadedChannelCount = 0

    var currentPlayerView = 1
    var adPlaying = false
    var channelDialog: PinDialog? = null
    var vlcPlayer: VLCPlayer? = null
    var vastPlayer: AdsPlayerVast? = null
    var fullscreen = false
    var dialog: CommonDialog? = null
    var purpleVideoView: PurpleVideoView? = null
    var playerView: PlayerView? = null
    var requestDisposable: lf.e_2? = null
    var timerDisposable: lf.e_2? = null
    var controlsLocked = false
    var autoHideTask: Runnable
    val clearStateTask: Runnable
    var bufferingCount = 0
    var adShowing = false
    var loadAttempt = 0
    var awaitingLoad = false
    var channelSelected = false

    fun selectCategory(argTitle: String, index: Int) {
        selectedCategoryIndex = index
        currentCategory = argTitle
        // This throws if baseModels is null or the index is out of range. Any entry other than
        // LiveChannelModel or CustomModel fails the cast.
        baseModel =
            if ((baseModels!![index]) is LiveChannelModel) baseModels!![index] as LiveChannelModel else baseModels!![index] as CustomModel
        // State is cleared before the new category's channels are requested.
        resetState()
        viewModel.loadChannels(currentCategory)
        if (categoryAdapter != null) {
            val adapter = categoryAdapter
            if (adapter!!.selectedPosition != index) {
                // The previously selected row is notified before the selection moves, so both rows
                // rebind. A position of -1 means nothing was selected.
                if (adapter.selectedPosition != -1) categoryAdapter?.notifyItemChanged(
                    adapter.selectedPosition, 200
                )
                categoryAdapter?.selectedPosition = (index)
                categoryAdapter?.notifyItemChanged(index, 100)
            }
        }

    }

    fun onChannelsLoaded(channels: List<LiveChannelModel>) {
        binding.progressLoadLiveTv.visibility = View.GONE

        // An empty result only hides the progress bar and keeps the current list.
        if (channels.isNotEmpty()) {
            loadAttempt++
            if (fullscreen) {
                fullscreen = false
                awaitingLoad = false
                channelList.addAll(channels)
                val size = channelAdapter?.items?.size ?: 0
                channelAdapter?.items?.addAll(channels)
                channelAdapter?.notifyItemRangeInserted(size, (channelAdapter?.items?.size ?: 0) - size)
                restoreLastChannel()
            } else {
                // Any other load replaces the list outright.
                loadedChannelCount = channels.size
                channelList = ArrayList(channels)
                if (currentCategory == "Recently Added") {
                    // With an active search, the full result is kept so the filter can be
                    // reapplied to it.
                    if (searchQuery.isNotEmpty()) {
                        unfilteredChannels = ArrayList(channels)
                        filterChannels()
                    } else {
                        setupChannelList(channelList)
                    }
                } else {
                    setupChannelList(channelList)
                }
            }
        }
    }

    fun selectChannel(prev: Int, channel: LiveChannelModel) {
        channelSelected = true
        currentChannel = channel
        channelAdapter?.apply {
            // Choosing the already selected row skips the notifications but still starts playback.
            if (prev != RecyclerView.NO_POSITION && selectedPosition != prev) {
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition, 200)
                }
                selectedPosition = prev
                notifyItemChanged(selectedPosition, 100)
            }
        }
        playMedia(1)

    }

    fun refreshUi() {}

    /**
     * Each reference is nulled after release, so a second call skips those releases.
     */
    fun releaseResources() {
        channelDialog?.dismissSafely()
        dialog?.dismissSafely()
        stopHandlers()
        vlcPlayer?.release()
        timerDisposable?.dispose()
        purpleVideoView?.release(true)
        stopPlayback()
        disposeRequest(5)
        requestDisposable?.dispose()
        vastPlayer?.onDestroy()
        // The lateinit check avoids an exception when the player was never created.
        if (this::bluePlayer.isInitialized) bluePlayer.onRelease()
        requestDisposable = null
        timerDisposable = null
        vastPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null
        channelDialog = null
        dialog = null
    }


    fun bindChannelDetails(prev: Int) {
        currentChannel?.let { channel ->
            Glide.with(binding.channelImage).load(channel.stream_icon)
                .z(AppResources.drawable.default_channel_logo).into(binding.channelImage)
            binding.channelNumber.text = channel.num.toString()
            binding.channelTitle.text = StringUtils.clean(channel.name)
            binding.channelOptions.btnFavourite.isSelected = channel.favourite
            binding.imgParentalLock.visibility =
                if ((channel.parental_control)) View.VISIBLE else View.GONE

        }

        // The EPG block shows only while a dialog is open or descriptions are loaded, and even
        // then only when a current programme exists.
        if (dialogOpen || !epgDescriptions.isNullOrEmpty()) {
            if (currentEpg == null) {
                binding.groupEpgDescription.visibility = View.GONE
            } else {
                binding.groupEpgDescription.visibility = View.VISIBLE
                binding.programName.text = StringUtils.clean(currentEpg!!.programme_title)
                binding.programSynopsis.text = StringUtils.clean(currentEpg!!.programme_desc)
                binding.programTime.text =
                    String.format( "%s - %s", formatTime(currentEpg!!.start_time, true), formatTime(currentEpg!!.end_time, true)
                    )
                val start = currentEpg!!.start_time
                val end = currentEpg!!.end_time
                val now = System.currentTimeMillis()
                // Times are in milliseconds, matching System.currentTimeMillis(). For a
                // 10:00–11:00 programme viewed at 10:15, max is 3,600,000 and progress is 900,000,
                // so the bar shows 25%. Durations fit in Int only below about 24.8 days.
                binding.programProgress.max = (end - start).toInt()
                binding.programProgress.progress = (now - start).toInt()
            }
        } else {
            binding.groupEpgDescription.visibility = View.GONE
        }
    }

    fun selectModel(index: Int, model: BaseModel) {
        if (model is LiveChannelModel) {
            // Reselecting the same channel does nothing, so no EPG reload is queued.
            if (model == selectedChannel) return
            currentChannelIndex = index
            selectedChannel = model

            binding.channelOptions.btnFavourite.isSelected = model.favourite

            // An id stored as the literal text "null", in any case, counts as having no EPG.
            if (!isFullscreen && model.epg_channel_id != null &&
                !model.epg_channel_id.equals("null", ignoreCase = true)
            ) {
                // Load the EPG after a short delay so fast channel scrolling doesn't trigger every load
                viewModel.epgLoading().r(true)
                handler.removeCallbacks(clearStateTask)
                // Removing the pending task first leaves at most one queued. Only the last
                // selection within 500 ms triggers it.
                handler.postDelayed(clearStateTask,  500)
            } else {
                binding.groupEpgDescription.visibility = View.GONE
                epgDescriptions = (null)
                currentEpg = (null)
                binding.groupSchedule.visibility = View.GONE
                disposeRequest(4)
            }
        }
    }

    fun setEpgList(dbEpgValues: List<EPGModelDescription>) {
        // This is -1 when no entry matches the current programme's uid.
        val currentIndex = dbEpgValues.indexOfFirst { it.uid == currentEpg?.uid }

        epgAdapter = ChannelAdapter(
            this, dbEpgValues, { _, _ -> }, { _, _ -> }, currentIndex
        )
        binding.vgvEpgProgram.setAdapter(epgAdapter)
        setupVerticalGrid(binding.vgvEpgProgram, 1)
        if (prefs.shouldFocusCurrentProgram()) {
            binding.vgvEpgProgram.smoothScrollToPosition(currentIndex)
            // Posted so the selection is applied after the adapter change and scroll request are
            // processed.
            binding.vgvEpgProgram.post {
                binding.vgvEpgProgram.selectedPosition = currentIndex
            }
        }
        binding.vgvEpgProgram.setOnChildViewHolderSelectedListener(ChildSelectedListener())
    }

    private class ChildSelectedListener : OnChildViewHolderSelectedListener()

    companion object {
        /**
         * This is a static field, so the current programme is shared by every instance of this
         * activity and outlives any single one.
         */
        @JvmField
        var currentEpg: EPGModelDescription? = null
    }
}
