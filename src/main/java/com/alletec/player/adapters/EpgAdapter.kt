/*
 * Feeds a RecyclerView with one row per programme from a list fixed at construction.
 * onCreateViewHolder inflates the row binding, and bind fills it from programmes by position.
 * Clicks and focus gains go back to the caller's lambdas with the position and programme.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import app.ui.binding.ItemEpgBinding
import app.ui.formatTime
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * The programme guide of one channel: start–end time and title per row; the row at currentIndex
 * (the programme on now) is shown selected.
 */
class EpgAdapter(
    private val context: Context,
    private val programmes: List<EPGModelDescription>,
    private val onClick: (Int, EPGModelDescription) -> Unit,
    private val onFocus: (Int, EPGModelDescription) -> Unit,
    private val currentIndex: Int
) : RecyclerView.Adapter<EpgAdapter.EpgViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgViewHolder =
        EpgViewHolder(ItemEpgBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: EpgViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = programmes.size

    inner class EpgViewHolder(private val binding: ItemEpgBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set anew on every bind, so a recycled row reports its current programme
         * and not the one it showed before.
         */
        fun bind(position: Int) {
            val programme = programmes[position]
            binding.txtEpgTime.text = String.format(
                "%s - %s", formatTime(programme.start_time, true), formatTime(programme.end_time, true)
            )
            binding.txtEpgTitle.text = StringUtils.clean(programme.programme_title)
            // Only the row whose position equals currentIndex is selected, and an index outside
            // the list selects none. For example, currentIndex 3 selects the fourth row.
            binding.layoutEpgRow.isSelected = position == currentIndex
            binding.layoutEpgRow.setOnClickListener { onClick(position, programme) }
            binding.layoutEpgRow.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onFocus(position, programme)
            }
        }
    }
}
