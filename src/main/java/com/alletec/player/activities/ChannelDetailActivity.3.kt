package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ChannelViewModel
import app.ui.binding.ChannelDetailBinding
import extensions.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import tasks.DisposableTask

@KeepAnnotation
class ChannelDetailActivity : BaseActivity(),
    View.OnClickListener, View.OnFocusChangeListener, PlayerView.e_2,
    AdsPlayerVast.OnPlayerEventChangeListener {
    ///////////////////////////////////////ViewBinding//////////////////////////////////////////////////
    val viewModel: ChannelViewModel by viewModel()
    private lateinit var binding: ChannelDetailBinding
    ////////////////////////////////////////ArrayList///////////////////////////////////////////////////
    private var channelList2: ArrayList<LiveChannelModel> = ArrayList()
    private var channelList: List<LiveChannelModel>? = null
    private var currentChannel: LiveChannelModel? = null
    var currentChannel2: LiveChannelModel? = null
    ///////////////////////////////////////Player//////////////////////////////////////////////////
    private var purpleVideoView: PurpleVideoView? = null
    private var exoPlayer: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var vlcPlayer: VLCPlayer? = null
    ////////////////////////////////////////Handler////////////////////////////////////////////////
    private lateinit var adHandler: Handler
    private lateinit var aspectRatioHandler: Handler
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var controlsHandler: Handler
    private lateinit var controlsTask: Runnable
    private lateinit var hideTask: Runnable
    private lateinit var hideHandler: Handler
    private lateinit var videoTouchCallback: IVideoTouchCallback
    lateinit var layoutAnimation: LayoutAnimationController
    private val streamType: PSStreamType = PSStreamType.LIVE
    private lateinit var psType: PSType
    private lateinit var streamUrl: String
    private var disposable: DisposableTask? = null
    private var secondDisposable: DisposableTask? = null
    private var currentCategoryIndex = -1
    private var currentCategory = ""
    private var currentChannelIndex = -1
    private var selectedIndex = -1
    private var selectedMode: String = AppConstants.defaultMode
    private var searchQuery = ""
    private var currentPage = 1
    private var adSecondsLeft = 0
    private var adProgress = 0
    private var errorCount = 0
    private var lastPlayedIndex = 0
    private var channelCount = 0
    private var channelIndex = 0
    private var rowIndex = 0
    private var columnIndex = 0
    private var isFullScreen = false
    private var isAdShowing = false
    var pendingChannel: LiveChannelModel? = null
    var currentModel: BaseModel? = null
    var channelAdapter: ChannelListAdapter? = null
    var controlsLocked = false
    var firstChannelSelection = true
    var popupWindow: PopupWindow? = null

    companion object {
        var epgDescription: EPGModelDescription? = null
    }

    // Counts the ad down by one second and updates the countdown views
    private val adCountdownTask = Runnable {
        adSecondsLeft--
        binding.layoutAds.txtAdsCount.text = adSecondsLeft.toString()
        adProgress -= 25
        if (adProgress >= 0) {
            binding.layoutAds.circularProgressBar.setProgressWithAnimation(adProgress)
        }
        // The next tick is scheduled only while seconds remain. At zero the countdown stops and
        // the ad message replaces the info panel.
        if (adSecondsLeft != 0) {
            startAdCountdown()
        } else {
            binding.layoutAds.txtAdsMsg.visibility = View.VISIBLE
            binding.layoutAds.layoutAdsInfo.visibility = View.GONE
        }
    }
    private var pendingRunnable = Runnable {
        binding.txtAspectRatioExo.visibility = View.GONE
    }

    private fun restoreSelectedPosition() {
        binding.vgvChannels.setSelectedPosition(selectedIndex)
    }

    /**
     * vlcPlayer must be non-null here or this throws.
     */
    private fun muteVlcPlayer() {
        vlcPlayer!!.setBackgroundColor(0)
        vlcPlayer!!.disableVolume()
    }

    private fun mutePurpleVideoView() {
        purpleVideoView!!.disableVolume()
    }

    /**
     * Always returns true, so touches on the view are consumed and never reach views below it.
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun consumeTouchEvent(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            hideKeyboardAndSearch()
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false
    }

    private fun onPopupDismissed() {
        popupWindow?.dismiss()
        // playWhenReady also covers a player that is buffering and would start on its own, so it
        // is paused too.
        if (exoPlayer?.isPlaying == true || exoPlayer?.playWhenReady == true) {
            pausePlayback()
        }
    }

    private fun hideLeftArrow() {
        binding.leftArrowLayout.visibility = View.GONE
    }

    /**
     * Both handlers and tasks are lateinit, so this throws if called before they are assigned.
     */
    fun removeHandlerCallbacks() {
        adHandler.removeCallbacks(adCountdownTask)
        controlsHandler.removeCallbacks(controlsTask)
    }

    /**
     * position is not used. Clearing the field makes repeated calls do nothing.
     */
    fun disposeSubscription(position: Int) {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    fun hideKeyboardAndSearch() {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        searchQuery = binding.etSearch.text.trim().toString()
        if (searchQuery.isNotEmpty()) {
            // "Recently Added" has its own search path. Other categories are prepared first and
            // searched across all categories.
            if (currentCategory == "Recently Added") {
                viewModel.searchRecentlyAdded("All", searchQuery)
            } else {
                prepareSearch()
                viewModel.searchChannels(-1, "All", searchQuery)
            }
        } else {
            // An empty or all-space query clears the results instead of searching.
            setSearchResults(ArrayList())
        }
    }

    // Filters the loaded channels by the search query and shows the result or the empty view
    fun filterSearchResults() {
        var list = ArrayList<LiveChannelModel>()
        val channels = channelList
        if (channels != null) {
            if (!searchQuery.isBlank()) {
                for (model in channels) {
                    val name = model.name
                    if (name != null && name.contains(searchQuery)) {
                        list.add(model)
                    }
                }
                channelList = list
            } else {
                list = channels as ArrayList<LiveChannelModel>
            }
            if (list.size > 0) {
                updateNoDataView(false)
                binding.txtNoDataForSearch.visibility = View.GONE
                binding.vgvChannelSearch.visibility = View.VISIBLE
                setSearchResults(list)
            } else {
                binding.txtNoDataForSearch.visibility = View.VISIBLE
                binding.vgvChannelSearch.visibility = View.GONE
                updateNoDataView(true)
            }
        }
    }

    /**
     * isFavourite is the state before the toggle. The model, icon and stored flag all take the
     * opposite value.
     */
    fun toggleFavourite(isFavourite: Boolean, model: LiveChannelModel?) {
        if (model != null) {
            binding.layoutPlayerInfo.ivFavourite.isSelected = !isFavourite
            if (isFavourite) {
                showToast(R.string.removed_from_favourites)
            } else {
                showToast(R.string.added_to_favourites)
            }
            model.favourite = !isFavourite
            val index = channelList2.indexOfFirst { it.uid == model.uid }
            if (index != -1) {
                channelList2[index] = model
                // The payload asks the adapter for a partial rebind of this row instead of a full
                // one.
                channelAdapter?.notifyItemChanged(index, 700)
            }
            // A null stream_id or name is stored as an empty string. The favourite-count sort runs
            // only after the update callback, so it sees the new flag.
            PurpleSDK.db.liveTv().updateFavourite(model.stream_id ?: "", model.favourite, model.name ?: "") {
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount { }
            }
        }
    }

    /**
     * Any pending hide is removed before reposting, so repeated calls keep the label up until 3 s
     * after the last call.
     */
    fun showAspectRatioText(text: String) {
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = text
        aspectRatioHandler.removeCallbacks(pendingRunnable)
        aspectRatioHandler.postDelayed(pendingRunnable, 3000L)
    }
}
