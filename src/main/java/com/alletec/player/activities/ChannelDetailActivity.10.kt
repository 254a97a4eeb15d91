package com.alletec.player.activities

import android.app.PictureInPictureParams
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.purpleiptv.R
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.adapters.ChannelAdapter
import com.alletec.player.adapters.MenuAdapter
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import com.alletec.player.views.CircularProgressBar
import app.ui.binding.ChannelDetailBinding
import app.ui.StringUtils
import extensions.showFromBottom
import extensions.showFromLeft
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

@UnstableApi
class ChannelDetailActivity : BaseActivity(), View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener, PlayerView.ControllerVisibilityListener {

    private lateinit var binding: ChannelDetailBinding
    private lateinit var playerEngine: String
    private lateinit var channelUrl: String
    private var purpleVideoView: PurpleVideoView? = null
    private var vlcPlayer: VLCPlayer? = null
    private var isFullscreen = false
    lateinit var touchImpl: ITouchSystemExecute
        private set
    lateinit var touchCallback: IVideoTouchCallback
        private set
    private var dialogOpen = false
    private var controlsLocked = false
    private var adsAvailable = false
    private var adsPlayer: AdsPlayerVast? = null
    private var channelDialog: PinDialog? = null
    private var channelAdapter: ChannelAdapter? = null
    private var epgJob: Job? = null
    private var currentChannel: LiveChannelModel? = null
    private var selectedModel: BaseModel? = null
    private var epgDescriptions: List<EPGModelDescription>? = null
    private lateinit var handler: Handler
    private var popupWindow: PopupWindow? = null
    private var selectedIndex = -1
    private var firstChannelSelection = true
    private var pipCount = 0
    private var adSecondsLeft = 0
    private var adProgress = 0

    private val viewModel: ShowChannelDetailsViewModel by viewModel()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun enterPictureInPicture(): PictureInPictureParams {
        // The 16:9 ratio is set before rational is read for the builder.
        setAspectRatio2(Rational(16, 9))
        val aspectRatio = rational
        val miniPlayer = PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
        setPictureInPictureParams(miniPlayer)
        return miniPlayer
    }

    private val isVlcPlayer: Boolean
        get() = playerType.equals("VLC", ignoreCase = true)

    private val isPurplePlayer: Boolean
        get() = playerType.equals("PURPLE", ignoreCase = true)

    /**
     * The engine is read once from AppConstants when the activity is created. The checks above
     * compare it ignoring case.
     */
    private var playerType: String = AppConstants.playerEngine

    private fun showOptionsPopup(show: View, item: BaseModel?) {
        // Any earlier popup is dismissed first, so at most one options popup is shown.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
        // Only live channel items get a popup. A null or other model does nothing.
        val model = item as? LiveChannelModel
        if (model != null) {
            AppLogger.logErrorWithTag(TAG, "open adapter option >> $model")
            val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // inflate the resources
            val popupView = inflater.inflate(R.layout.popup_channel_options, null)
            val optionMenuRecyclerView: RecyclerView = popupView.findViewById(R.id.rv_channel_options)
            optionMenuRecyclerView.layoutManager = LinearLayoutManager(this)


            // create the popup window
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT

            // The popup is focusable so it can take key focus for remote or D-pad navigation.
            popupWindow = PopupWindow(popupView, width, height, true)

            // The first label follows the channel's current favourite state. The same list is
            // handed to the listener, so labels and actions stay aligned.
            val arrayList = listOf(
                if (model.getFavourite()) resources.getString(R.string.remove_from_favourite)
                else resources.getString(R.string.add_to_favourite),
                resources.getString(R.string.second_channel_option)
            )

            val menuAdapter = MenuAdapter(arrayList, OptionSelectListener(arrayList, this@ChannelDetailActivity, model))

            optionMenuRecyclerView.adapter = menuAdapter
            popupWindow?.showAsDropDown(show, 0, 0)
        }
    }

    fun updateVolumeOverlay(audioManager: AudioManager) {
        if (epgJob != null) {
            epgJob!!.cancel()
        }
        binding.layoutVolume.visibility = View.VISIBLE
        // Both values are scaled by 100 so the bar keeps the same ratio as the stream volume. For
        // example, volume 7 of 15 gives max 1500 and progress 700.
        binding.progressVolume.max =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100
        binding.progressVolume.progress = (
                (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        .toFloat() * 100)).toInt()

        // The percentage label is truncated, not rounded: 7 of 15 is 46.67, which shows as "46".
        binding.txtVolume.text =
            ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                .toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 100).toInt().toString()
        showAfterDelay()
    }

    private fun startAdsTimer() {
        // The ad player is stopped before the countdown is reset to 5 seconds and the ring
        // restarts at full.
        stopAdsPlayer()
        adSecondsLeft = 5
        adProgress = 100
        binding.layoutAds.flAdsTimer.isVisible = true
        binding.layoutAds.txtAdsMsg.isVisible = false
        binding.layoutAds.layoutAdsInfo.isVisible = true
        binding.layoutAds.txtAdsTimer.text = adSecondsLeft.toString()
        binding.layoutAds.circularProgressBar.progressMax = 100f
        binding.layoutAds.circularProgressBar.roundBorder = true
        binding.layoutAds.circularProgressBar.startAngle = 360f
        binding.layoutAds.circularProgressBar.setProgressWithAnimation(100f, 1000L)
        runAdsCountdown()
    }

    // Ticks the ads countdown once per second on the main thread
    private fun runAdsCountdown() {
        // Each tick posts a fresh one-shot callback and re-arms itself only while seconds remain.
        // Starting from 5, the label reads 4, 3, 2, 1, 0 and then stops.
        Handler(Looper.getMainLooper()).postDelayed({
            adSecondsLeft--
            binding.layoutAds.txtAdsTimer.text = adSecondsLeft.toString()
            if (adSecondsLeft > 0) {
                runAdsCountdown()
            }
        }, 1000L)
    }

    private fun focusChannelList(): Boolean {
        if (!controlsLocked) {
            // The flag is set before the animation starts, so repeated presses don't start a
            // second slide-in. It is not cleared here.
            controlsLocked = true
            showFromLeft(binding.layoutChannelList) {
                binding.channelList.requestFocus()
            }
        }
        // Always returns true, so the calling key handler treats the event as consumed.
        return true
    }

    private fun loadChannelEpg(): Boolean {
        // The EPG panel opens only when neither it nor the channel list is already open. This
        // keeps the two slide-ins from overlapping.
        if (!dialogOpen && !controlsLocked) {
            if (binding.vgvEpgProgram.visibility != View.VISIBLE) {
                if (currentChannel != null) {
                    // Old EPG data is cleared before the new request, so the panel never shows the
                    // previous channel's programmes. A missing EPG id is sent as an empty string.
                    epgDescriptions = null
                    selectedEpgDescription = null
                    viewModel.loadEpg((currentChannel as LiveChannelModel).getEpg_channel_id() ?: "")
                    Glide.with(binding.imgChannelLogo).load(currentChannel!!.getStream_icon())
                        .placeholder(R.drawable.ic_channel_placeholder)
                        .into(binding.imgChannelLogo)
                    binding.txtChannelNumber.text = currentChannel!!.getNum().toString()
                    binding.txtChannelName.text = StringUtils.formatName(currentChannel!!.getName())
                    binding.layoutEpgControls.imgEpgFavourite.isSelected = currentChannel!!.getFavourite()
                    // Catch-up is offered only when tv_archive is exactly the string "1".
                    binding.layoutEpgControls.imgEpgCatchup.visibility = if (currentChannel!!.getTv_archive() == "1"
                    ) View.VISIBLE else View.GONE
                }
                showFromBottom(binding.channelPlayerControllerLayout) {
                    // dialogOpen is set only after the slide-in animation ends. A second press
                    // during the animation can still pass the check above.
                    dialogOpen = true
                    binding.layoutEpgControls.epgFirstFocus.requestFocus()
                    binding.layoutControllerContent.requestLayout()
                }
            }
        }
        return true
    }

    companion object {
        /**
         * Shared across all instances and cleared each time the EPG panel loads a channel.
         */
        var selectedEpgDescription: EPGModelDescription? = null
    }
}
