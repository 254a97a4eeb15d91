/*
 * Shows catch-up programmes as header cards, each with a title and a start–stop time range, and
 * reports taps through onCatchupDescClick with the item and its current adapter position.
 * ListAdapter holds the list and diffs updates using the item callback below. onCreateViewHolder
 * inflates a CardHeaderBinding, and bind fills it. When topMarginEnabled is set, every card also
 * gets the fixed sizing from setContentHead. Rebinds that carry a payload leave the card
 * unchanged.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import app.ui.ViewUtils
import app.ui.binding.CardHeaderBinding
import app.ui.formatTime
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel

class CatchupDescAdapter(
    private val topMarginEnabled: Boolean,
    val onCatchupDescClick: (CatchupShowModel, Int) -> Unit,
) : ListAdapter<CatchupShowModel, CatchupDescAdapter.CatchupDateHolder>(
    object : DiffUtil.ItemCallback<CatchupShowModel>() {
        /**
         * Two rows count as the same item only when the models are equal, and their contents are
         * compared by id alone.
         */
        override fun areItemsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {

    var selectedPosition = 0

    inner class CatchupDateHolder(val binding: CardHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, dataModel: CatchupShowModel) {

            // The flag is fixed for the whole adapter, so every recycled holder gets the same
            // sizing and nothing has to be undone when it is off.
            if (topMarginEnabled) {
                setContentHead()
            }

            // The first row has no divider above it.
            binding.dividerView.visibility = if (position != 0) View.VISIBLE else View.GONE
            binding.titleText.text = StringUtils.nonNull(dataModel.programTitle)
            // Each timestamp is multiplied by 1000 before formatting, so a stored 60 reaches
            // formatTime as 60000.
            val dateStart: String = formatTime(dataModel.start_timestamp * 1000)
            val dateStop: String = formatTime(dataModel.stop_timestamp * 1000)
            binding.subtitleText.text = String.format("%s - %s", dateStart, dateStop)

            binding.container.setOnClickListener {
                // The position is read when the click happens rather than captured at bind, so a
                // row that has moved since binding reports its current item; NO_POSITION means the
                // holder is being removed, and the click is dropped.
                val adapterPosition = absoluteAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onCatchupDescClick(getItem(adapterPosition), adapterPosition)
            }
            binding.container.setOnFocusChangeListener { _: View, b: Boolean ->
                binding.container.isSelected = b
            }
        }

        fun setContentHead() {
            ViewUtils.setHeightDp(binding.dividerView, 12)

            ViewUtils.setHeightDp(binding.titleText, 100)
            binding.titleText.setPadding(
                ViewUtils.dpToPx(20),
                0,
                ViewUtils.dpToPx(250),
                ViewUtils.toPixels(2)
            )
            ViewUtils.setTextSizeSp(binding.titleText, 12)


            ViewUtils.setMaxLines(binding.subtitleText, 15)
            ViewUtils.setTextSizeSp(binding.subtitleText, 10)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder {
        return CatchupDateHolder(
            CardHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) {
        holder.bind(position, currentList[position])
    }

    // Partial rebinds carrying a payload are ignored
    override fun onBindViewHolder(
        holder: CatchupDateHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only a full rebind reaches super, which then calls the two-argument onBindViewHolder;
        // with a payload, such as the 200 sent by clearSelection, the card keeps its current
        // views.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun clearSelection() {
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0
    }

}
