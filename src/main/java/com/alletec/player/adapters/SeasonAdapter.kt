/*
 * Shows a list of Seasons as focusable, clickable rows and tracks one selected row by index. A
 * full bind sets the background, the season name and the listeners, and marks the row selected
 * when its position equals selectedIndex. Later selection changes go through selectIndex, which
 * sends integer payloads, so onBindViewHolder only toggles the selected state of the affected rows
 * instead of rebinding them. Focus, click and the 300 and 400 payloads report a row to
 * onSeasonFocus with its position and season.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.purpleiptv.AppResources.DrawableIds
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.alletec.player.common.FocusAnimator
import app.ui.binding.SeasonItemBinding
import app.ui.StringUtils

class SeasonAdapter(
    val activity: Activity,
    val useSelectedBackground: Boolean,
    val clickEnabled: Boolean,
    private val seasonList: ArrayList<Seasons>,
    var selectedIndex: Int = 0,
    val onSeasonFocus: (Int, Seasons) -> Unit
) : RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    inner class SeasonViewHolder(val binding: SeasonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun resetState() {

        }

        fun bindSeason(position: Int) {
            resetState()

            // Every row gets the same drawable, chosen by the constructor flag and not by whether
            // that row is selected.
            if (useSelectedBackground) {
                binding.c.background = ResourcesCompat.getDrawable(
                    activity.resources,
                    DrawableIds.ITEM_BG_SELECTED,
                    null
                )
            } else {
                binding.c.background = ResourcesCompat.getDrawable(
                    activity.resources,
                    DrawableIds.ITEM_BG_NORMAL,
                    null
                )
            }

            // A season with a null name shows the translated season-0 string instead.
            binding.c.text = seasonList[position].name ?: StringUtils.translate("season-0")

            binding.b.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scale(binding.b, if (hasFocus) 1.1f else 1.0f)
                if (hasFocus) {
                    val adapterPos = absoluteAdapterPosition
                    // Focus on the row that is already selectedIndex is not reported again, and
                    // selectedIndex itself is not changed here.
                    if (selectedIndex != adapterPos) {
                        onSeasonFocus(adapterPos, seasonList[adapterPos])
                    }
                }
            }

            if (clickEnabled) {
                binding.b.setOnClickListener {
                    // Unlike focus, a click reports the row even when it is already selected.
                    val adapterPos = absoluteAdapterPosition
                    onSeasonFocus(adapterPos, seasonList[adapterPos])
                }
            }

            setSelected(selectedIndex == position)
        }

        fun setSelected(isSelected: Boolean) {
            binding.b.isSelected = isSelected
        }

        fun selectAndNotify(position: Int) {
            setSelected(true)
            onSeasonFocus(position, seasonList[position])
        }

        fun selectForMobile(position: Int) {
            onSeasonFocus(position, seasonList[position])
        }
    }

    override fun getItemCount(): Int {
        return seasonList.size
    }


    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.bindSeason(position)
    }

    override fun onBindViewHolder(
        holder: SeasonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read: 100 clears the selection, 200 sets it, 300 only
            // reports the row, 400 sets it and reports it, and any other value does nothing.
            when {
                payloads[0] == 100 -> holder.setSelected(false)
                payloads[0] == 200 -> holder.setSelected(true)
                payloads[0] == 300 -> {
                    holder.selectForMobile(position = position)
                }

                payloads[0] == 400 -> {
                    holder.selectAndNotify(position = position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val binding = SeasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonViewHolder(binding)
    }

    /**
     * Example: with selectedIndex 0, selectIndex(2) sends 100 to row 0 and 200 to row 2 and leaves
     * selectedIndex at 2; a second selectIndex(2) does nothing.
     */
    fun selectIndex(index: Int) {
        if (selectedIndex != index) {
            if (selectedIndex != -1) {
                notifyItemChanged(selectedIndex, 100)
            }
            selectedIndex = index
            notifyItemChanged(selectedIndex, 200)
        }
    }

}
