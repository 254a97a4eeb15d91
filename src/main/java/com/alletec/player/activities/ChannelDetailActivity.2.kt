package com.alletec.player.activities

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.PopupWindow
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.ui.PlayerView
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import app.ui.binding.ChannelDetailBinding
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

@UnstableApi
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {
    var channelSelected: Boolean = false
    var epgDescriptions: MutableList<EPGModelDescription?>? = null
    var baseModels: ArrayList<BaseModel?>? = null
    var dialogOpen: Boolean = false
    var controlsLocked: Boolean = false
    var lastPlayedIndex: Int = 0
    var autoPlayEnabled: Boolean = false
    var brightnessLevel: Int = 0
    var exoPlayer: ExoPlayer? = null
    var adPlaying: Boolean = false
    var fullscreen: Boolean = false
    var adShowing: Boolean = false
    var bufferingCount: Int = 0
    var brightnessStep: Int = 0
    var vastPlayer: AdsPlayerVast? = null
    var controlsHideDelay: Int = 0
    lateinit var aspectRatio: Rational
    var playerView: PlayerView? = null
    var adsAvailable: Boolean = false
    var lastChannelTime: Long = 0
    var dialog: CommonDialog? = null

    var channelDialog: PinDialog? = null


    lateinit var binding: ChannelDetailBinding

    private var purpleVideoView: PurpleVideoView? = null
    private var currentUrl: String? = null
    private lateinit var layoutAnimation: LayoutAnimationController
    var inPictureInPicture: Boolean = false
    private var loadJob: Job? = null
    var epgJob: Job? = null

    var currentChannel2: LiveChannelModel? = null
    var selectedChannel: LiveChannelModel? = null
    var historyModel: HistoryModel? = null
    private var channelListAdapter: ChannelListAdapter? = null
    private var pendingChannel: LiveChannelModel? = null
    private var categoryAdapter: ChannelCategoryAdapter? = null
    var currentModel: BaseModel? = null
    private var channelAdapter: ChannelAdapter? = null

    var popupWindow: PopupWindow? = null
    var channelList2: ArrayList<LiveChannelModel> = ArrayList()
    /**
     * -1 means nothing is selected yet.
     */
    var currentCategoryIndex: Int = -1
    private var currentCategory: String = ""
    private var currentChannelIndex: Int = -1
    var selectedIndex: Int = -1

    private var firstChannelSelection: Boolean = true
    var playerType: String = AppConstants.playerEngine
    var currentPage: Int = 1
    private val maxRetryCount = 0
    var aspectMode: Int = 0
    var adSecondsLeft: Int = 0
    var adProgress: Int = 0
    var bufferIndex: Int = 0


    private lateinit var playerEngine: String
    private lateinit var channelUrl: String

    private var hideControlsHandler: Handler = Handler(Looper.getMainLooper())

    private val hideControlsRunnable: Runnable = Runnable { }

    private val viewModel: ShowChannelDetailsViewModel by viewModel()

    private var brightnessHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var brightnessTask: Runnable

    private var epgHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var epgTask: Runnable

    var loadAttempt: Int = 0
    private var awaitingLoad = false

    private lateinit var touchCallback: IVideoTouchCallback
    private lateinit var touchExecutor: ITouchSystemExecute

    /**
     * Closes the popup before its action runs; with no popup only the action runs.
     */
    private fun dismissPopupAndRunFirstAction() {
        popupWindow?.dismiss()
        runFirstPopupAction()
    }

    private fun dismissPopupAndRunSecondAction() {
        popupWindow?.dismiss()
        runSecondPopupAction()
    }

    private fun dismissPopupAndRunThirdAction() {
        popupWindow?.dismiss()
        runThirdPopupAction()
    }

    private fun loadSelectedChannelEpg() {
        // A missing channel or EPG id is sent as an empty string.
        viewModel.loadEpg(selectedChannel?.epg_channel_id ?: "")
    }

    private fun clearOverlayText() {
        binding.tvOverlayText.text = ""
        // INVISIBLE keeps the overlay's layout space, so the surrounding views do not shift.
        binding.tvOverlayText.visibility = View.INVISIBLE
    }

    private fun selectCategoryAt(position: Int) {
        binding.rvCategories.setSelectedPosition(position)
        // The position is always set on the list, but the row is only rebound when the adapter has
        // items.
        if (categoryAdapter != null && categoryAdapter!!.itemCount > 0) {
            categoryAdapter?.notifyItemChanged(position, 400)
        }
    }

    private fun refreshChannelAdapterItem(position: Int) {
        channelAdapter?.notifyItemChanged(position, 100)
    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        // Any dismissal clears the ad-playing flag, however the dialog was closed.
        adPlaying = false
    }

    // On the first call the initial channel is highlighted, afterwards the
    // current channel is looked up in the list and selected in the adapter.
    private fun updateChannelSelection(position: Int, lastChannel: LiveChannelModel?) {
        if (firstChannelSelection) {
            firstChannelSelection = false
            if (channelList2.isNotEmpty()) {
                if (position == 0) {
                    channelListAdapter?.notifyItemChanged(position, 400)
                } else {
                    // Only reached when position is not 0; lastChannel must then be non-null or
                    // the cast throws.
                    restoreLastChannel(position, lastChannel as LiveChannelModel)
                }
            }
        } else {
            // Without a current channel nothing is selected; the first-call flag is already
            // cleared, so later calls also take this branch.
            val current = currentChannel2 ?: return
            // A channel matches only on category id, category name and number together; with
            // duplicates the first match wins.
            val index = channelList2.indexOfFirst {
                it.category_id == current.category_id && it.category_name == current.category_name && it.num == current.num
            }
            // Skips when no match is found, the row is already selected, or the adapter holds
            // fewer items than channelList2.
            if (index != -1 && channelListAdapter != null && channelListAdapter!!.selectedPosition() != index
                && channelListAdapter!!.itemList().size > index
            ) {
                channelListAdapter?.updateSelection(index)
                channelListAdapter?.notifyItemChanged(index, 900)
                // Scrolls only on the first load attempt, so later refreshes keep the user's
                // scroll position.
                if (loadAttempt == 1) {
                    binding.rvChannels.scrollToPosition(index)
                }
            }
        }
    }

    companion object {



        /**
         * Asks the default selector for decoders matching the MIME type and secure/tunneling
         * needs; only H.264 results are reordered, every other type is returned as given.
         */
        fun getSupportedDecoders(
            mimeType: String,
            requiresSecureDecoder: Boolean,
            requiresTunnelingDecoder: Boolean,
        ): List<MediaCodecInfo> {
            val actual = MediaCodecSelector.DEFAULT.getDecoderInfos(
                mimeType, requiresSecureDecoder, requiresTunnelingDecoder
            )

            // H.264 decoders are offered in reverse of the default order
            if (mimeType == MimeTypes.VIDEO_H264) {
                // Reverses a copy so the selector's own list is left untouched, e.g. [A, B, C]
                // comes back as [C, B, A].
                val reversed = ArrayList(actual)
                reversed.reverse()
                return reversed
            }
            return actual
        }

        /**
         * Kept in the companion object, so one description is shared by every instance of this
         * activity and outlives any single one.
         */
        private var selectedEpgDescription: EPGModelDescription? = null

        fun setDescription(description: EPGModelDescription?) {
            selectedEpgDescription = description
        }

        fun getEpgDescription(): EPGModelDescription? {
            return selectedEpgDescription
        }


    }
}
