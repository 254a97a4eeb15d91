/*
 * Shows a list of content categories (custom groups, live, VOD or series) as focusable rows and
 * reports focus and clicks to the host through two callbacks that receive the position, a request
 * name, a key and the model. A full bind draws a row from its model and from the shared
 * selectedPosition; later changes arrive as integer payloads that run one holder method without a
 * rebind. The click and select paths send the same request name for each model type, and the focus
 * path does the same except for custom models. Focus on a custom row titled "Recently Watched"
 * instead reads the play history for the adapter's stream type to fill in the row's count.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.common.FocusAnimator
import com.alletec.player.models.CustomModel
import app.ui.binding.ChannelCategoryItemBinding
import app.ui.StringUtils
import app.ui.ViewUtils

/**
 * channelList is public and mutable, so a caller that replaces or edits it must also notify the
 * adapter, because getItemCount and every holder method read it by position.
 */
class ChannelCategoryAdapter(
    var channelList: ArrayList<BaseModel>,
    private val enlargeOnFocus: Boolean,
    private val onViewFocus: (Int, String, String, BaseModel) -> Unit,
    private val onViewClick: (Int, String, String, BaseModel) -> Unit,
    private val streamType: PSStreamType
) : RecyclerView.Adapter<ChannelCategoryAdapter.ChannelViewHolder>() {

    /**
     * -1 means no row is selected, since adapter positions start at 0; bind compares each position
     * with it to choose the highlight.
     */
    var selectedPosition: Int = -1

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * With no payload this falls back to the base implementation, which runs the full two-argument
     * bind. Only the first payload is read, and an unknown value changes nothing. For example,
     * notifyItemChanged(3, 400) selects row 3 and fires the click callback for it without
     * redrawing the row.
     */
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Partial-update payload codes
        when (payloads[0]) {
            100 -> holder.setHighlighted(true)
            200 -> holder.setHighlighted(false)
            300 -> holder.focusAndSelect(position)
            400 -> holder.onCategorySelected(position)
            500 -> holder.updateCount(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding =
            ChannelCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding)
    }

    /**
     * Inner class so it can read and write the adapter's channelList, selectedPosition and
     * callbacks.
     */
    inner class ChannelViewHolder(val binding: ChannelCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            applyFocusStyle()
            setHighlighted(position == selectedPosition)
            binding.viewBgChannelLine.visibility =
                if (position == selectedPosition) View.VISIBLE else View.GONE
            // The count stays hidden until the row gains focus; onFocusChanged shows it.
            binding.txtChannelCount.visibility = View.GONE

            val item = channelList[position]
            when (item) {
                is CustomModel -> {
                    // Custom models carry no type of their own, so the icon follows the adapter's
                    // stream type, and any type other than series or VOD gets the default icon.
                    when (streamType) {
                        PSStreamType.SERIES -> binding.imgCategoryIcon.setImageResource(
                            AppResources.DrawableIds.seriesIcon
                        )
                        PSStreamType.VOD -> binding.imgCategoryIcon.setImageResource(
                            AppResources.DrawableIds.vodIcon
                        )
                        else -> binding.imgCategoryIcon.setImageResource(
                            AppResources.DrawableIds.defaultIcon
                        )
                    }
                    binding.txtChannelCount.text =
                        StringUtils.sanitize(item.count.toString())
                    binding.txtChannelCategory.text =
                        StringUtils.sanitize(item.title)
                    // Custom groups have no parental-control flag, so they never show the lock.
                    binding.imgLockIcon.visibility = View.GONE
                }
                is LiveChannelModel -> {
                    binding.imgCategoryIcon.setImageResource(AppResources.DrawableIds.defaultIcon)
                    binding.txtChannelCount.text =
                        StringUtils.sanitize(item.channel_count_per_group.toString())
                    binding.txtChannelCategory.text =
                        StringUtils.sanitize(item.category_name)
                    binding.imgLockIcon.visibility =
                        if (item.parental_control) View.VISIBLE else View.GONE
                }
                is VodModel -> {
                    binding.imgCategoryIcon.setImageResource(AppResources.DrawableIds.vodIcon)
                    binding.txtChannelCount.text =
                        StringUtils.sanitize(item.channel_count_per_group.toString())
                    binding.txtChannelCategory.text =
                        StringUtils.sanitize(item.category_name)
                    binding.imgLockIcon.visibility =
                        if (item.parental_control) View.VISIBLE else View.GONE
                }
                is SeriesModel -> {
                    binding.imgCategoryIcon.setImageResource(AppResources.DrawableIds.seriesIcon)
                    binding.txtChannelCount.text =
                        StringUtils.sanitize(item.channel_count_per_group.toString())
                    binding.txtChannelCategory.text =
                        StringUtils.sanitize(item.category_name)
                    binding.imgLockIcon.visibility =
                        if (item.parental_control) View.VISIBLE else View.GONE
                }
            }

            // Listeners are set again on every bind because holders are reused for other
            // positions; the handlers read the current position when they run.
            binding.rowChannelCategory.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(view, hasFocus)
            }
            binding.rowChannelCategory.setOnClickListener { view ->
                onItemClicked(view)
            }
        }

        /**
         * Writes the shared selectedPosition, so the next full bind of this row keeps the
         * highlight; other rows are not changed here.
         */
        fun focusAndSelect(position: Int) {
            selectedPosition = position
            binding.rowChannelCategory.requestFocus()
            setHighlighted(true)
        }

        /**
         * Selects the row and sends the same callback as a click, so a category can be opened by
         * code without user input. A model whose key is null is skipped silently.
         */
        fun onCategorySelected(position: Int) {
            selectedPosition = position
            setHighlighted(true)
            val item = channelList[position]
            when (item) {
                is CustomModel -> item.title?.let {
                    onViewClick.invoke(position, "get_live_info", it, item)
                }
                is LiveChannelModel -> item.category_id?.let {
                    onViewClick.invoke(position, "get_live_info", it, item)
                }
                is VodModel -> item.category_id?.let {
                    onViewClick.invoke(position, "get_vod_info", it, item)
                }
                is SeriesModel -> item.category_id?.let {
                    onViewClick.invoke(position, "get_series_info", it, item)
                }
            }
        }

        /**
         * absoluteAdapterPosition is read when focus changes, not at bind, so the index matches
         * the current list.
         */
        private fun onFocusChanged(view: View, hasFocus: Boolean) {
            val position = absoluteAdapterPosition
            binding.txtChannelCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding.txtChannelCategory.isSelected = hasFocus
            if (hasFocus) {
                // Scales the row up while it has focus, and back to 1.0 when it loses focus.
                FocusAnimator.scale(binding.rowChannelCategory, 1.1f)
                val item = channelList[position]
                when (item) {
                    // The history category shows the number of played items for the stream type
                    is CustomModel -> if (item.title == "Recently Watched") {
                        // Series history is counted by distinct series_id, so three played
                        // episodes from two series show 2; VOD and live count every entry. A null
                        // result shows 0, and other stream types leave the count text as bind set
                        // it.
                        when (streamType) {
                            PSStreamType.SERIES -> {
                                // The count is written inside the callback, so it appears only
                                // when the history query returns.
                                PurpleSDK.db.history().getLastPlayedList(PSStreamType.SERIES) { data ->
                                    val count = data?.distinctBy { it.series_id }?.size ?: 0
                                    binding.txtChannelCount.text =
                                        StringUtils.sanitize(count.toString())
                                }
                            }
                            PSStreamType.VOD -> {
                                PurpleSDK.db.history().getLastPlayedList(PSStreamType.VOD) { data ->
                                    val count = data?.size ?: 0
                                    binding.txtChannelCount.text =
                                        StringUtils.sanitize(count.toString())
                                }
                            }
                            PSStreamType.LIVE -> {
                                PurpleSDK.db.history().getLastPlayedList(PSStreamType.LIVE) { data ->
                                    val count = data?.size ?: 0
                                    binding.txtChannelCount.text =
                                        StringUtils.sanitize(count.toString())
                                }
                            }
                            else -> {}
                        }
                    }
                    is LiveChannelModel -> item.category_id?.let {
                        onViewFocus.invoke(position, "get_live_info", it, item)
                    }
                    is VodModel -> item.category_id?.let {
                        onViewFocus.invoke(position, "get_vod_info", it, item)
                    }
                    is SeriesModel -> item.category_id?.let {
                        onViewFocus.invoke(position, "get_series_info", it, item)
                    }
                }
            } else {
                FocusAnimator.scale(binding.rowChannelCategory, 1.0f)
            }
        }

        /**
         * Applies the larger sizes only when enlargeOnFocus is set; otherwise the layout's own
         * sizes stay.
         */
        fun applyFocusStyle() {
            if (enlargeOnFocus) {
                binding.txtChannelCategory.isSelected = true
                ViewUtils.setLineSize(binding.viewBgChannelLine, 5)
                ViewUtils.setViewHeight(binding.rowChannelCategory, 150)
                ViewUtils.setIconSize(binding.imgCategoryIcon, 70)
                ViewUtils.setTextSize(binding.txtChannelCategory, 13)
            }
        }

        /**
         * Sets the side line and the row's selected state together, so the two stay in step for
         * payloads 100 and 200 and for bind.
         */
        fun setHighlighted(highlighted: Boolean) {
            binding.viewBgChannelLine.visibility =
                if (highlighted) View.VISIBLE else View.GONE
            binding.rowChannelCategory.isSelected = highlighted
        }

        /**
         * Reads the count again from the model now in channelList, so a caller changes the model
         * first and then sends payload 500 to redraw only this text.
         */
        fun updateCount(position: Int) {
            val item = channelList[position]
            when (item) {
                is LiveChannelModel -> binding.txtChannelCount.text =
                    StringUtils.sanitize(item.channel_count_per_group.toString())
                is VodModel -> binding.txtChannelCount.text =
                    item.channel_count_per_group.toString()
                is SeriesModel -> binding.txtChannelCount.text =
                    item.channel_count_per_group.toString()
                is CustomModel -> binding.txtChannelCount.text =
                    StringUtils.sanitize(item.count.toString())
            }
        }

        /**
         * Custom groups use their title as the key and always send "get_live_info"; the other
         * types send their category_id with a request name for their type.
         */
        private fun onItemClicked(view: View) {
            val position = absoluteAdapterPosition
            val item = channelList[position]
            when (item) {
                is CustomModel -> item.title?.let {
                    onViewClick.invoke(position, "get_live_info", it, item)
                }
                is LiveChannelModel -> item.category_id?.let {
                    onViewClick.invoke(position, "get_live_info", it, item)
                }
                is VodModel -> item.category_id?.let {
                    onViewClick.invoke(position, "get_vod_info", it, item)
                }
                is SeriesModel -> item.category_id?.let {
                    onViewClick.invoke(position, "get_series_info", it, item)
                }
            }
        }
    }

    override fun getItemCount(): Int = channelList.size
}
