package com.alletec.player.activities

import android.animation.Animator
import android.util.Rational
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ChannelDetailBinding
import extensions.hideToBottom
import extensions.hideToLeft
import extensions.hideToRight

import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity

import kf.i0_2
import l4.w0_2
import lf.e_2

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

@w0_2
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
        PlayerView.ControllerVisibilityListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var binding: ChannelDetailBinding
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private lateinit var layoutAnimation: LayoutAnimationController
    private var mediaSource: MediaSource? = null
    private var currentChannel: LiveChannelModel? = null
    private var commonDialog: CommonDialog? = null
    private var channelListAdapter: ChannelListAdapter? = null
    private var channelCategoryAdapter: ChannelCategoryAdapter? = null
    private var epgInfoDisposable: e_2? = null
    private var playbackDisposable: e_2? = null
    private var epgJob: Job? = null
    lateinit var pipAspectRatio: Rational

    private val viewModel: ChannelDetailViewModel by viewModel()

    private var isFullscreen = false
    private var dialogOpen = false
    private var controlsLocked = false
    private var autoPlayEnabled = false
    private var adPlaying = false
    private var isPlayerReady = false

    private var currentChannelIndex = -1
    private var lastChannelTime = 0L
    private var playerRetryCount = 0
    private var searchQuery = ""
    private lateinit var playerEngine: String
    private lateinit var channelUrl: String
    lateinit var pendingRunnable: Runnable

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this activity and outlives
         * each one.
         */
        var selectedEpgDescription: EPGModelDescription? = null
    }

    fun hideChannelList(): Boolean {
        if (controlsLocked) {
            controlsLocked = false
            binding.layoutChannelList.hideToLeft {
                binding.playerContainer.requestFocus()
                binding.mainLayout.requestLayout()
            }
        }
        // Always returns true, whether or not the list was showing.
        return true
    }

    fun showMessageToast() {
        Toast.makeText(this, resources.getString(R.string.toast_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * dialogOpen is cleared only after the slide-out finishes, not when this is called.
     */
    fun hidePlayerControls(): Boolean {
        if (dialogOpen) {
            binding.channelPlayerControllerLayout.hideToBottom {
                dialogOpen = false
                binding.playerContainer.requestFocus()
                binding.mainLayout.requestLayout()
            }
        }
        return true
    }

    /**
     * Hides the EPG program list every time, with no visibility check.
     */
    fun focusEpgProgramList(): Boolean {
        binding.vgvEpgProgram.hideToRight {
            binding.playerContainer.requestFocus()
            binding.mainLayout.requestLayout()
        }
        return true
    }

    // Loads the next page of live channels when the list is scrolled near its end.
    fun setupChannelListPagination() {
        binding.rvChannels.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When pagination is disabled, scrolling never triggers loading.
                if (!getAppPrefs().isPaginationDisabled()) {
                    val layoutManager = binding.rvChannels.layoutManager
                    if (layoutManager != null) {
                        visibleItemCount = recyclerView.childCount
                        totalItemCount = layoutManager.itemCount
                        // Centres the window on the focused row instead of the first laid-out one.
                        // With 10 visible rows and focus on row 12 this gives 7; focus on row 3
                        // gives 0 rather than -2.
                        firstVisibleItem = (focusedChannelPosition - visibleItemCount / 2).coerceAtLeast(0)
                        // A request is treated as finished only once the item count grows past the
                        // last recorded total. If a page adds nothing, isLoading stays true and no
                        // further page is requested.
                        if (isLoading && totalItemCount > previousTotal) {
                            isLoading = false
                            previousTotal = totalItemCount
                        }
                        // Fires when at most 20 items lie beyond the window. With 100 items and 10
                        // visible, that happens once firstVisibleItem reaches 70.
                        if (!isLastPage && !isLoading
                                && totalItemCount - visibleItemCount <= firstVisibleItem + 20
                                && currentPage <= totalPages) {
                            binding.progressLoadLiveTv.visibility = View.VISIBLE
                            viewModel.loadLiveChannels(currentPage, categoryId, categoryType)
                            // Set after the request so that further scroll events do not request
                            // the same page again before it arrives.
                            isLoading = true
                            isLoadingMore = true
                        }
                    }
                }
            }
        })
    }

    fun closeSearch(): Boolean {
        if (binding.flSearch.visibility == View.VISIBLE) {
            // The circle is centred on the search button and shrinks from a screen-height radius
            // to zero, collapsing the overlay into the button.
            val anim = ViewAnimationUtils.createCircularReveal(
                binding.searchOpenView,
                (binding.btnSearch.right + binding.btnSearch.left) / 2,
                (binding.btnSearch.top + binding.btnSearch.bottom) / 2,
                AppConstants.screenHeight.toFloat(),
                0f
            )

            anim.duration = 200
            anim.start()
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Search state is reset only when the animation ends, so the results stay visible
                // while the overlay collapses.
                override fun onAnimationEnd(animation: Animator) {
                    binding.txtNoDataForSearch.visibility = View.GONE
                    binding.searchOpenView.visibility = View.GONE
                    binding.etSearch.setText("")
                    binding.etSearch.text.clear()
                    searchQuery = ""
                    binding.rvSearchResults.adapter = null
                    anim.removeAllListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })

            binding.flSearch.hideToRight {
                binding.playerContainer.requestFocus()
                binding.mainLayout.requestLayout()
            }

        }
        return true
    }

    fun startEpgInfoTimer(delayMillis: Long) {
        disposeRequest(3)
        epgInfoDisposable = i0_2.z3(1L, TimeUnit.MINUTES)
            .m6(xf.b_2.e())
            .x4(if_.b_2.e())
            .i6 { hideEpgInfoAfter(delayMillis) }
    }

    override fun onVisibilityChanged(visibility: Int) {}

    fun hideEpgInfoAfter(delayMillis: Long) {
        if (binding.layoutEpgInfo.visibility != View.VISIBLE) {
            return
        }
        // Launched in lifecycleScope, so the pending hide is cancelled if the activity is
        // destroyed first.
        epgJob = lifecycleScope.launch {
            delay(delayMillis)
            binding.layoutEpgInfo.visibility = View.GONE
        }
    }

}
