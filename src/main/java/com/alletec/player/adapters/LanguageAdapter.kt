/*
 * Lists languages and marks the one whose code equals currentLanguage with a visible selector
 * image and a selected container. In TV mode a click also moves the selected state to the clicked
 * row through updateSelection. That method sends partial rebinds with payload 100 or 200 instead
 * of full rebinds. The selector image follows currentLanguage alone, which is fixed at
 * construction, so a full rebind restores the selected state to that row.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLanguageBinding
import com.example.purpleiptv.AppResources
import com.alletec.player.common.FocusAnimator
import com.alletec.player.models.LanguageModel

class LanguageAdapter(
    private val tvMode: Boolean,
    private val activity: Activity,
    private val currentLanguage: String,
    private val languageList: ArrayList<LanguageModel>,
    private val onClick: (LanguageModel) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * Stays -1 until the row matching currentLanguage has been bound; it is set only in bind and
     * updateSelection.
     */
    var selectedPosition = -1

    inner class LanguageHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, languageModel: LanguageModel) {

            if (languageModel.languageCode == currentLanguage) {
                selectedPosition = position
            }

            binding.languageContainer.background = ResourcesCompat.getDrawable(
                activity.resources,
                if (tvMode) AppResources.DrawableIds.selectedTvBackground else AppResources.DrawableIds.selectedBackground,
                null
            )
            binding.imgLanguageSelector.visibility =
                if (languageModel.languageCode == currentLanguage) View.VISIBLE else View.GONE
            binding.languageContainer.isSelected = languageModel.languageCode == currentLanguage

            binding.languageName.text = languageModel.languageName

            binding.languageContainer.setOnClickListener {
                val adapterPosition = absoluteAdapterPosition
                // The callback runs on every click in both modes, before the selection moves.
                onClick(languageList[adapterPosition])
                if (tvMode) {
                    updateSelection(adapterPosition)
                }
            }
            binding.languageContainer.setOnFocusChangeListener { _, focused ->
                val scale = if (focused) 1.1f else 1.0f
                FocusAnimator.scale(binding.languageContainer, scale)
            }
        }

        /**
         * Changes only the container's selected state, leaving the selector image and the text as
         * they are.
         */
        fun setSelectedState(selected: Boolean) {
            binding.languageContainer.isSelected = selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = languageList[position]
        holder.bind(position, item)
    }

    // Payload 100 marks the item as selected, 200 clears it
    override fun onBindViewHolder(
        holder: LanguageHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read; any value other than 100 or 200 leaves the row
            // unchanged.
            if (payloads[0] == 100) {
                holder.setSelectedState(true)
            } else if (payloads[0] == 200) {
                holder.setSelectedState(false)
            }
        }
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    fun updateSelection(selectedIndex: Int) {
        // For example, with row 2 selected, a click on row 5 sends 200 to row 2 and 100 to row 5,
        // while a second click on row 5 sends nothing.
        if (selectedPosition != selectedIndex) {
            notifyItemChanged(selectedPosition, 200)
            selectedPosition = selectedIndex
            notifyItemChanged(selectedIndex, 100)
        }
    }
}
