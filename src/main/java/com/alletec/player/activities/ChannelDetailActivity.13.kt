package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import com.example.purpleiptv.R
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils_base.BaseActivity
import app.ui.binding.ChannelDetailBinding
import viewmodel.ChannelViewModel

@KeepAnnotation
class ChannelDetailActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener,
    PlayerView.e_2, AdsPlayerVast.OnPlayerEventChangeListener {

    private var adShowing = false
    private lateinit var binding: ChannelDetailBinding

    private var channelUrl: String = ""
    private lateinit var layoutAnimation: LayoutAnimationController


    private var channelAdapter: ChannelViewModel? = null
    private var channelList: MutableList<LiveChannelModel>? = null

    /**
     * Bound to the main looper, so delayed callbacks run on the UI thread.
     */
    private val handler2 = Handler(Looper.getMainLooper())
    private val hideControlsRunnable = Runnable {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChannelDetailBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        keepScreenOn()

        // Outside fullscreen, run the hide callback once after five seconds
        if (!prefs.isFullscreen()) {
                // Clearing first keeps at most one pending hide callback, so a repeated call
                // restarts the five-second delay instead of queueing a second run.
                handler2.removeCallbacks(hideControlsRunnable)
                handler2.postDelayed(hideControlsRunnable, 5000L)
        }

        // Connection info is stored only when present; otherwise the preference keeps its earlier
        // value.
        PurpleSDK.connection?.let { info ->
            prefs.setConnectionInfo(info)
        }
        restartTimers()
        // Without braces, only applyLayoutSizes depends on fullscreen. The layout animation
        // assignment below always runs.
        if (prefs.isFullscreen())
        applyLayoutSizes()
        /** Wrapping  [android.view.animation.Animation] to bind with [android.view.ViewGroup]  */
        layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_slide_in)

        setupViews()

    }


    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }



    /**
     * Listed controls grow to 1.1x on focus and return to 1.0x on blur. Other views and a null
     * view are left unchanged.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        when (v) {
            in listOf(binding.playerControls.btnPlayPause, binding.playerControls.btnPrevious, binding.playerControls.btnNext, binding.playerControls.btnRewind, binding.playerControls.btnForward, binding.playerControls.btnAudioTrack, binding.playerControls.btnSubtitle, binding.playerControls.btnAspectRatio, binding.playerControls.btnFavorite, binding.playerControls.btnEpg, binding.playerControls.btnSettings, binding.btnBack, binding.btnFullscreen, binding.btnSearch) -> FocusAnimator.scaleView(
                v,
                if (hasFocus) 1.1f else 1.00f
            )
        }
    }

}
