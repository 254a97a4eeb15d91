/*
 * Feeds a RecyclerView with a mixed list of live channels, movies and series, choosing a channel
 * card or a poster card for each item by its model type. Each holder binds its row from the shared
 * channelList by position. Inside their focus, click and long-click listeners the holders read
 * absoluteAdapterPosition, so callbacks get the item's current position rather than the one it was
 * bound at. Selection lives in the adapter-wide selectedPosition, which both holders may write.
 * selectPosition and clearSelection repaint rows through integer payloads, which the
 * three-argument onBindViewHolder turns into holder actions without a full rebind. Callbacks fire
 * only for items whose stream or series id is non-null.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.common.FocusAnimator
import databinding.ItemChannelBinding
import databinding.ItemMovieBinding
import app.ui.StringUtils
import app.ui.ViewUtils

/**
 * isGridMode and isCompactMode are fixed for the adapter's life and together decide whether
 * channel icons are shown. channelList is a public var read directly by getItemCount and every
 * bind, so positions always refer to whichever list is current.
 */
class ChannelListAdapter(
    private val context: Context,
    private val isGridMode: Boolean,
    var channelList: ArrayList<BaseModel>,
    private val isCompactMode: Boolean,
    private val onViewFocus: (Int, BaseModel) -> Unit,
    private val onViewClick: (Int, BaseModel) -> Unit,
    private val onLongClick: (Int, BaseModel, View?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected; selectPosition and clearSelection notify the old row only when
     * this is 0 or more.
     */
    var selectedPosition = -1

    /**
     * Sends payload 200 to the old row and 100 to the new one, which channel holders turn into
     * deselect and select. For example, with 3 selected, selectPosition(7) notifies row 3 with
     * 200, sets the field to 7 and notifies row 7 with 100. Movie holders ignore both codes.
     */
    fun selectPosition(position: Int) {
        val old = selectedPosition
        if (old >= 0) notifyItemChanged(old, 200)
        selectedPosition = position
        notifyItemChanged(position, 100)
    }

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val TYPE_CHANNEL = 0
        const val TYPE_MOVIE = 1
    }

    inner class ChannelViewHolder(val binding: ItemChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per created holder; the two flags never change, so icon visibility and
         * rounding are decided here rather than on every bind.
         */
        init {
            if (isGridMode && isCompactMode) {
                binding.imgChannelIcon.visibility = View.GONE
                // In compact grid mode the card keeps only number and name text, so it is rounded
                // instead of showing an icon.
                ViewUtils.setCornerRadius(binding.cardLayout, 150)
            } else {
                binding.imgChannelIcon.visibility = View.VISIBLE
            }
        }

        /**
         * Resets the selection look from selectedPosition on each bind, so a recycled holder does
         * not keep another row's highlight.
         */
        fun bind(position: Int) {
            applyCompactText()

            setSelectedState(position == selectedPosition)
            val item = channelList[position]

            // Items of any other type leave the row's views as they were, but still get listeners,
            // which then ignore them.
            if (item is LiveChannelModel) {
                binding.imgFavoriteInRow.visibility =
                    if (item.favourite) View.VISIBLE else View.GONE

                binding.imgLockInRow.visibility =
                    if (item.parental_control) View.VISIBLE else View.GONE

                // The catch-up badge appears only when tv_archive is exactly the string "1".
                binding.imgCatchupInRow.visibility =
                    if (item.tv_archive == "1") View.VISIBLE else View.GONE

                binding.txtChannelName.text =
                    StringUtils.sanitize(item.name)
                binding.txtChannelNo.text = item.num.toString()

                // The icon is loaded whenever init() left it visible. In compact grid mode
                // init() has already hidden it.
                if (!(isGridMode && isCompactMode)) {
                    Glide.with(binding.imgChannelIcon)
                        .load(item.stream_icon)
                        .placeholder(AppResources.DrawableIds.channelPlaceholder)
                        .into(binding.imgChannelIcon)
                }
            }

            // Focus handling: marquee the name, scale the card and notify the listener
            if (!isCompactMode) binding.cardLayout.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                val pos = absoluteAdapterPosition
                // In compact mode no focus listener is installed here, so focus neither scales the
                // card nor reaches onViewFocus.
                binding.txtChannelName.isSelected = hasFocus
                if (hasFocus) {
                    FocusAnimator.animateScale(binding.cardLayout, 1.1f)
                    // pos is -1 while the row is detached or being moved; getOrNull then returns
                    // null and no callback fires.
                    val item = channelList.getOrNull(pos)
                    if (item is LiveChannelModel && item.stream_id != null) {
                        onViewFocus.invoke(pos, channelList[pos])
                    }
                } else {
                    FocusAnimator.animateScale(binding.cardLayout, 1.0f)
                }
            }

            binding.cardLayout.setOnClickListener { view: View? ->
                val pos = absoluteAdapterPosition
                val item = channelList.getOrNull(pos)
                if (item is LiveChannelModel && item.stream_id != null) {
                    onViewClick.invoke(pos, channelList[pos])
                }
            }

            binding.cardLayout.setOnLongClickListener { view: View? ->
                val pos = absoluteAdapterPosition
                val item = channelList.getOrNull(pos)
                if (item is LiveChannelModel && item.stream_id != null) {
                    onLongClick.invoke(pos, channelList[pos], view)
                }
                // Returning true consumes the long press even when no callback ran, so no click
                // follows it.
                true
            }
        }

        /**
         * Payload 400. Writes selectedPosition and marks this card without notifying the
         * previously selected row, then fires onViewClick if the position is inside the list.
         */
        fun highlightAt(position: Int) {
            selectedPosition = position
            setSelectedState(true)

            if (channelList.size > position) {
                val liveChannelModel = channelList[position]
                if (liveChannelModel is LiveChannelModel) {
                    if (liveChannelModel.stream_id != null) onViewClick.invoke(position, channelList[position])
                }
            }
        }

        /**
         * Payloads 500 (with focus request) and 600 (without); both mark the card and fire
         * onViewClick.
         */
        fun selectChannel(position: Int, shouldLoad: Boolean) {
            if (shouldLoad) binding.cardLayout.requestFocus()
            setSelectedState(true)
            val item = channelList[position]
            if (item is LiveChannelModel && item.stream_id != null) {
                onViewClick.invoke(position, channelList[position])
            }
        }

        /**
         * Payload 800: fires onViewClick only, with no visual change.
         */
        fun clickChannel(position: Int) {
            val item = channelList[position]
            if (item is LiveChannelModel && item.stream_id != null) {
                onViewClick.invoke(position, channelList[position])
            }
        }

        /**
         * Payload 1000: like selectChannel with focus.
         */
        fun focusChannel(position: Int) {
            binding.cardLayout.requestFocus()
            setSelectedState(true)
            val item = channelList[position]
            if (item is LiveChannelModel && item.stream_id != null) {
                onViewClick.invoke(position, channelList[position])
            }
        }

        /**
         * Payload 900: marks the card but reports through onViewFocus instead of onViewClick.
         */
        fun notifyFocus(position: Int) {
            setSelectedState(true)
            val item = channelList[position]
            if (item is LiveChannelModel && item.stream_id != null) {
                onViewFocus.invoke(position, channelList[position])
            }
        }

        /**
         * Payload 300.
         */
        fun focusView() {
            binding.cardLayout.requestFocus()
        }

        /**
         * Payload 700: refreshes only the favourite badge; it accepts all three model types even
         * though bind fills this holder only from live channels.
         */
        fun updateFavorite(position: Int) {
            val baseModel = channelList[position]
            if (baseModel is LiveChannelModel) {
                binding.imgFavoriteInRow.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE
            } else if (baseModel is VodModel) {
                binding.imgFavoriteInRow.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE
            } else if (baseModel is SeriesModel) {
                binding.imgFavoriteInRow.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE
            }
        }

        /**
         * Keeps the name selected at all times in compact mode, where no focus listener toggles
         * it, and shrinks both texts to 12.
         */
        fun applyCompactText() {
            if (!isCompactMode) return

            binding.txtChannelName.isSelected = true

            ViewUtils.setTextSizeSp(
                binding.txtChannelNo,
                12
            )
            ViewUtils.setTextSizeSp(
                binding.txtChannelName,
                12
            )
        }

        /**
         * Sets the card's selected flag, used by bind and by payloads 100 and 200.
         */
        fun setSelectedState(selected: Boolean) {
            binding.cardLayout.isSelected = selected
        }
    }

    inner class MovieViewHolder(val binding: ItemMovieBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            if (isCompactMode) {
                applyCompactText()
            }

            // Name, info and shadow start hidden on each bind; the focus listener below shows them
            // only while the card has focus.
            binding.imgIconShadow.visibility = View.GONE
            binding.txtName.visibility = View.GONE
            binding.txtInfo.visibility = View.GONE

            val item = channelList[position]

            if (item is VodModel) {
                // Favorite indicator
                binding.imgFavoriteInRow.visibility =
                    if (item.favourite) View.VISIBLE else View.GONE

                // Lock indicator
                binding.imgLockInRow.visibility =
                    if (item.parental_control) View.VISIBLE else View.GONE

                // Name + info
                binding.txtName.text = StringUtils.sanitize(item.name)

                // With year "2021" and rating "4.5" this builds "2021  •   ⭐ 4.5"; with neither it
                // builds " ⭐  0.0".
                val info = buildString {

                    if (!StringUtils.isEmpty(item.year)) {
                        append(StringUtils.sanitize(item.year))
                        append("  •  ")
                    }

                    if (!StringUtils.isEmpty(item.rating_5based)) {
                        append(" ⭐ ")
                        append(item.rating_5based)
                    } else {
                        append(" ⭐  ")
                        append("0.0")
                    }
                }

                binding.txtInfo.text = info

                // Poster
                Glide.with(binding.posterImage)
                    .load(item.stream_icon)
                    .placeholder(AppResources.DrawableIds.vodPlaceholder)
                    .into(binding.posterImage)

            } else if (item is SeriesModel) {
                binding.imgFavoriteInRow.visibility =
                    if (item.favourite) View.VISIBLE else View.GONE
                binding.imgLockInRow.visibility =
                    if (item.parental_control) View.VISIBLE else View.GONE
                binding.txtName.text = StringUtils.sanitize(item.name)

                // Produces the same strings as the movie branch, including " ⭐  0.0" when the
                // rating is empty.
                val info = buildString {

                    if (!StringUtils.isEmpty(item.year)) {
                        append(StringUtils.sanitize(item.year))
                        append("  •  ")
                    }

                    append(" ⭐ ")
                    if (!StringUtils.isEmpty(item.rating_5based)) {
                        append(item.rating_5based)
                    } else {
                        append(" 0.0")
                    }
                }

                binding.txtInfo.text = info
                // Series posters come from cover, movies from stream_icon, each with its own
                // placeholder.
                Glide.with(binding.posterImage)
                    .load(item.cover)
                    .placeholder(AppResources.DrawableIds.seriesPlaceholder)
                    .into(binding.posterImage)
            }

            // Installed whatever the compact flag is. The card's selected flag follows focus here,
            // not selectedPosition.
            binding.cardLayout.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    val pos = absoluteAdapterPosition
                    binding.cardLayout.isSelected = hasFocus
                    binding.imgIconShadow.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    binding.txtName.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    binding.txtInfo.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    if (hasFocus) {
                        FocusAnimator.animateScale(binding.cardLayout, 1.1f)
                        val item = channelList.getOrNull(pos)
                        if (item is VodModel) {
                            if (item.stream_id != null) {
                                onViewFocus.invoke(pos, channelList[pos])
                            }
                        } else if (item is SeriesModel) {
                            if (item.series_id != null) {
                                onViewFocus.invoke(pos, channelList[pos])
                            }
                        }
                    } else {
                        FocusAnimator.animateScale(binding.cardLayout, 1.0f)
                    }
                }

            // Movie cards have no long-click handler, so onLongClick only ever reports channel
            // rows.
            binding.cardLayout.setOnClickListener { view: View? ->
                val pos = absoluteAdapterPosition
                val item = channelList.getOrNull(pos)
                if (item is VodModel) {
                    if (item.stream_id != null) {
                        onViewClick.invoke(pos, channelList[pos])
                    }
                } else if (item is SeriesModel) {
                    if (item.series_id != null) {
                        onViewClick.invoke(pos, channelList[pos])
                    }
                }
            }
        }

        /**
         * Payload 400 for movie rows: records the position without changing any view.
         */
        fun markSelected(position: Int) {
            selectedPosition = position
        }

        fun updateFavorite(position: Int) {
            val baseModel = channelList[position]
            if (baseModel is VodModel) {
                binding.imgFavoriteInRow.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE
            } else if (baseModel is SeriesModel) {
                binding.imgFavoriteInRow.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE
            }
        }

        /**
         * Always applies the smaller text size; bind calls it only in compact mode.
         */
        fun applyCompactText() {
            ViewUtils.setTextSizeSp(
                binding.txtName,
                12
            )
            ViewUtils.setTextSizeSp(
                binding.txtInfo,
                12
            )
        }
    }

    /**
     * Anything that is neither a movie nor a series, live channel or not, gets the channel layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = channelList[position]
        return if (item is VodModel || item is SeriesModel) {
            TYPE_MOVIE
        } else if (item is LiveChannelModel) {
            TYPE_CHANNEL
        } else {
            TYPE_CHANNEL
        }
    }

    /**
     * Inflates without attaching to parent, since RecyclerView attaches the item view itself. Any
     * unexpected view type falls back to the channel layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_CHANNEL -> {
                ChannelViewHolder(
                    ItemChannelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_MOVIE -> {
                MovieViewHolder(
                    ItemMovieBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                ChannelViewHolder(
                    ItemChannelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Holders of any other class are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChannelViewHolder -> {
                holder.bind(position)
            }

            is MovieViewHolder -> {
                holder.bind(position)
            }
        }
    }

    // Partial updates: the first payload is an action code
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind; super forwards to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder is ChannelViewHolder) {
            // Only the first payload is read; unknown codes and non-Int payloads do nothing. For
            // example, notifyItemChanged(5, 700) refreshes only row 5's favourite badge.
            when (payloads[0]) {
                100 -> holder.setSelectedState(true)
                200 -> holder.setSelectedState(false)
                300 -> holder.focusView()
                400 -> holder.highlightAt(position)
                500 -> holder.selectChannel(position, shouldLoad = true)
                600 -> holder.selectChannel(position, shouldLoad = false)
                700 -> holder.updateFavorite(position)
                800 -> holder.clickChannel(position)
                900 -> holder.notifyFocus(position)
                1000 -> holder.focusChannel(position)
            }
        } else if (holder is MovieViewHolder) {
            // Movie rows react only to 400 and 700, so the 100 and 200 sent by selectPosition and
            // clearSelection leave them unchanged.
            when (payloads[0]) {
                400 -> holder.markSelected(position)
                700 -> holder.updateFavorite(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return channelList.size
    }

    /**
     * Deselects the old row with payload 200 and resets to -1; no other row is notified.
     */
    fun clearSelection() {
        val old = selectedPosition
        if (old >= 0) notifyItemChanged(old, 200)
        selectedPosition = -1
    }
}
