package com.alletec.player.activities

import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.ChannelDetailBinding
import app.ui.Navigator
import app.ui.StringUtils
import extensions.showFromRight
import constants.PrefKey
import l4.w0_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ChannelViewModel

@w0_2
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {
    companion object {
        fun getEpgDescription(): EPGModelDescription? {
            return selectedEpgDescription
        }

        fun setDescription(description: EPGModelDescription?) {
            selectedEpgDescription = description
        }
    }

    var epgDescriptions: List<EPGModelDescription>? = null
    var baseModels: ArrayList<BaseModel>? = null
    var isFullscreen: Boolean = false
    var dialogOpen: Boolean = false
    var exoPlayer: ExoPlayer? = null
    var currentChannel: LiveChannelModel? = null
    var playerView: PlayerView? = null
    var adsAvailable: Boolean = false
    var trackSelector: DefaultTrackSelector? = null

    // Time of the last accepted click, used to ignore rapid repeated clicks
    private var CLICK_TIMER: Long = 0
    var dialog: CommonDialog? = null
    private lateinit var binding: ChannelDetailBinding
    var purpleVideoView: PurpleVideoView? = null
    var vlcPlayer: VLCPlayer? = null
    var currentChannel2: LiveChannelModel? = null
    private var viewModel2: ChannelViewModel? = null
    private var channelAdapter2: ChannelListAdapter? = null
    private var categoryAdapter: ChannelCategoryAdapter? = null
    private var epgAdapter: ChannelAdapter? = null
    var popupWindow: PopupWindow? = null
    private var channelList2: ArrayList<LiveChannelModel> = ArrayList<LiveChannelModel>()
    private var selectedIndex = -1
    private var playerType: String = AppConstants.getPlayerEngine()
    var searchQuery: String = ""
    private var aspectMode = 0
    private var bufferIndex = 0
    private var errorCount = 0
    private val streamType: PSStreamType
    private lateinit var decoderType: PSType
    private lateinit var playerEngine: String
    private lateinit var channelUrl: String
    private val viewModel: ChannelViewModel by viewModel()
    val clearStateTask: Runnable
    lateinit var uiHandler: Handler
    lateinit var adHandler: Handler
    lateinit var hideRunnable: Runnable
    private var awaitingLoad: Boolean = false

    override fun onClick(view: View?) {
        // A click within 1000 ms of the last accepted click is dropped, and only accepted clicks
        // move the timer. For example, with clicks at 0, 600 and 1100 ms, the one at 600 is
        // ignored and 1100 is accepted.
        if (System.currentTimeMillis() - CLICK_TIMER < 1000) return
        CLICK_TIMER = System.currentTimeMillis()

        // The timer is already updated here, so a click made while an ad plays is swallowed and
        // still starts a new 1000 ms window.
        if (isAdPlaying()) return

        when {
            view === binding.layoutTopBar.btnExit || view === binding.btnClosePlayer -> {
                val builder = CommonDialog.Builder()
                    .withMessage(resources.getString(R.string.exit_player))
                    .withCloseIconVisible(isHardwareDecoderEnabled() && prefs.isPipEnabled())
                    .withCloseCallback {
                        resetDialog(null)
                        setAutoPlayEnabled(false)
                    }

                // The "%%" placeholder in the confirm message is replaced with the exit_player
                // text.
                dialog = builder.withTitle(
                    resources.getString(R.string.exit_confirm_message)
                        .replace("%%", resources.getString(R.string.exit_player))
                )
                    .withButton1(resources.getString(R.string.exit_confirm)) {
                        resetDialog(null)
                        invokeCallback { finish() }
                    }.withButton2(
                        if (isHardwareDecoderEnabled() && prefs.isPipEnabled()) resources.getString(R.string.picture_in_picture) else resources.getString(
                            R.string.cancel
                        )
                    ) {
                        resetDialog(null)
                        setAutoPlayEnabled(false)
                        // Picture-in-picture is only tried when the live status check passes and
                        // the PiP preference is on. Otherwise this button just dismisses the
                        // dialog and turns autoplay off.
                        if (checkLiveStatus() && prefs.isPipEnabled()) {
                            // enterPictureInPictureMode with params needs API 26 (O) or later.
                            // Older devices get a toast instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                enterPictureInPictureMode(getPictureInPictureParams())
                            } else {
                                Navigator.toastMessage(this, getString(R.string.pip_not_supported))
                            }
                        }
                    }.create(this)
            }

            view === binding.btnSearchSubmit -> hideKeyboardAndSearch()
            view === binding.btnSearch -> openSearch()
            view === binding.btnSearchClear -> {
                // The first press empties the field, and a press on an already empty field closes
                // the search.
                if (binding.etSearch.getText().length == 0) {
                    closeSearch()
                } else {
                    binding.etSearch.setText("")
                    binding.etSearch.getText().clear()
                    searchQuery = ""
                }
            }

            view === binding.layoutControls.btnFav -> {
                toggleFavourite(binding.layoutControls.btnFav.isSelected, currentChannel2)
            }

            view === binding.layoutControls.btnVol -> {
                val newState = !binding.layoutControls.btnVol.isSelected
                binding.layoutControls.btnVol.setSelected(newState)
                setVolumeEnabled(newState)
            }

            view === binding.layoutControls.btnChannelList -> {
                hidePlayerControls()
                focusChannelList()
            }

            view === binding.layoutControls.btnDetail -> showToast()
            view === binding.layoutControls.btnQuality -> Toast.makeText(
                context,
                resources.getString(R.string.feature_not_available),
                Toast.LENGTH_SHORT
            ).show()

            // The first matching state wins: an open EPG program list gets focus, then an open
            // channel list is hidden, then controls are hidden if PiP is on and a dialog is open.
            // Only when none of these apply is the channel EPG loaded.
            view === binding.btnBack -> {
                closeSearch()
                if (binding.vgvEpgProgram.getVisibility() == View.VISIBLE) {
                    focusEpgProgramList()
                } else if (binding.layoutChannelList.getVisibility() == View.VISIBLE) {
                    hideChannelList()
                } else if (prefs.isPipEnabled() && dialogOpen) {
                    hidePlayerControls()
                } else if (binding.vgvEpgProgram.getVisibility() != View.VISIBLE) {
                    loadChannelEpg()
                }
            }

            view === binding.layoutControls.btnEpg -> {
                // Accounts logged in with M3U get no EPG, so the panel is never opened for them.
                if (Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
                    Toast.makeText(this, resources.getString(R.string.not_available_for_m3u), Toast.LENGTH_SHORT).show()
                } else if (!epgDescriptions.isNullOrEmpty()) {
                    hidePlayerControls()
                    // The value is non-null here because of the isNullOrEmpty check above.
                    setEpgList(epgDescriptions!!)
                    // Posted so the scroll runs after the new list has been laid out.
                    binding.vgvEpgProgram.post { scrollToSelected() }
                    // Focus is requested only once the slide-in has finished showing the panel.
                    showFromRight(binding.vgvEpgProgram) {
                        binding.vgvEpgProgram.requestFocus()
                        binding.layoutEpgProgram.requestLayout()
                    }
                } else {
                    Toast.makeText(this, resources.getString(R.string.no_epg_available), Toast.LENGTH_SHORT).show()
                }
            }

            view === binding.layoutControls.btnSetting -> {
                Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
            }

            view === binding.layoutControls.btnLiveScores -> {
                Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
            }

            view === binding.layoutControls.btnSidePlayer -> {
                Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
            }

            view === binding.layoutControls.btnAudioTrack -> {
                if (Prefs.getBoolean(PrefKey.KEY_IS_M3U_LOGIN)) {
                    Navigator.toastResource(this@ChannelDetailActivity, R.string.not_available_for_m3u)
                } else {
                    // Track handling depends on the engine. ExoPlayer uses its own dialog, VLC
                    // shows its track info through the fragment manager, and the Purple view
                    // reports that it is unsupported.
                    if (isExoPlayer() && exoPlayer != null) {
                        showTrackSelectionDialog()
                    } else {
                        if (isVlcPlayer() && vlcPlayer != null) {
                            vlcPlayer?.getTrackInfo(supportFragmentManager)
                            return
                        }
                        if (isPurplePlayer() && purpleVideoView != null) {
                            Navigator.toastResource(this@ChannelDetailActivity, R.string.track_selection_not_supported)
                        } else {
                            Navigator.toastResource(this@ChannelDetailActivity, R.string.feature_not_available)
                        }
                    }
                }
            }

            view === binding.layoutControls.btnAspect -> {
                // Handle aspect ratio toggle based on active player type
                if (isExoPlayer()) {
                    // Each press applies the mode named by aspectMode and then advances it: 1
                    // gives Fill, 2 gives Fit, 3 gives Zoom, and then it returns to 1.
                    when (aspectMode) {
                        1 -> {
                            showAspectRatio("Fill")
                            // Both playerView and exoPlayer must already exist when the ExoPlayer
                            // engine is active, or these non-null assertions throw.
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                            exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                            aspectMode = 2
                        }

                        2 -> {
                            showAspectRatio("Fit")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                            exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                            aspectMode = 3
                        }

                        3 -> {
                            showAspectRatio("Zoom")
                            playerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                            exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                            aspectMode = 1
                        }
                    }
                } else if (isVlcPlayer()) {
                    // VLC and the Purple view cycle their own ratios and return a label. A null or
                    // empty label means nothing is shown.
                    val aspectRatio = vlcPlayer?.toggleVlcAspectRatio()
                    if (!StringUtils.isNullOrEmpty(aspectRatio)) showAspectRatio(aspectRatio!!)
                } else if (isPurplePlayer()) {
                    val aspectRatio = purpleVideoView?.toggleAspectRatio()
                    if (!StringUtils.isNullOrEmpty(aspectRatio)) showAspectRatio(aspectRatio!!)
                }
            }
            view === binding.layoutControls.btnPopUp -> {
                // Unlike the exit dialog, this button skips the preference and live status checks
                // and only requires API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(getPictureInPictureParams())
                } else {
                    Navigator.toastResource(this, R.string.pip_not_supported)
                }
            }
        }
    }
}
