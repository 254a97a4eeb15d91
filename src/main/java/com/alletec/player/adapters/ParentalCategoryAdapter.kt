/*
 * Lists content categories so the user can turn parental control on or off for each one. A full
 * bind shows the category name, its item count and a lock icon, and sets the focus and click
 * listeners. A click flips the model's parental_control flag in place and reports the item through
 * onClick. It then requests a partial rebind with payload 100. The payload overload sends that
 * rebind to updateLockIcon, so only the icon is redrawn from the already-changed model.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import app.ui.binding.ItemParentalCategoryBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

class ParentalCategoryAdapter(
    private val categoryList: List<BaseModel>,
    val onClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryViewHolder>() {

    inner class ParentalCategoryViewHolder(val binding: ItemParentalCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position argument isn't read; the item passed in from onBindViewHolder drives every
         * field, and the click listener captures that same item.
         */
        fun bind(position: Int, item: BaseModel) {

            when (item) {
                is LiveChannelModel -> {
                    binding.subtitleText.text = StringUtils.formatName(item.category_name)
                    binding.titleText.text = item.channel_count_per_group.toString()
                    binding.imgPCLock.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                }

                is VodModel -> {
                    binding.subtitleText.text = StringUtils.formatName(item.category_name)
                    binding.titleText.text = item.channel_count_per_group.toString()
                    binding.imgPCLock.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                }

                is SeriesModel -> {
                    binding.subtitleText.text = StringUtils.formatName(item.category_name)
                    binding.titleText.text = item.channel_count_per_group.toString()
                    binding.imgPCLock.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                }
            }
            binding.rootLayout.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(view, hasFocus)
            }

            binding.rootLayout.setOnClickListener { view ->
                onToggleParentalControl(item, view)
            }
        }

        private fun onFocusChanged(
            view: View,
            hasFocus: Boolean
        ) {
            // Only the subtitle's selected state follows focus; the row view itself isn't marked
            // selected here.
            binding.subtitleText.isSelected = hasFocus
        }

        /**
         * The flag is changed on the shared model object itself, so the list, this row and
         * whatever receives onClick all see the new value without copying.
         */
        private fun onToggleParentalControl(item: BaseModel, view: View) {
            when (item) {
                is LiveChannelModel -> item.parental_control = !item.parental_control
                is VodModel -> item.parental_control = !item.parental_control
                is SeriesModel -> item.parental_control = !item.parental_control
            }
            // The item is fetched again by current adapter position rather than using the captured
            // item; both refer to the same entry while the list is unchanged.
            onClick(categoryList[absoluteAdapterPosition])
            // Payload 100 refreshes only the lock icon of this row
            notifyItemChanged(absoluteAdapterPosition, 100)
        }

        /**
         * Reads the flag from categoryList at the given position, which is the value already
         * flipped by onToggleParentalControl, so the icon matches the model after a toggle.
         */
        fun updateLockIcon(position: Int) {
            val item = categoryList[position]
            when (item) {
                is LiveChannelModel -> {
                    binding.imgPCLock.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                }

                is VodModel -> {
                    binding.imgPCLock.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                }

                is SeriesModel -> {
                    binding.imgPCLock.visibility = if (item.parental_control) View.VISIBLE else View.GONE
                }

            }
        }

    }

    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int) {
        holder.bind(position, categoryList[position])
    }

    /**
     * An empty payload list falls through to the base class, which runs the two-argument full
     * bind. A non-empty list only checks its first entry: 100 refreshes the lock icon, and any
     * other payload changes nothing in the row.
     */
    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads.get(0) == 100) {
                holder.updateLockIcon(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParentalCategoryViewHolder {
        val listBinding = ItemParentalCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentalCategoryViewHolder(listBinding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

}
