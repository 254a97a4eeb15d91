package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import channels.ChannelViewModel
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils_base.BaseActivity
import kotlin.math.ceil
import utils.formatDurationHours
import utils.formatTime
import utils.toDisplayText

@UnstableApi
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private var baseModels: ArrayList<BaseModel>? = null

    private var isActive = false
    private var isControlsVisible : Boolean = false
    private var isPlayerReady = false

    private var adsPlayer: AdsPlayerVast? = null

    private var channelViewModel: ChannelViewModel? = null
    private var previewChannelViewModel: ChannelViewModel? = null

    private lateinit var aspectRatio: Rational

    private var pendingChannel: LiveChannelModel? = null
    private var currentChannel: LiveChannelModel? = null
    private var previousChannel: LiveChannelModel? = null

    private var totalLiveTvCount = 0L

    private var commonDialog: CommonDialog? = null
    private var pinDialog: PinDialog? = null

    private var videoView: PurpleVideoView? = null
    private var mediaSource: MediaSource? = null

    private var channelAdapter: ChannelListAdapter? = null
    private var categoryAdapter: ChannelCategoryAdapter? = null

    private var searchQuery: String = ""
    private var currentPage = 1
    private var totalPages = 0
    private var pendingCategoryIndex: Int = 0
    private var selectedChannelIndex = 0
    private lateinit var selectedCategoryName: String

    private val reconnectHandler = Handler(Looper.getMainLooper())
    private lateinit var videoTouchCallback: IVideoTouchCallback

    fun setObserver() {
        viewModel.isFavorite.observe(this) { isFav ->
            binding.apply {
                // The schedule and the EPG description use the same condition: both show only when
                // the item is not a favourite.
                groupSchedule.visibility =
                    if (!isFav) View.VISIBLE else View.GONE
                groupEpgDescription.visibility =
                    if (isFav) View.GONE else View.VISIBLE
                if(!isFav){
                    handleSavedPosition(2)
                }
            }
        }

        viewModel.channelDetails.observe(this) { channel ->
            pendingChannel = channel
            viewModel.loadCategories()
        }
        viewModel.lastWatched.observe(this) { history ->
            if (history != null) {
                lastWatchedHistory = history
                // Both stream_id and categoryId must be present; the !! throws if either is null.
                viewModel.fetchLastWatchChannel(history.stream_id!!, history.categoryId!!)
            } else {
                // With no watch history, categories load straight away.
                viewModel.loadCategories()
            }
        }
        viewModel.categories.observe(this) { list ->
            if (!list.isNullOrEmpty()){
                baseModels = ArrayList(list)
                // The count is assigned inside the callback, not when this call returns.
                PurpleSDK.db.liveTv().getTotalLiveTvCount { count ->
                    totalLiveTvCount = count.toLong()
                }
            }else{
                // A null or empty category list shows the placeholder and ends loading.
                setPlaceholderVisible(true)
                dismissLoader();
            }
        }

        viewModel.channelNumber.observe(this) { pos ->
            if (searchQuery.isNotEmpty()) {
                if (pos != null) {
                    when {
                        // While searching, a zero or negative count clears the list, but a null
                        // count changes nothing.
                        pos <= 0L -> {
                            setPlaceholderVisible(true)
                            totalPages = 0
                            updateProgramUI(ArrayList())
                        }

                        else -> {
                            setPlaceholderVisible(false)
                            // channels are loaded in pages of 50
                            totalPages = ceil(pos / 50.0).toInt()
                            viewModel.fetchChannelList(currentPage, selectedCategoryId, searchQuery)
                        }
                    }
                }
            } else {
                when {
                    pos != null && pos > 0L -> {
                        setPlaceholderVisible(false)
                        // For example, 120 channels give ceil(120 / 50.0) = 3 pages.
                        totalPages = ceil(pos / 50.0).toInt()
                        viewModel.fetchChannelList(currentPage, selectedCategoryId)
                    }
                    else -> {
                        // Without a search, a null count is handled the same way as zero.
                        setPlaceholderVisible(true)
                        totalPages = 0
                        updateProgramUI(ArrayList())
                    }
                }
            }
        }

        viewModel.channelList.observe(this) { items ->
            if(searchQuery.isNotEmpty()){
                binding.apply {
                    vgvChannelSearch.visibility = View.VISIBLE
                    // Search results are shown even when empty, paired with the no-data text.
                    txtNoDataForSearch.visibility = if(items.isNullOrEmpty()) View.VISIBLE else View.GONE
                    showChannels(items as ArrayList<LiveChannelModel>)
                    // Focus returns to the search field after each result update.
                    searchView.requestFocus()
                }
            }
           else{
                // Outside search, an empty list is ignored, so the loader is not dismissed here.
                if (!items.isNullOrEmpty()) {
                    dismissLoader()
                    updateChannelAdapter(items)
                }

            }
        }

        // EPG / program descriptions
        viewModel.programDescriptions.observe(this) { descriptions ->
            viewModel.favoriteStatus.value = false
            dismissLoader()
            // Cleared first so an empty or fully elapsed schedule leaves no programme from an
            // earlier channel behind.
            epgList = null
            epgDescription = null
            if (!descriptions.isNullOrEmpty()) {
                binding.clEpgInfo.visibility = View.VISIBLE
                // Sorting by start time lets the loop below treat the first entry that has not yet
                // ended as the current (or next) programme; epgList and lastNavigatedIndex both
                // refer to this sorted order.
                val sorted = descriptions.sortedBy { it.start_time }
                epgList = sorted

                val currentTime = System.currentTimeMillis()
                var found = false
                for (index in sorted.indices) {
                    val pd = sorted[index]
                    // A programme whose end time equals the current time counts as finished.
                    if (pd.end_time <= currentTime) continue
                    val startTime = pd.start_time
                    val endTime = pd.end_time

                    epgDescription = pd
                    lastNavigatedIndex = index

                    binding.apply {
                        txtProgramTitle.text = toDisplayText(pd.programme_title)
                        txtStartTime.text = formatTime(startTime, true)
                        txtEndTime.text = formatTime(endTime, true)
                        txtProgramDesc.text = toDisplayText(pd.programme_desc)
                        val remainingMillis = endTime - currentTime
                        val remainingStr = "~ ${formatDurationHours(remainingMillis)}"
                        txtRemaining.text = toDisplayText(remainingStr)
                        // Receives the milliseconds left until this programme ends.
                        handleDelayChange(remainingMillis)


                        val channelModel = pendingModel
                        if (channelModel is LiveChannelModel) {
                            txtChannelName.text = toDisplayText(channelModel.name)
                        }

                        txtTitle.text = toDisplayText(pd.programme_title)
                        txtTime.text = toDisplayText(remainingStr)
                        txtDesc.text = toDisplayText(pd.programme_desc)

                        progressBar.apply {
                            // Both bars use milliseconds: a 30-minute programme 10 minutes in
                            // gives max 1,800,000 and progress 600,000.
                            max = (endTime - startTime).toInt()
                            progress = (currentTime - startTime).toInt()
                        }
                        progressBarEpg.apply {
                            max = (endTime - startTime).toInt()
                            progress = (currentTime - startTime).toInt()
                        }
                    }
                    found = true
                    break
                }



                // Every programme has already ended, so the schedule group is hidden while the EPG
                // panel stays visible.
                if (!found) binding.groupSchedule.visibility = View.GONE
            } else {
                binding.clEpgInfo.visibility = View.GONE
                binding.groupSchedule.visibility = View.GONE
            }

            handleSelectedPositionChanged(1)
        }
    }

}
