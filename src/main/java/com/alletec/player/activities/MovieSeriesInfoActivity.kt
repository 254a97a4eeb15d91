/*
 * Shows a detail screen for one movie or series, taking the item from the shared prefs base model
 * or, when that is unset, from JSON in the launching intent. setupViews fills the title, backdrop
 * and, for series, plot and rating at once, then asks the view model to load VOD or series
 * details. observeViewModel reacts to those results, starts a TMDB lookup when the details carry a
 * tmdb_id, and then fills the cast row, title logo and TMDB backdrop. The buttons play the stream,
 * open the series screen, flip the favourite flag in the SDK database or launch a YouTube trailer,
 * and the back result tells the caller whether the favourite changed. onDestroy clears the shared
 * prefs state so the next launch rebuilds it.
 */
package com.alletec.player.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.example.purpleiptv.R
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.CastItemModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.CastAdapter
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.UtilMethods
import com.alletec.player.utils.initPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.MovieInfoViewModel

import androidx.core.content.res.ResourcesCompat

import app.ui.binding.ActivityMovieSeriesInfoBinding

import app.api.formatDuration
import app.api.halveRating
import app.api.isBlankOrNull
import app.ui.ViewUtils
import extensions.openPlayer
import extensions.openSeries
import app.ui.setupHorizontalGrid
import app.api.toSafeString

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.request.RequestListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import viewutils.isRtl

@SuppressLint("RestrictedApi")
class MovieSeriesInfoActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {
    private lateinit var binding: ActivityMovieSeriesInfoBinding
    /**
     * Details from the latest VOD or series response. They are passed on to the player or series
     * screen, so Play before any response passes null.
     */
    private var mediaInfo: MediaInfoModel? = null
    private var youtubeTrailer: String? = null
    /**
     * Set on the first favourite toggle and never cleared; onBackPressed reports it as
     * isFavPerform.
     */
    private var favoriteToggled = false
    private val viewModel: MovieInfoViewModel by viewModel()
    private var streamType = PSStreamType.VOD
    /**
     * Changed only inside the database callback in toggleFavorite, so it holds the outcome of the
     * last finished update rather than the button's selected state.
     */
    private var isFavorite = false
    /**
     * Stays -1 until a cast card is selected. onKeyDown treats any value below 1 (no card yet, or
     * the first card) as the start edge of the row.
     */
    private var castFocusIndex = -1
    private var emptyPlaceholder = ""

    /**
     * Called from the TMDB observer with a non-empty cast list. It reveals the hidden cast title
     * and row and aligns the focused card 20 px from the row's low edge instead of centring it.
     */
    fun showCast(castData: List<CastItemModel>) {
        binding.txtCastTitle.setVisibility(View.VISIBLE)
        binding.hgvCast.setVisibility(View.VISIBLE)
        binding.hgvCast.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED)
        binding.hgvCast.setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE)
        binding.hgvCast.setWindowAlignmentOffsetPercent(0f)
        binding.hgvCast.setWindowAlignmentOffset(20)
        binding.hgvCast.setItemAlignmentOffsetPercent(0f)

        // A new adapter replaces any earlier one, so a repeated TMDB result rebuilds the row
        // instead of appending to it.
        binding.hgvCast.setAdapter(CastAdapter(castData))
        binding.hgvCast.setupHorizontalGrid()

        binding.hgvCast.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subPosition: Int,
            ) {
                super.onChildViewHolderSelected(parent, child, position, subPosition)
                // The selected position feeds the D-pad edge checks in onKeyDown.
                castFocusIndex = position
            }
        })
    }

    /**
     * Only has an effect in TV mode: it tints Play with the accent colour and adds margins around
     * Play and the cast row.
     */
    private fun styleTvButtons() {
        if (prefs.isTvMode()) {
            val focused = ResourcesCompat.getColor(resources, R.color.accentColor, null)
            binding.btnPlay.backgroundTintList = ColorStateList.valueOf(focused)
            ViewUtils.setMargin(binding.btnPlay, 50)
            ViewUtils.setMargin(binding.hgvCast, 20)
        }
    }

    private fun observeViewModel() {
        // VOD details path. The loader is dismissed on every emission, null included, so a later
        // TMDB lookup runs without a loader.
        viewModel.mediaInfoLiveData.observe(this) { info ->
            dismissLoader()
            AppLogger.logErrorWithTag(TAG, "description : mediaInfo= get reponse")
            info?.let {
                mediaInfo = it

                mediaInfo?.let { movie ->

                    AppLogger
                        .logErrorWithTag(TAG, "description : mediaInfo=  tmdb id ${mediaInfo?.tmdb_id}")
                    // The TMDB lookup is requested only when the id is not blank; its result lands
                    // in the tmdbLiveData observer below.
                    if (!movie.tmdb_id.isBlankOrNull()) {
                        viewModel.fetchTmdb(movie.tmdb_id ?: "", streamType)
                    }

                    youtubeTrailer = movie.youtube_trailer
                    binding.txtPlot.text =
                        movie.plot.toSafeString()

                    // Each part that is present is followed by a bullet separator, and the rating
                    // always closes the line. For example, a release date of 2020 with genre Drama
                    // and no duration gives "2020  •  Drama  •   ⭐ " followed by the halved
                    // rating.
                    var detailText = ""

                    if (!movie.release_date.isBlankOrNull()) {
                        detailText += movie.release_date.toSafeString() + "  •  "
                    }
                    if (!movie.genre.isBlankOrNull()) {
                        detailText += movie.genre.toSafeString() + "  •  "
                    }
                    if (!movie.duration.isBlankOrNull()) {
                        detailText += movie.duration.formatDuration() + "  •  "
                    }
                    detailText += " ⭐ " + movie.rating.halveRating()

                    binding.txtInfo.text = detailText

                    if (!movie.backdrop_path.isBlankOrNull()) {
                        // For a VOD base model, the stream icon, or the placeholder drawable if
                        // the icon is null, goes as the third argument of the load. In any other
                        // case, the placeholder drawable goes there.
                        if (prefs.getBaseModel() is VodModel) {
                            animator.load(
                                binding.imgBackdrop,
                                movie.backdrop_path ?: "",
                                (prefs.getBaseModel() as VodModel).stream_icon
                                    ?: R.drawable.placeholderDrawable,
                            )
                        } else {
                            animator.load(
                                binding.imgBackdrop,
                                movie.backdrop_path ?: "",
                                R.drawable.placeholderDrawable,
                            )
                        }
                    }
                }
            }
        }

        // Series details path. Here the loader stays up when a TMDB lookup follows, and the TMDB
        // observer dismisses it; otherwise it is dismissed right away. A null emission also
        // dismisses it through the run branch.
        viewModel.seriesInfoLiveData.observe(this) { info ->
            info?.let {

                mediaInfo = it

                mediaInfo?.let { series ->
                    if (!series.tmdb_id.isBlankOrNull()) {
                        viewModel.fetchTmdb(series.tmdb_id ?: "", streamType)
                    } else {
                        dismissLoader()
                    }

                    // Example: a season list of 3 gives "3 " plus the seasons label. With no list
                    // the text is empty, and the check below leaves it out of the detail line.
                    val seasonCount = if (series.seriesInfoModel?.seasonList != null) {
                        String.format(
                            "%d %s",
                            series.seriesInfoModel?.seasonList!!.size,
                            resources.getString(R.string.seasonsLabel),
                        )
                    } else {
                        ""
                    }

                    var detailText = ""

                    if (!series.release_date.isBlankOrNull()) {
                        detailText += series.release_date.toSafeString() + "  •  "
                    }
                    if (!series.genre.isBlankOrNull()) {
                        detailText += series.genre.toSafeString() + "  •  "
                    }
                    if (!seasonCount.isBlankOrNull()) {
                        detailText += seasonCount.toSafeString() + "  •  "
                    }
                    detailText += " ⭐ " + series.rating.halveRating()

                    binding.txtInfo.text = detailText

                    // When the details have no backdrop but the base model is a series, the series
                    // cover itself becomes the main image, with the placeholder as the third
                    // argument.
                    if (!series.backdrop_path.isBlankOrNull()) {
                        animator.load(
                            binding.imgBackdrop,
                            series.backdrop_path ?: "",
                            (prefs.getBaseModel() as SeriesModel).cover
                                ?: R.drawable.placeholderDrawable,
                        )
                    } else if (prefs.getBaseModel() is SeriesModel) {
                        animator.load(
                            binding.imgBackdrop,
                            (prefs.getBaseModel() as SeriesModel).cover
                                ?: R.drawable.placeholderDrawable,
                            R.drawable.placeholderDrawable,
                        )
                    }
                }
            } ?: run {
                dismissLoader()
            }
        }

        // TMDB path. It fills gaps in what the VOD or series details left and dismisses the loader
        // whatever the result.
        viewModel.tmdbLiveData.observe(this) { tmdb ->
            dismissLoader()
            AppLogger.logErrorWithTag(TAG, "description : tmdbModel=$tmdb")
            tmdb?.let {

                // The TMDB overview is used only when no plot is shown yet. It is also copied into
                // mediaInfo, so the player or series screen receives it.
                if (binding.txtPlot.text.isNullOrEmpty()) {
                    binding.txtPlot.text = it.overview.toSafeString()
                    mediaInfo?.plot = it.overview
                }

                // The not-empty check guards the two non-null assertions in the call.
                if (!(it.credits?.cast.isNullOrEmpty())) {
                    showCast(tmdb.credits!!.cast!!)
                }

                // Takes the first logo tagged "en", turns its path into a full image URL, stores
                // it on the base model as tmdb_logo and loads it. The break stops the loop there,
                // so later English logos are ignored.
                if (!(it.images?.logos.isNullOrEmpty())) {
                    for (logo in 0 until tmdb.images!!.logos!!.size) {
                        if (tmdb.images != null &&
                            ((tmdb.images?.logos)?.get(logo)?.iso6391 ?: "") == "en"
                        ) {
                            val imgLink = "https://image.tmdb.org/t/p/original" +
                                    ((tmdb.images?.logos)?.get(logo)?.filePath)

                            if (prefs.getBaseModel() is VodModel) {
                                (prefs.getBaseModel() as VodModel).tmdb_logo = imgLink
                            } else if (prefs.getBaseModel() is SeriesModel) {
                                (prefs.getBaseModel() as SeriesModel).tmdb_logo = imgLink
                            }

                            // Glide draws the image itself because both callbacks return false.
                            // The text title is swapped for the logo only once the image is ready,
                            // so on failure the text title stays.
                            Glide.with(binding.imgTitleLogo).load(imgLink).listener(
                                object : RequestListener<android.graphics.drawable.Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<android.graphics.drawable.Drawable>,
                                        isFirstResource: Boolean,
                                    ): Boolean = false

                                    override fun onResourceReady(
                                        resource: android.graphics.drawable.Drawable,
                                        model: Any,
                                        target: Target<android.graphics.drawable.Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        binding.txtTitleShowDetails.visibility = View.GONE
                                        binding.imgTitleLogo.visibility = View.VISIBLE
                                        return false
                                    }
                                },
                            ).into(binding.imgTitleLogo)
                            break
                        }
                    }
                }

                // Prefer a backdrop without language, then an English one
                val backdrop = tmdb.images?.backdrops
                    ?.find { it?.iso6391 == null && !it?.filePath.isBlankOrNull() }
                    ?: tmdb.images?.backdrops
                        ?.find { it?.iso6391 != null && it.iso6391 == "en" && !it.filePath.isBlankOrNull() }

                // With no usable backdrop, the image set earlier stays in place.
                if (backdrop == null) return@let

                // The image URL is the TMDB original-size base followed by the backdrop's
                // filePath. The same base is used for the logo above.
                val imgURL = ("https://image.tmdb.org/t/p/original" + backdrop.filePath)

                // Writing the URL onto the shared base model lets later readers of that model see
                // the TMDB backdrop.
                if (prefs.getBaseModel() is VodModel) {
                    (prefs.getBaseModel() as VodModel).tmdb_backdrop = imgURL
                } else if (prefs.getBaseModel() is SeriesModel) {
                    (prefs.getBaseModel() as SeriesModel).tmdb_backdrop = imgURL
                }

                animator.load(
                    binding.imgBackdrop,
                    imgURL,
                    R.drawable.fallbackDrawable,
                )
            }
        }
    }

    fun releaseObservers() {
    }

    /**
     * Both extras are ints, not booleans. For example, toggling twice so the item ends up
     * unfavourited returns isFavPerform 1 and isFav 0.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("isFavPerform", if (favoriteToggled) 1 else 0)
        returnIntent.putExtra("isFav", if (isFavorite) 1 else 0)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.imgBack -> {
                onBackPressed()
            }

            binding.btnPlay -> {
                // For VOD, when prefs reports playing links, the first link in mediaInfo's list is
                // played; if the list is empty or mediaInfo is null, the URL is empty. Otherwise
                // the SDK builds the URL from stream_id and container_extension, and playback
                // starts at position 0.
                if (prefs.getBaseModel() is VodModel) {
                    var streamUrl = ""
                    streamUrl = if (prefs.hasPlayingLinks()) {
                        (mediaInfo?.playingLinkList?.run {
                            if (size > 0) {
                                this[0].link
                            } else {
                                ""
                            }
                        }) ?: ""
                    } else {
                        PurpleSDK.getMovieUrl(
                            (prefs.getBaseModel() as VodModel).stream_id,
                            (prefs.getBaseModel() as VodModel).container_extension,
                        ) ?: ""
                    }

                    openPlayer(
                        prefs.getBaseModel(),
                        mediaInfo,
                        streamUrl,
                        streamType,
                        0,
                    )
                } else if (prefs.getBaseModel() is SeriesModel) {
                    try {
                        // Counts as empty only when mediaInfo, its series info and the season list
                        // all exist and the list is empty. A null mediaInfo or a missing list
                        // still goes on to openSeries.
                        val isSeasonsEmpty = mediaInfo != null &&
                            mediaInfo?.seriesInfoModel != null &&
                            mediaInfo?.seriesInfoModel?.seasonList != null &&
                            mediaInfo?.seriesInfoModel?.seasonList?.isEmpty() == true
                        if (isSeasonsEmpty) {
                            Toast.makeText(
                                this,
                                resources.getString(R.string.noSeasonsMessage),
                                Toast.LENGTH_SHORT,
                            ).show()
                        } else {
                            openSeries(
                                prefs.getBaseModel(),
                                mediaInfo,
                            )
                        }
                    } catch (ex: Exception) {
                        // Any exception while opening the series screen ends here, which only
                        // marks prefs as loaded.
                        prefs.setLoaded(true)
                    }
                }
            }

            binding.btnTrailer -> {
                openTrailer()
            }

            binding.btnFavorite -> {
                // Passes the current selected state; toggleFavorite flips it.
                toggleFavorite(binding.btnFavorite.isSelected)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieSeriesInfoBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        if (prefs.isTvMode()) {
            styleTvButtons()
        }
        // Observers go first so that the loads started in setupViews have a listener.
        observeViewModel()
        setupViews()
    }

    override fun onDestroy() {
        // Clearing the base model and its details means the next launch of this screen (and of the
        // series screen it opens) rebuilds them from the intent extras.
        prefs.setBaseModel(null)
        prefs.setMediaInfoModel(null)
        prefs.setListener(null)
        super.onDestroy()
    }

    /**
     * Scales Play, Trailer or Favourite to 1.1 while focused and back to 1 when focus leaves.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            when (v) {
                binding.btnPlay, binding.btnTrailer, binding.btnFavorite -> {
                    FocusAnimator.scaleView(v, if (hasFocus) 1.1F else 1F)
                }
            }
        }
    }

    /**
     * D-pad moves leftward past the first cast card, which is LEFT in LTR layouts and RIGHT in RTL
     * ones, jump focus to the favourite button. All other keys fall through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (binding.hgvCast.hasFocus() && castFocusIndex < 1 && !(
                            binding.root
                                .isRtl
                            )
                    ) {
                        return binding.btnFavorite.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    AppLogger.logError("check right focus >> ${binding.hgvCast.hasFocus()}   tempIndex=${castFocusIndex}   rtl=${(binding.root.isRtl)}")
                    if (binding.hgvCast.hasFocus() && castFocusIndex < 1 && (
                            binding.root
                                .isRtl
                            )
                    ) {
                        return binding.btnFavorite.requestFocus()
                    }
                }

                // In TV mode Back closes the screen with its result. Outside TV mode, Back while
                // the cast row has focus returns focus to Play, and otherwise it gets the default
                // handling.
                KeyEvent.KEYCODE_BACK -> {
                    if (prefs.isTvMode()) {
                        onBackPressed()
                    } else {
                        if (binding.hgvCast.hasFocus()) {
                            return binding.btnPlay.requestFocus()
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Puts the screen into its first state from the base model before any details arrive. It also
     * starts the VOD or series load, whose results the observers handle.
     */
    private fun setupViews() {
        var imgLink = ""

        // The SDK connection is copied into prefs only when one exists.
        PurpleSDK.getConnection()?.run {
            prefs.setConnectionInfo(this)
        }

        binding.btnPlay.requestFocus()

        binding.hgvCast.setVisibility(View.GONE)
        binding.txtTitleShowDetails.isSelected = true
        binding.txtCastTitle.visibility = View.GONE
        binding.imgBack.visibility = if (prefs.isTvMode()) View.VISIBLE else View.GONE

        // The intent's BASE_MODEL JSON is read only when prefs has no base model. It is parsed
        // with Gson as VodModel or SeriesModel according to STREAM_TYPE. Any other type leaves the
        // base model null, so nothing is loaded or shown, although prefs is still marked loaded.
        if (prefs.getBaseModel() == null) {
            intent.extras
                ?.run {
                    val movie = getString("BASE_MODEL")
                    val type = getString("STREAM_TYPE")
                    when {
                        type == "VOD" -> {
                            val obj = Gson().fromJson(movie.toString(), VodModel::class.java)
                            prefs.setBaseModel(obj)
                        }
                        type == "SERIES" -> {
                            prefs.setBaseModel(
                                Gson()
                                    .fromJson(
                                        movie.toString(),
                                        SeriesModel::class.java,
                                    ),
                            )
                        }
                    }
                    prefs.setLoaded(true)
                }
        }

        prefs.setStarted(true)

        prefs.initPreferences()
        var rating = "0.0"

        val data = prefs.getBaseModel()
        // For VOD, only the title, icon and favourite state are set here. For series, the plot,
        // trailer id and a detail line are filled too, and the series observer overwrites that
        // line later.
        when (data) {
            is VodModel -> {
                setLoadingState()
                streamType = PSStreamType.VOD
                viewModel.loadVod((data).stream_id ?: "")
                imgLink = (data).stream_icon ?: ""
                binding.txtTitleShowDetails.text = (data).name.toSafeString()
                binding.btnFavorite.isSelected = (data).favourite
            }

            is SeriesModel -> {
                setLoadingState()
                streamType = PSStreamType.SERIES
                viewModel.loadSeries((data).series_id ?: "")
                imgLink = ((data).backdrop) ?: ""
                binding.txtTitleShowDetails.text = (data).name.toSafeString()
                youtubeTrailer = (data).youtube_trailer
                binding.txtPlot.text = ((data).plot).toSafeString()
                try {
                    // A blank rating becomes "0.0", and a decimal comma becomes a dot, so "7,5"
                    // shows as "7.5". Unlike the observers, this rating is shown without
                    // halveRating.
                    rating = if ((data).rating.isBlankOrNull()) {
                        "0.0"
                    } else {
                        (data).rating ?: "0.0"
                    }
                    rating = rating.replace(",", ".")
                } catch (nfe: NumberFormatException) {
                }

                var detailText = ""

                if (!(data).releaseDate.isBlankOrNull()) {
                    detailText += ((data).releaseDate).toSafeString() + "  •  "
                }
                if (!(data).genre.isBlankOrNull()) {
                    detailText += ((data).genre).toSafeString() + "  •  "
                }
                // No separator after the rating, matching the observers' lines; there is no season
                // count yet because it comes with the series details.
                detailText += " ⭐ $rating"

                binding.txtInfo.text = detailText
                binding.btnFavorite.isSelected = ((data).favourite)
            }
        }
        // The first backdrop is the VOD icon or the series backdrop; the details and TMDB
        // observers may replace it later.
        if (data != null) {
            animator.load(binding.imgBackdrop, imgLink, R.drawable.placeholderDrawable)
        }

        binding.imgBack.setOnClickListener(this@MovieSeriesInfoActivity)
        binding.btnPlay.setOnClickListener(this@MovieSeriesInfoActivity)
        binding.btnTrailer.setOnClickListener(this@MovieSeriesInfoActivity)
        binding.btnFavorite.setOnClickListener(this@MovieSeriesInfoActivity)

        binding.btnPlay.setOnFocusChangeListener(this@MovieSeriesInfoActivity)
        binding.btnTrailer.setOnFocusChangeListener(this@MovieSeriesInfoActivity)
        binding.btnFavorite.setOnFocusChangeListener(this@MovieSeriesInfoActivity)
    }

    /**
     * The button and the model's favourite flag flip at once. isFavorite and the toast follow
     * inside the callback passed to the SDK database update.
     */
    private fun toggleFavorite(isFav: Boolean) {
        favoriteToggled = true
        prefs.getBaseModel()?.let {
            binding.btnFavorite.isSelected = !isFav
            when (it) {
                is VodModel -> {
                    (it).favourite = !isFav

                    PurpleSDK.db.vod()
                        .updateFavourite(
                            (it).stream_id ?: "",
                            !isFav,
                            {
                                // isFav is the state before the toggle, so true means the item was
                                // just removed from favourites.
                                if (isFav) {
                                    Toast
                                        .makeText(
                                            this,
                                            resources.getString(
                                                R.string.favoriteRemovedMessage,
                                            ),
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                    isFavorite = false
                                } else {
                                    Toast
                                        .makeText(
                                            this,
                                            resources.getString(
                                                R.string.favoriteAddedMessage,
                                            ),
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                    isFavorite = true
                                }
                                // Publishes the changed model on the update subject so that its
                                // subscribers can refresh.
                                prefs.getUpdateSubject()
                                    .onNext(it)
                            },
                        )
                }

                is SeriesModel -> {
                    (it).favourite = !isFav

                    PurpleSDK.db.series()
                        .updateFavourite(
                            (it).series_id ?: "",
                            !isFav,
                            {
                                if (isFav) {
                                    Toast
                                        .makeText(
                                            this,
                                            resources.getString(R.string.favoriteRemovedMessage),
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                    isFavorite = false
                                } else {
                                    Toast
                                        .makeText(
                                            this,
                                            resources.getString(R.string.favoriteAddedMessage),
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                    isFavorite = true
                                }
                                prefs.getUpdateSubject()
                                    .onNext(it)
                            },
                        )
                }
            }
        }
    }

    private fun openTrailer() {
        // An empty id or the literal text "null" counts as having no trailer.
        if (!youtubeTrailer.isNullOrEmpty() &&
            !youtubeTrailer.equals("null", ignoreCase = true)
        ) {
            // Uses the first package in AppConstants.youtubePackages that is installed. If none is
            // installed, the trailer-not-found toast shows.
            val youtubePackage = AppConstants.youtubePackages.firstOrNull {
                UtilMethods.isPackageInstalled(this, it)
            }

            youtubePackage?.let {
                val appIntent = Intent(Intent.ACTION_VIEW).apply {
                    setPackage(youtubePackage)
                    // The YouTube watch URL carries the trailer id as its v parameter, and the
                    // intent is tied to the chosen package. If that package has no activity for
                    // the intent, the not-found toast shows instead.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    data = Uri.parse("https://www.youtube.com/watch?v=$youtubeTrailer")
                }

                try {
                    startActivity(appIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast
                        .makeText(
                            this,
                            R.string.trailerNotFoundMessage,
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            } ?: run {
                Toast.makeText(
                    this,
                    R.string.trailerNotFoundMessage,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else {
            Toast.makeText(
                this,
                R.string.noTrailerMessage,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }
}
