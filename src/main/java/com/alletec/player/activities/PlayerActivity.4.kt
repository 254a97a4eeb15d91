package com.alletec.player.activities

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Rational
import android.view.View
import android.view.animation.AnimationUtils
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import annotations.KeepAnnotation
import app.ui.binding.PlayerScreenBinding
import app.ui.setupVerticalGrid
import app.ui.toDisplayText
import constants.PrefKey
import com.fof.android.vlcplayer.VLCPlayer
import com.evlador.ads.vsdk.AdsPlayerVast
import com.dorvobex.player.playercontrol.TouchController
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodePlayerAdapter
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import java.util.Locale

@KeepAnnotation
@SuppressLint("RestrictedApi")
class PlayerActivity : BaseActivity(), PlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var isAdPlaying: Boolean = false

    @JvmField
    var touchController: TouchController? = null

    @JvmField
    var isSeeking: Boolean = false

    @JvmField
    var isControllerVisible: Boolean = false

    @JvmField
    var adsPlayerVast: AdsPlayerVast? = null

    lateinit var binding: PlayerScreenBinding

    @JvmField
    var adsDismissed: Boolean = false

    @JvmField
    var vlcPlayer: VLCPlayer? = null

    lateinit var rational: Rational

    @JvmField
    var adapter2: EpisodePlayerAdapter? = null

    @JvmField
    var episodes: Episodes? = null

    @JvmField
    var trackSelectorParameters: DefaultTrackSelector.Parameters? = null

    @JvmField
    var playerType: String = AppConstants.defaultPlayerType()

    @JvmField
    var streamType: PSStreamType

    @JvmField
    var streamUrl: String

    @JvmField
    var streamId: String

    @JvmField
    var seriesId: String

    @JvmField
    var contentId: String

    @JvmField
    var playingUrl: String

    @JvmField
    var requestCode: Int = 0

    @JvmField
    var currentUrl: String

    @JvmField
    var seekCounter: Int = 0

    @JvmField
    var focusedControlIndex: Int = 0

    @JvmField
    val seekIncrement: Int

    @JvmField
    var lastPlaybackState: Int = 0

    @JvmField
    var episodeId: String

    @JvmField
    var handler: Handler

    fun setEpisodeAdapter(episodesList: ArrayList<Episodes>) {
        val controller = AnimationUtils.loadLayoutAnimation(
            this,
            com.example.alletec.R.anim.episode_list_animation
        )
        binding.vgvEpisodes.layoutAnimation = controller
        // The old adapter reference is cleared before the list is rebuilt for the new episode
        // list.
        adapter2 = null
        // Evaluates to -1 when the current episode is not in the list or no episode is set yet.
        val initialPos = episodesList.indexOfFirst { it.id == episodes?.id }
        binding.vgvEpisodes.f0(initialPos) { holder ->
            requestViewHolderFocus(holder)
        }
        adapter2 = EpisodePlayerAdapter(
            prefs.displayConfig(),
            episodesList,
            NoOpAction.NO_OP,
            { episodes, position ->
                setPendingPlayUrl(episodes.id ?: "")
                forwardHideControls()
                // The state is only updated when the stored series info has an episode list;
                // indexOf gives -1 if this episode is not in it.
                prefs.mediaInfo()?.seriesInfoModel?.episodesList?.indexOf(episodes)?.let {
                    setPlayerState(it)
                }
                val currentUrl = if (prefs.usesPlayingLinks()) {
                    // Uses the first playing link only; an empty or missing list, or a null link,
                    // gives an empty URL.
                    episodes.playingLinkList?.let { if (it.size > 0) it[0].link ?: "" else "" } ?: ""
                } else {
                    PurpleSDK.getSeriesEpisodeUrl(
                        episodes.id,
                        episodes.container_extension
                    ) ?: ""
                }
                setCurrentUrl(currentUrl)
                setStreamUrl(episodes.title ?: "")
                setStreamName(episodes.id ?: "")

                setEpisode(episodes)
                runWhenReady(
                    EpisodeSelector(
                        this, episodes
                    )
                )
                stopAllPlayback()
            })
        binding.vgvEpisodes.setAdapter(adapter2)
        binding.vgvEpisodes.setupVerticalGrid()
    }

    fun readIntentExtras() {
        val bundle = intent.extras
        // Without extras, these fields keep their current values.
        if (bundle != null) {
            adsDismissed = bundle.getBoolean("ISLASTEPISODE")
            isAdPlaying = if (bundle.containsKey("Switch_Player")) {
                bundle.getBoolean("Switch_Player", false)
            } else false
            playerType = if (bundle.containsKey("which_player")) {
                // The key is known to be present here, so "VLC" is used only when its value is
                // null; an absent key gives an empty player type instead.
                bundle.getString("which_player", "VLC")
            } else ""
            currentIndex = if (bundle.containsKey("position")) {
                bundle.getInt("position", 0)
            } else 0
            playingUrl = if (bundle.containsKey("playing_url")) {
                bundle.getString("playing_url", "")
            } else ""
        }
        when (val model = prefs.selectedModel()) {
            is CatchupShowModel -> {
                streamType = PSStreamType.CATCHUP
                streamId = model.stream_id ?: ""
                streamUrl = model.programTitle ?: ""
            }

            is VodModel -> {
                streamType = PSStreamType.VOD
                streamId = model.stream_id ?: ""
                streamUrl = model.name ?: ""
            }

            is SeriesModel -> {
                streamType = PSStreamType.SERIES
                seriesId = model.series_id ?: ""
                prefs.mediaInfo()?.seriesInfoModel?.episodesList?.let { list ->
                    if (list.size > currentIndex) {
                        episodes = list[currentIndex]
                        episodeId = episodes?.id ?: ""
                        streamUrl = episodes?.title ?: ""
                        streamId = episodes?.id ?: ""
                    }
                }
                // On the last episode there is nothing to advance to, so the next-episode control
                // is hidden.
                binding.llNextEpisode.visibility = if (adsDismissed) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The selected index is kept in requestCode and set through setSelectedIndex.
     */
    fun getSelectedIndex(): Int {
        return requestCode
    }

    fun setFocusListeners() {
        binding.includedHeader.btnBack.onFocusChangeListener = this
        binding.includedHeader.btnSettings.onFocusChangeListener = this
        binding.includedHeader.btnAudioTrack.onFocusChangeListener = this
        binding.includedHeader.btnSubtitle.onFocusChangeListener = this
        binding.previousButton.onFocusChangeListener = this
        binding.iconImage.onFocusChangeListener = this
        binding.nextButton.onFocusChangeListener = this
        binding.llNextEpisode.onFocusChangeListener = this
    }

    fun getPlayerName(): String {
        return if (isExoPlayer()) "PURPLE" else if (isPurplePlayer()) "VLC" else "EXO"
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun getLastPlaybackState(): Int {
        return lastPlaybackState
    }

    fun setSelectedIndex(index: Int) {
        requestCode = index
    }

    fun getPipAspectRatio(): Rational {
        return rational
    }

    fun setIsLastEpisode(boolean: Boolean) {
        adsDismissed = boolean
    }

    fun trackVastPlayback(videoId: String, duration: Long, isCompleted: Boolean) {
        // Calls with a zero or negative duration change nothing, including contentId.
        if (duration > 0) {
            // The play counter only goes up when a different video starts
            if (currentUrl.isNotEmpty()) {
                if (currentUrl.equals(videoId, true).not()) {
                    currentUrl = videoId
                    Prefs.run {
                        putInt(
                            PrefKey.KEY_VAST_VOD_PLAY_DURATION,
                            getInt(PrefKey.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                        )
                    }
                }
            } else {
                currentUrl = videoId
                Prefs.putInt(
                    PrefKey.KEY_VAST_VOD_PLAY_DURATION,
                    Prefs.getInt(PrefKey.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                )
            }
            // Keeps the duration as text, e.g. a duration of 1500 stores "1500".
            contentId = duration.toString()
        }
    }

    fun bindMediaInfo() {
        // TextView marquee scrolling only runs while the view is selected.
        binding.detailText9.isSelected = true
        binding.txtMediaSeasonEpisodeTitle.isSelected = true
        binding.detailText10.text = streamType.name
        when (streamType) {
            PSStreamType.SERIES -> {
                binding.txtMediaSeasonEpisodeTitle.visibility = View.VISIBLE
                // Without a selected episode the rest is skipped, so the previous texts remain
                // while the season/episode title is shown.
                val streamDetails = episodes ?: return
                binding.detailText9.text = streamDetails.seriesName.toDisplayText()
                // A fixed locale keeps the output independent of the device locale. For example,
                // season 1, episode 3 titled "Pilot" gives "S1 E3: Pilot"; a blank title falls
                // back to the series name.
                binding.txtMediaSeasonEpisodeTitle.text = String.format(
                    Locale.ENGLISH, "S%s E%s: %s",
                    streamDetails.season,
                    streamDetails.episode_num,
                    streamDetails.episodeNameTitle.toDisplayText().trim()
                        .ifEmpty { streamDetails.seriesName.toDisplayText() }
                )
                binding.detailText7.text = streamDetails.plot
                binding.detailText14.text = streamDetails.seriesName.toDisplayText()
                binding.detailText5.text = String.format(
                    Locale.ENGLISH, "S%s E%s",
                    streamDetails.season,
                    streamDetails.episode_num,
                )
                binding.detailText6.text = String.format(
                    Locale.ENGLISH, "%s", streamDetails.episodeNameTitle.toDisplayText().trim()
                        .ifEmpty { streamDetails.seriesName.toDisplayText() }
                )
            }

            else -> {
                binding.txtMediaSeasonEpisodeTitle.visibility = View.GONE
                binding.detailText9.text = streamUrl
                // Catch-up shows use their own description; any other model falls back to the
                // stored media info plot, or empty text.
                binding.detailText7.text =
                    when (val model = prefs.selectedModel()) {
                        is CatchupShowModel -> model.description
                        else -> prefs.mediaInfo()?.plot ?: ""
                    }
            }
        }
    }
}
