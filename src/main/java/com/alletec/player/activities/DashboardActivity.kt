/*
 * Runs the home screen. onCreate inflates the layout, wires the six entry buttons to their
 * screens, attaches observers to the view model's LiveData, subscribes to three app-state
 * publishers and calls loadHome. loadHome asks the view model for every home section, and the
 * results come back through the observers, which fill the views. shownMovie and shownSeries keep
 * what is on screen so a favourite change published elsewhere can redraw it. A preview player
 * exists only while the screen is resumed: onResume builds it, onPause releases it, and onDestroy
 * disposes the three subscriptions.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.ui.Navigator
import app.ui.binding.HomeBinding
import app.ui.formatLastUpdate
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.DashboardViewModel
import com.bumptech.glide.Glide
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.purpleiptv.AppResources
import com.example.purpleiptv.R
import constants.PrefKey
import extensions.openPlaylist
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen: the header (date, announcements, refresh, parental lock, settings, logout), the
 * way into live TV, movies, series, catch-up, the playlists and the purchase screen, one random
 * live channel, movie and series of the current playlist, the last update of each content type,
 * and, when the setting allows it, the last played stream behind it.
 */
@UnstableApi
class DashboardActivity : BaseActivity() {

    /**
     * Resolved through Koin on first use and scoped to this activity as a ViewModel.
     */
    private val viewModel: DashboardViewModel by viewModel()

    lateinit var binding: HomeBinding

    /**
     * Subscriptions made in onCreate. They are disposed in onDestroy so the publishers stop
     * calling loadHome or updateFavourite on a finished screen.
     */
    private var refreshDisposable: Disposable? = null
    private var settingsDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null

    /**
     * Set only between a successful startBackgroundPlay and the next stopBackgroundPlay.
     */
    private var previewPlayer: ExoPlayer? = null
    /**
     * The movie and series last passed to showMovie and showSeries, or null when none is shown.
     * updateFavourite matches published changes against them.
     */
    private var shownMovie: VodModel? = null
    private var shownSeries: SeriesModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        bindViews()

        // Home is reached with a playlist in use, so the next start need not open the playlist
        // screen first (the live screen clears the flag the same way).
        Prefs.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)

        binding.buttonOneText.setOnClickListener { Navigator.openLiveStream(this, PSStreamType.LIVE) }
        binding.buttonTwoText.setOnClickListener { openCategories(PSStreamType.VOD) }
        binding.buttonThreeText.setOnClickListener { openCategories(PSStreamType.SERIES) }
        binding.buttonFourText.setOnClickListener {
            // Catch-up opens on its "Recently Added" list at the channel handed over: the newest archive channel.
            PurpleSDK.db.liveTv().getRecentlyAdded(1, true) { channels ->
                startActivity(Navigator.screen(this, "CatchupDetailActivity").putExtra("isFromDashboard", true)
                    .putExtra("BASE_MODEL", channels?.firstOrNull()))
            }
        }
        binding.buttonFiveText.setOnClickListener { openPlaylist(false) }
        binding.buttonSixText.setOnClickListener { startActivity(Navigator.screen(this, "PurchaseActivity")) }
        // Gives the D-pad a starting point on the live TV entry.
        binding.buttonOneText.requestFocus()

        observeViewModel()

        // A refresh started here, a settings change and a favourite change reach home through
        // the app state's publishers.
        refreshDisposable = prefs.getRefreshTypeSubject().subscribe { loadHome() }
        // Each emission reruns the full load, not just the part that changed.
        settingsDisposable = prefs.settingsChanged().subscribe { loadHome() }
        updateDisposable = prefs.getUpdateSubject().subscribe { model -> updateFavourite(model) }

        // First load of every section; the observers are already attached.
        loadHome()
    }

    override fun onResume() {
        super.onResume()
        startBackgroundPlay()
    }

    override fun onPause() {
        // Released before super.onPause, so no decoder or stream outlives the visible screen. The
        // next onResume builds a new player.
        stopBackgroundPlay()
        super.onPause()
    }

    override fun onDestroy() {
        refreshDisposable?.dispose()
        settingsDisposable?.dispose()
        updateDisposable?.dispose()
        super.onDestroy()
    }

    private fun openCategories(streamType: PSStreamType) {
        startActivity(
            Navigator.screen(this, "MovieSeriesCategoryActivity")
                .putExtra("isFromDashboard", true)
                .putExtra("STREAM_TYPE", streamType)
        )
    }

    /**
     * Makes eight independent requests, and each result arrives through the LiveData observed in
     * observeViewModel, so the sections fill in whatever order they complete. The recently-added
     * calls pass each type's toString form, which is the same string typeButton matches.
     */
    private fun loadHome() {
        viewModel.loadRandomLive()
        viewModel.getRandomMovie()
        viewModel.getRandomSeries()
        viewModel.loadRefreshData()
        viewModel.loadRecentlyAdded(PSStreamType.LIVE.toString())
        viewModel.loadRecentlyAdded(PSStreamType.VOD.toString())
        viewModel.loadRecentlyAdded(PSStreamType.SERIES.toString())
        viewModel.loadRecentlyAdded(PSStreamType.CATCHUP.toString())
    }

    private fun observeViewModel() {
        viewModel.randomLiveData.observe(this) { showLive(it) }
        viewModel.randomMovieData.observe(this) { showMovie(it) }
        viewModel.randomSeriesData.observe(this) { showSeries(it) }
        viewModel.refreshDataListData.observe(this) { showLastUpdates(it) }
        // A type with content keeps its entry; a type without any has nothing to open.
        viewModel.liveTypeSelectionData.observe(this) { typeButton(it)?.visibility = View.VISIBLE }
        viewModel.vodTypeSelectionData.observe(this) { typeButton(it)?.visibility = View.GONE }
    }

    /**
     * Maps a type string to its entry button. Any other string gives null, and the ?. in the
     * observers then changes nothing.
     */
    private fun typeButton(streamType: String): View? = when (streamType) {
        PSStreamType.LIVE.toString() -> binding.buttonOneText
        PSStreamType.VOD.toString() -> binding.buttonTwoText
        PSStreamType.SERIES.toString() -> binding.buttonThreeText
        PSStreamType.CATCHUP.toString() -> binding.buttonFourText
        else -> null
    }

    /**
     * Unlike the movie and series, the channel parameter is non-null, so the channel block is
     * shown on every result.
     */
    private fun showLive(channel: LiveChannelModel) {
        binding.channelLayout.visibility = View.VISIBLE
        binding.captionText.text = channel.name
        binding.captionSubText.text = channel.category_name
        Glide.with(this).load(channel.stream_icon)
            .placeholder(AppResources.DrawableIds.channelPlaceholder)
            .into(binding.channelIcon)
    }

    private fun showMovie(movie: VodModel?) {
        shownMovie = movie
        // INVISIBLE rather than GONE keeps the block's space, so the layout does not shift when no
        // movie is found.
        binding.detailsLayout.visibility = if (movie != null) View.VISIBLE else View.INVISIBLE
        movie ?: return
        binding.infoText.text = titleOf(movie.name, movie.favourite)
        binding.genreText.text = movie.genre
        binding.ratingText.text = movie.rating
        binding.plotText.text = movie.plot
        Glide.with(this).load(movie.stream_icon)
            .placeholder(AppResources.DrawableIds.vodPlaceholder)
            .into(binding.backdropImage)
    }

    private fun showSeries(series: SeriesModel?) {
        shownSeries = series
        binding.summaryLayout.visibility = if (series != null) View.VISIBLE else View.INVISIBLE
        series ?: return
        binding.previewText.text = titleOf(series.name, series.favourite)
        binding.castText.text = series.cast
        Glide.with(this).load(series.cover)
            .placeholder(AppResources.DrawableIds.seriesPlaceholder)
            .into(binding.bannerImage)
    }

    /**
     * For a favourite, the name is wrapped in the home_favourite_title string resource. A null
     * name becomes empty in both branches.
     */
    private fun titleOf(name: String?, favourite: Boolean): String =
        if (favourite) getString(R.string.home_favourite_title, name.orEmpty()) else name.orEmpty()

    /** A favourite changed on the details screen: the movie or series shown here follows it. */
    private fun updateFavourite(model: Any) {
        // Local copies let Kotlin smart-cast the mutable properties to non-null in the checks
        // below.
        val movie = shownMovie
        val series = shownSeries
        // Matches by stream_id rather than by reference, then updates the shown object in place
        // and redraws it. For example, with movie 42 shown, a published VodModel with stream_id 42
        // and favourite true sets the flag, and showMovie rebuilds the title with the favourite
        // string.
        if (model is VodModel && movie != null && model.stream_id == movie.stream_id) {
            movie.favourite = model.favourite
            showMovie(movie)
        } else if (model is SeriesModel && series != null && model.series_id == series.series_id) {
            series.favourite = model.favourite
            showSeries(series)
        }
    }

    /**
     * Builds one footer line from the refresh list. Entries of type LIVE, EPG, VOD or SERIES each
     * become a labelled last-update text, other types are dropped, and the rest are joined with
     * three spaces. For example, LIVE, CATCHUP, VOD gives two texts, and an empty list clears the
     * footer.
     */
    private fun showLastUpdates(list: List<RefreshDataModel>) {
        binding.footerText.text = list.mapNotNull { refresh ->
            val label = when (refresh.streamType) {
                PSStreamType.LIVE -> R.string.str_live_tv
                PSStreamType.EPG -> R.string.str_epg
                PSStreamType.VOD -> R.string.movies
                PSStreamType.SERIES -> R.string.series
                else -> null
            } ?: return@mapNotNull null
            getString(R.string.home_last_update, getString(label), formatLastUpdate(refresh.updated_at))
        }.joinToString("   ")
    }

    /** The last played stream plays behind home while the setting is on. */
    private fun startBackgroundPlay() {
        val url = Prefs.getString(PrefKey.KEY_DASHBOARD_VIDEO_URL)
        // The setting defaults to on when it was never saved. An empty url also ends here, before
        // any player is built.
        if (!Prefs.getBoolean(PrefKey.KEY_SETTINGS_HOME_BACKGROUND_PLAY, true) || url.isEmpty()) return
        // A new player and view are built on each resume and added to playerLayout; controls are
        // hidden because the preview is not operated.
        val player = ExoPlayer.Builder(this).build()
        val playerView = PlayerView(this)
        playerView.useController = false
        playerView.player = player
        binding.playerLayout.addView(playerView)
        binding.playerLayout.visibility = View.VISIBLE
        // Stored before setMediaItem so that stopBackgroundPlay in the catch path can release this
        // player.
        previewPlayer = player
        try {
            player.setMediaItem(MediaItem.fromUri(url))
        } catch (e: IllegalStateException) {
            // A stream type without its media3 module in the build (HLS) has no preview.
            stopBackgroundPlay()
            return
        }
        // Playback starts on its own as soon as prepare has buffered enough.
        player.playWhenReady = true
        player.prepare()
    }

    private fun stopBackgroundPlay() {
        previewPlayer?.release()
        previewPlayer = null
        // Removing the view lets the next start add exactly one PlayerView.
        binding.playerLayout.removeAllViews()
        binding.playerLayout.visibility = View.GONE
    }
}
