/*
 * Shows episodes as cards with a name, number, duration and thumbnail, and passes the tapped
 * episode and its position to onEpisodeClick. The list is the ArrayList given at construction.
 * Highlighting is driven from outside through payloads 100 and 200. A full bind sets margins,
 * text, image and listeners but leaves the highlight as it was.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.alletec.player.common.FocusAnimator
import app.ui.binding.EpisodeItemBinding
import app.api.formatDuration
import app.api.toSafeString

class EpisodeAdapter(
    val adjustMargins: Boolean,
    private val episodeList: ArrayList<Episodes>,
    val onEpisodeClick: (Episodes, Int) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder>() {

    /**
     * Index of the last clicked episode, or -1 before any click.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder =
        EpisodeHolder(
            EpisodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        val episode = episodeList[position]
        holder.bind(position, episode)
    }

    // Partial update: 100 removes the highlight, 200 highlights the item
    override fun onBindViewHolder(holder: EpisodeHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else when (payloads[0]) {
            100 -> holder.setHighlighted(false)
            200 -> holder.setHighlighted(true)
        }
    }

    override fun getItemCount(): Int {
        return episodeList.size
    }

    inner class EpisodeHolder(
        val binding: EpisodeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, episode: Episodes) {
            applyMargins()
            // A blank or whitespace-only title falls back to the series name. For example, a title
            // of two spaces trims to empty, so seriesName is shown.
            binding.txtEpisodeName.text =
                episode.episodeNameTitle.toSafeString().trim().ifEmpty {
                    episode.seriesName.toSafeString()
                }
            binding.txtEpisodeNumber.text = episode.episode_num.toSafeString()
            binding.txtDuration.text = episode.duration.formatDuration()
            // skipMemoryCache makes Glide bypass its in-memory cache for these thumbnails, while
            // its disk cache still applies.
            Glide.with(binding.imageEpisode)
                .load(episode.movie_image)
                .placeholder(AppResources.DrawableIds.placeholderEpisode)
                .skipMemoryCache(true)
                .into(binding.imageEpisode)

            binding.layoutEpisode.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scaleView(
                    binding.layoutEpisode,
                    if (hasFocus) 1.1f else 1.0f
                )
                // Ties the name's selected state to focus. This replaces the always-on state that
                // applyMargins sets when adjustMargins is true.
                binding.txtEpisodeName.isSelected = hasFocus
            }

            binding.layoutEpisode.setOnClickListener {
                // Stores and passes the position captured at bind time, while the episode itself
                // is looked up by the adapter position at click time.
                selectedPosition = position
                onEpisodeClick(episodeList[absoluteAdapterPosition], position)
            }
        }

        fun applyMargins() {
            if (adjustMargins) {
                binding.txtEpisodeName.isSelected = true
                // Changes the existing layout params object in place, setting the top and bottom
                // margins to zero.
                val params = binding.layoutEpisode.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                params.bottomMargin = 0
            }
        }

        fun setHighlighted(selected: Boolean) {
            binding.layoutEpisode.isSelected = selected
        }
    }
}
