/*
 * Lists a series' episodes as cards with title, number, duration, plot and image, with tvMode
 * choosing between TV and non-TV behaviour. The adapter reads the list it was given directly, so
 * getItemCount and bind follow its current contents. Focus changes scale the focused card and call
 * onEpisodeFocus, and clicks call onEpisodeClick.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import databinding.ItemEpisodeBinding
import com.bumptech.glide.Glide
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.alletec.player.common.FocusAnimator

class EpisodePlayerAdapter(
    val tvMode: Boolean,
    private val episodeList: ArrayList<Episodes>,
    private val onEpisodeFocus: () -> Unit,
    private val onEpisodeClick: (Episodes, Int) -> Unit,
) : RecyclerView.Adapter<EpisodePlayerAdapter.EpisodeHolder>() {

    inner class EpisodeHolder(val binding: ItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, episode: Episodes) {
            setHighlightEpg()

            // Outside TV mode a card starts at half opacity and becomes fully opaque only while it
            // has focus.
            if (!tvMode) {
                binding.container.alpha = 0.5f
            }
            binding.viewTopMargin.visibility = View.GONE

            val episodeName: String = StringUtils.nonNull(episode.episodeNameTitle).trim()
            // An episode title that is empty after trimming falls back to the series name.
            binding.titleText.text = episodeName.ifEmpty {
                episode.seriesName
            }

            binding.episodeNumText.text = StringUtils.nonNull(episode.episode_num)
            binding.durationText.text = StringUtils.formatDuration(episode.duration)
            binding.plotText.text = StringUtils.nonNull(episode.plot)

            // The image is neither taken from nor kept in Glide's memory cache, so each bind
            // requests it again, and the placeholder shows until it arrives.
            Glide.with(binding.imageView)
                .load(episode.movie_image)
                .placeholder(AppResources.DrawableIds.placeholder)
                .skipMemoryCache(true)
                .into(binding.imageView)

            binding.container.setOnFocusChangeListener { _, focused ->
                if (focused) {
                    onEpisodeFocus()
                }
                val scale = if (focused) 1.1f else 1.0f
                FocusAnimator.scale(binding.container, scale)
                // Losing focus clears the title's selected state even in TV mode, where bind had
                // set it; it is set again on the next bind.
                binding.titleText.isSelected = focused
                // Only non-TV rows dim when they lose focus; TV rows stay opaque as bind left them.
                if (!tvMode) {
                    binding.container.alpha = if (focused) 1.0f else 0.5f
                }
            }
            binding.container.setOnClickListener {
                // The episode is looked up by its position at click time, while the index passed
                // on is the position captured at bind.
                onEpisodeClick(episodeList[absoluteAdapterPosition], position)
            }
        }

        fun setHighlightEpg() {
            if (tvMode) {
                binding.titleText.isSelected = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
        return EpisodeHolder(
            ItemEpisodeBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        holder.bind(position, episodeList[position])
    }

    override fun getItemCount(): Int {
        return episodeList.size
    }

}
