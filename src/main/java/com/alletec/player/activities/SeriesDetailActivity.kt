/*
 * Shows the details of one series: a header built from the shared media info and series model, a
 * horizontal grid of seasons and, below it, a grid of the episodes of the chosen season whose
 * items start playback. Both models are read from prefs; when either is missing, both are parsed
 * from intent extras with Gson and written back to prefs. loadSeriesDetails runs in onCreate and
 * again on every onResume, rebuilding the header and, when a season list exists, the season
 * adapter, while selectedSeasonIndex survives between runs. Season styling is driven by
 * notifyItemChanged calls with integer payloads that SeasonAdapter interprets, and most of these
 * are posted to the season grid so they run after its pending work.
 */
package com.alletec.player.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.Navigator
import app.ui.binding.ActivitySeriesDetailBinding
import app.api.halveRating
import app.api.isBlankOrNull
import app.api.toSafeString
import app.ui.setupHorizontalGrid
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.purpleiptv.AppResources
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.utils_base.BaseActivity

class SeriesDetailActivity : BaseActivity() {

    private lateinit var binding: ActivitySeriesDetailBinding

    private var seriesModel: SeriesModel? = null
    private var seasonAdapter: SeasonAdapter? = null
    private var episodeAdapter: EpisodeAdapter? = null
    /**
     * Season list of the current media info, kept so onActivityResult can look a season up by
     * name.
     */
    private var seasons: ArrayList<Seasons>? = null
    var baseModelJson: String? = null
    var mediaInfoJson: String? = null
    /**
     * Episodes of the season last clicked, replaced on each season click.
     */
    private var episodes = ArrayList<Episodes>()
    /**
     * -1 means no season chosen yet; the value outlives each loadSeriesDetails run, so
     * setSeasonAdapter can return focus to the same position.
     */
    var selectedSeasonIndex: Int = -1

    /**
     * Restyles the item at selectedSeasonIndex, so it must run before selectSeasonPosition
     * overwrites that index; updateSeasonSelection posts the two calls in that order.
     */
    private fun deselectSeason() {
        // Notify the adapter to deselect the previously selected item
        seasonAdapter?.notifyItemChanged(selectedSeasonIndex, 100) // 100 is a custom payload for deselection
    }

    /**
     * Keeps three copies of the choice in step: this activity's index, the adapter's selectedIndex
     * and the grid's selected position.
     */
    private fun selectSeasonPosition(position: Int) {
        // Notify the adapter to select the new item
        seasonAdapter?.notifyItemChanged(position, 200) // 200 is a custom payload for selection
        // Update the selectedSeasonIndex to the new position
        selectedSeasonIndex = position
        seasonAdapter?.selectedIndex = selectedSeasonIndex
        binding.hgvSeasons.setSelectedPosition(selectedSeasonIndex)
    }

    /**
     * Used for a season chosen on another screen: clears the adapter's current selection and
     * highlights position with payload 400, but leaves selectedSeasonIndex and the adapter's
     * selectedIndex unchanged. A null position does nothing.
     */
    private fun applyPendingSelection(position: Int?) {
        if (position != null) {
            seasonAdapter?.let {
                it.notifyItemChanged(
                    it.selectedIndex,
                    100
                )
            }
            seasonAdapter?.notifyItemChanged(position, 400)
            binding.hgvSeasons.setSelectedPosition(position)
        }
    }

    private fun setEpisodeAdapter(episodeList: ArrayList<Episodes>) {
        // Load the animation
        val animation = AnimationUtils.loadLayoutAnimation(this, AppResources.AnimationIds.LAYOUT_ANIMATION)
        binding.hgvEpisodes.layoutAnimation = animation

        // The callback looks the episode up in the full episode list in prefs, not in the filtered
        // season list, so the index counts across all seasons; for example, with a 10-episode
        // season 1 listed first, the second episode of season 2 gets index 11.
        episodeAdapter = EpisodeAdapter(prefs.isTv, episodeList) { episodeItem, currentPosition ->
            val episodeIndex = prefs.mediaInfoModel?.seriesInfoModel?.episodesList?.indexOf(episodeItem)
            // True only for the final entry of the whole list, not of the current season.
            val isLastIndex = (prefs.mediaInfoModel?.seriesInfoModel?.episodesList?.last() == episodeItem)
            // With playing links, the first link is used, or an empty string when the list is
            // empty; a null list gives null, turned into an empty string in the call below.
            // Otherwise the SDK builds the URL from the episode id and container extension.
            val url = when (prefs.usesPlayingLinks()) {
                true -> episodeItem.playingLinkList?.let { if (it.size > 0) it[0].link else "" }
                false -> PurpleSDK.getSeriesEpisodeUrl(episodeItem.id, episodeItem.container_extension) ?: ""
            }

            // The 0 default replaces only a null index, which comes from a missing episode list.
            Navigator.play(
                this,
                prefs.baseModel,
                prefs.mediaInfoModel,
                url ?: "",
                PSStreamType.SERIES,
                episodeIndex ?: 0,
                isLastIndex
            )

        }

        binding.hgvEpisodes.adapter = episodeAdapter
        binding.hgvEpisodes.setupHorizontalGrid()
    }

    private fun setupBackButton() {
        binding.btnBack.setOnClickListener { view ->
            onBackClicked(view)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * On TV the info line is removed from the layout; loadSeriesDetails still fills in its text.
     */
    private fun hideInfoTextIfRestricted() {
        if (prefs.isTv) {
            binding.txtInfo.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh SeasonAdapter on every call, and loadSeriesDetails calls this on each run.
     */
    private fun setSeasonAdapter(seasonsList: ArrayList<Seasons>) {
        // focus the holder of the previously selected season
        if (selectedSeasonIndex != -1) {
            // Only after an earlier selection, such as on resume: moves the grid to that season
            // and focuses its view holder through the callback.
            binding.hgvSeasons.setSelectedPosition(selectedSeasonIndex) { vh -> requestItemFocus(vh) }
        }

        // create adapter and attach listener — listener receives (index, seasonItem)
        seasonAdapter = SeasonAdapter(
            activity = this@SeriesDetailActivity,
            useSelectedBackground = false,
            clickEnabled = prefs.isTv,
            seasonList = seasonsList,
            selectedIndex = -1
        ) { position, seasonItem ->
            if (prefs.isTv){
                // On TV the activity tracks the selection itself through posted deselect and
                // select calls; elsewhere the adapter's selectIndex is posted instead and
                // selectedSeasonIndex stays unchanged.
                updateSeasonSelection(position)
            }else{
                binding.hgvSeasons.post {
                    seasonAdapter?.selectIndex(position)
                }
            }

            // Episodes are matched with equals, so season_number 2 selects every episode whose
            // season equals 2; a missing episode list yields an empty grid.
            prefs.mediaInfoModel?.seriesInfoModel?.let { seriesInfoModel ->
                val episodeList: ArrayList<Episodes> = ArrayList(
                    seriesInfoModel.episodesList
                        ?.filter { seasonItem.season_number.equals(it.season) }
                        ?: emptyList()
                )

                episodes = episodeList
                setEpisodeAdapter(episodeList)
            }
        }

        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.setupHorizontalGrid()

        // On TV, select the first season
        if (prefs.isTv) {
            // Posted so it runs after the adapter is attached to the grid.
            binding.hgvSeasons.post {
                focusFirstSeason()
            }
        }
    }

    private fun requestItemFocus(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.apply {
            requestFocus()
        }
    }

    /** Selects the first season in the grid and restyles it as selected */
    private fun focusFirstSeason() {
        // Choose first index
        if (seasonAdapter?.let { it.itemCount } ?: 0 > 0) {
            // With an empty adapter selectedSeasonIndex keeps its old value, possibly -1, yet item
            // 0 is still notified.
            selectedSeasonIndex = 0
        }

        // Ensure the grid knows the selected index
        binding.hgvSeasons.setSelectedPosition(selectedSeasonIndex)
        seasonAdapter?.notifyItemChanged(0, 300) // style selected

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Both extras default to an empty string when the result carries no data.
            val selectedSeason = data?.extras?.getString("selectedSeason") ?: ""
            val selectedEpisode = data?.extras?.getString("selectedEpisode") ?: ""

            if (selectedSeason.isNotEmpty()) {
                // Find position in seasons list
                val position = seasons?.indexOfFirst { it.name == selectedSeason }
                // indexOfFirst gives -1 when no name matches, and the result is null when seasons
                // was never set; applyPendingSelection skips only null.
                binding.hgvSeasons.post {
                    applyPendingSelection(position)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesDetailBinding.inflate(layoutInflater)
        addContentWithLogo(binding.root)
        hideInfoTextIfRestricted()
        loadSeriesDetails()
        setupBackButton()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; finish is checked only after that reload.
        loadSeriesDetails()
        if (prefs.shouldFinish()) {
            finish()
        }
    }

    private fun loadSeriesDetails() {
        // Runs before the intent fallback below, so a model restored from extras reaches
        // seriesModel only on the next call, such as the one from onResume.
        if (prefs.baseModel is SeriesModel) {
            with(prefs.baseModel as SeriesModel) {
                seriesModel = this
            }
        }

        // INVISIBLE, unlike GONE, keeps the button's space in the layout on non-TV devices.
        binding.btnBack.visibility = if (prefs.isTv) View.VISIBLE else View.INVISIBLE
        // The selected state is what TextView marquee scrolling needs in order to run.
        binding.txtTitleShowDetails.isSelected = true

        // Runs only when either model is missing from prefs; both are then replaced from the JSON
        // extras and prefs is marked loaded.
        if (prefs.baseModel == null || prefs.mediaInfoModel == null) {
            // Retrieve the data from the intent
            intent.extras?.let { extras ->
                baseModelJson = extras.getString("BASE_MODEL")
                mediaInfoJson = extras.getString("TAG_MEDIA_INFO_MODEL")
                val seriesModel = Gson().fromJson(baseModelJson.toString(), SeriesModel::class.java)
                val mediaInfoModel = Gson().fromJson(mediaInfoJson.toString(), MediaInfoModel::class.java)
                prefs.setBaseModel(seriesModel)
                prefs.setMediaInfoModel(mediaInfoModel)
                prefs.setLoaded(true)
            }
        }



        prefs.mediaInfoModel?.let { mediaInfoModel ->

            val seasonsText = if (mediaInfoModel.seriesInfoModel != null) {
                mediaInfoModel.seriesInfoModel?.seasonList?.let {
                    String.format(
                        "%d %s",
                        it.size,
                        resources.getString(AppResources.StringIds.SEASONS_LABEL)
                    )
                } ?: ""
            } else {
                ""
            }

            // Each present part is followed by a separator, and the rating is always added last;
            // with release_date "2020", a blank genre and 3 seasons, the text becomes "2020  •  3
            // <label>  •   ⭐ " plus the halveRating result.
            with(StringBuilder()) {
                if (!mediaInfoModel.release_date.isBlankOrNull()) {
                    append(mediaInfoModel.release_date.toSafeString())
                    append("  •  ")
                }
                if (!mediaInfoModel.genre.isBlankOrNull()) {
                    append(mediaInfoModel.genre.toSafeString())
                    append("  •  ")
                }
                if (!seasonsText.isBlankOrNull()) {
                    append(seasonsText.toSafeString())
                    append("  •  ")
                }
                append(" ⭐ ")
                append(mediaInfoModel.rating.halveRating())

                binding.txtInfo.text = toString()
            }



            seriesModel?.let {

                // Without a TMDB backdrop the cover is loaded instead, and the placeholder
                // replaces a null cover in either call.
                if (!it.tmdb_backdrop.isBlankOrNull()) {
                    animator.load(binding.imgBackdrop, it.tmdb_backdrop ?: "", it.cover ?: AppResources.DrawableIds.PLACEHOLDER)
                } else {
                    animator.load(binding.imgBackdrop, it.cover ?: AppResources.DrawableIds.PLACEHOLDER, AppResources.DrawableIds.PLACEHOLDER)
                }

                if (!it.tmdb_logo.isBlankOrNull()) {
                    // Loads the TMDB logo; the listener decides whether the logo or the plain name
                    // is shown.
                    Glide
                        .with(binding.imgTitleLogo)
                        .load(it.tmdb_logo)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.txtTitleShowDetails.text = it.name.toSafeString()
                                // Returning false lets Glide carry on with its normal failure
                                // handling on the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The name text is hidden only once the logo has actually loaded.
                                binding.txtTitleShowDetails.visibility = View.GONE
                                binding.imgTitleLogo.visibility = View.VISIBLE
                                return false
                            }
                        })
                        .into(binding.imgTitleLogo)
                } else {
                    binding.txtTitleShowDetails.text = it.name.toSafeString()
                }
            }

            // Stored for the lookup by name in onActivityResult; a null list leaves the previous
            // value in place.
            if (mediaInfoModel.seriesInfoModel?.seasonList != null) {
                mediaInfoModel.seriesInfoModel?.seasonList?.let {
                    seasons = it
                }
            }

            // Without a season list no season adapter is built, and the episode grid stays as it
            // was.
            mediaInfoModel.seriesInfoModel?.seasonList?.let { setSeasonAdapter(it) }

        }
    }

    private fun updateSeasonSelection(position: Int) {
        // && binds tighter than ||, so deselect is posted when there is no adapter, or when the
        // adapter holds a selection other than position; clicking the already selected season
        // skips it. Both actions are posted to the same view, so the deselect runs first.
        if (seasonAdapter == null || seasonAdapter?.selectedIndex != -1 && seasonAdapter?.selectedIndex != position) {
            // Post the deselect action to the grid
            binding.hgvSeasons.post {
                deselectSeason()
            }
        }

        // Select the new season
        binding.hgvSeasons.post {
            selectSeasonPosition(position)
        }
    }
}
