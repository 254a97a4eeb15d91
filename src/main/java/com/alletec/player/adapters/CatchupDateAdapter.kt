/*
 * Lists catchup dates as text cells, keeps one marked as selected and passes the chosen date
 * string to onCatchupDateClick. selectedPosition is the shared state: full binds read it to set
 * each cell's selected flag, and clicks move it. Payload codes 200 and 300 let a click restyle
 * only the old and new cells without rebinding their text. Payload 100 and clearSelection let the
 * owner move the choice back to the first date.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.common.FocusAnimator
import app.ui.binding.ConstraintItemBinding
import app.api.toSafeString
import app.ui.ViewUtils

class CatchupDateAdapter(
    private val catchupEnabled: Boolean,
    val onCatchupDateClick: (String) -> Unit
) : ListAdapter<String, CatchupDateAdapter.CatchupDateHolder>(
    object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String,
        ): Boolean = oldItem == newItem
    }
) {

    // Index of the selected date. It starts at 0, so the first date is marked on its first full
    // bind.
    var selectedPosition = 0

    // Deselects the current cell through payload 200 and resets the index to 0. Cell 0 is not
    // notified here, so it stays unmarked until it is rebound or receives payload 100 or 300.
    fun clearSelection() {
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder =
        CatchupDateHolder(
            ConstraintItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) {
        holder.bind(position)
    }

    // Partial update: 100 selects the first date, 200 deselects, 300 selects
    override fun onBindViewHolder(
        holder: CatchupDateHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payload, the base method falls through to the full bind above. Payload values
        // other than 100, 200 and 300 change nothing.
        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else when (payloads[0]) {
            100 -> holder.selectFirstDate()
            200 -> holder.setSelected(false)
            300 -> holder.setSelected(true)
        }
    }

    inner class CatchupDateHolder(
        val binding: ConstraintItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // When catchup is enabled, narrows the label and shrinks its text. Otherwise the sizes
            // come from the layout.
            if (catchupEnabled)
                applyTextStyle()
            setSelected(position == selectedPosition)
            binding.titleText.text = getItem(position).toSafeString()
            binding.container.setOnClickListener {
                val previousPosition = selectedPosition
                val currentPosition = absoluteAdapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Example: with date 0 selected, tapping date 3 sends 200 to cell 0 and 300 to
                // cell 3, stores 3 and reports the date at index 3. Tapping date 3 again does
                // nothing.
                if (previousPosition != currentPosition) {    // Click only on other dates except selected one
                    notifyItemChanged(previousPosition, 200) // Change style of previous selected date
                    selectedPosition = currentPosition
                    notifyItemChanged(selectedPosition, 300)     // Change style of current selected date
                    onCatchupDateClick(getItem(selectedPosition))
                }
            }
            binding.container.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scaleView(binding.container, if (hasFocus) 1.1f else 1.0f)
            }
        }

        /**
         * Runs for payload 100: resets the index to 0, marks this holder's cell and reports the
         * first date as if it had been clicked.
         */
        fun selectFirstDate() {
            selectedPosition = 0
            setSelected(true)
            val date = getItem(selectedPosition)
            onCatchupDateClick(date)
        }

        fun applyTextStyle() {
            with(binding.titleText) {
                ViewUtils.setWidth(this, 90)
                ViewUtils.applyTextSize(this, 12)
            }
        }

        fun setSelected(selected: Boolean) {
            binding.container.isSelected = selected
        }
    }
}
