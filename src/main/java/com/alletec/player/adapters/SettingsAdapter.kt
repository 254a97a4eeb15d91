/*
 * Shows one row per settingList entry, each with a label and an icon looked up by that entry in
 * AppConstants, and tracks one selected row. A row becomes selected by a click or by
 * selectPosition. Both clear the previous row and mark the new one with integer payloads, so
 * onBindViewHolder toggles only the selected state instead of rebinding, and both pass the row's
 * settingList entry to onClickListener. The largeLayout flag enlarges the margins, icon and text
 * on every bind.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.common.FocusAnimator
import com.alletec.player.utils.AppConstants
import app.ui.binding.SettingItemBinding
import app.ui.ViewUtils


class SettingsAdapter(
    private val context: Context,
    private val largeLayout: Boolean,
    private val settingList: ArrayList<Int>,
    private val onFocusListener: (position: Int) -> Unit,
    private val onClickListener: (position: Int) -> Unit,
) : RecyclerView.Adapter<SettingsAdapter.SettingViewHolder>() {

    /**
     * Adapter position of the selected row, -1 until a click or selectPosition sets one.
     */
    private var selectedPosition = -1

    inner class SettingViewHolder(val binding: SettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun applyLargeLayout() {
            // Margins and icon and text sizes are only changed when largeLayout is true; otherwise
            // the inflated layout's values stay.
            if (largeLayout) {
                (binding.layoutSetting.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    ViewUtils.toPixels(20)

                (binding.txtSetting.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = ViewUtils.toPixels(25)
                    topMargin = ViewUtils.toPixels(20)
                }

                ViewUtils.setImageSize(binding.imgSetting, 25)
                ViewUtils.setTextSize(binding.txtSetting, 13)
            }
        }

        /**
         * position is the settingList entry passed by onBindViewHolder, not the adapter position.
         * It indexes labelIds and iconIds.
         */
        fun bindSetting(position: Int) {
            applyLargeLayout()

            // selectedPosition is a row, so the row is compared, not the menu id.
            setSelected(absoluteAdapterPosition == selectedPosition)

            binding.txtSetting.text =
                context.resources.getString(AppConstants.instance.labelIds[position])
            binding.imgSetting.setImageResource(AppConstants.instance.iconIds[position])

            binding.layoutSetting.apply {
                setOnClickListener {
                    // A click on the already selected row does nothing. Otherwise the old row gets
                    // 200 to deselect it and this row gets 100 to select it, and onClickListener
                    // receives the settingList entry, not the row.
                    if (selectedPosition != absoluteAdapterPosition) {
                        notifyItemChanged(selectedPosition, 200)
                        selectedPosition = absoluteAdapterPosition
                        notifyItemChanged(selectedPosition, 100)
                        onClickListener(settingList[absoluteAdapterPosition])
                    }
                }
                // Focus only scales the row and leaves selectedPosition unchanged.
                setOnFocusChangeListener { _, hasFocus ->

                    FocusAnimator.scale(binding.layoutSetting, if (hasFocus) 1.2f else 1.0f)

                }
            }
        }

        fun selectAndFocus() {
            binding.layoutSetting.apply {
                isSelected = true
                requestFocus()
            }
        }

        fun setSelected(selected: Boolean) {
            binding.layoutSetting.isSelected = selected
        }

        fun focusItem() {
            setSelected(true)
            binding.layoutSetting.requestFocus()
        }

    }

    override fun getItemCount(): Int {
        return settingList.size
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        holder.bindSetting(position = settingList[position])
    }

    override fun onBindViewHolder(
        holder: SettingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payload codes here differ from SeasonAdapter: 100 selects, 200 deselects, and 300
            // and 400 both select and request focus. Only the first payload is read.
            when {
                payloads[0] == 100 -> holder.setSelected(true)
                payloads[0] == 200 -> holder.setSelected(false)
                payloads[0] == 300 -> holder.focusItem()
                payloads[0] == 400 -> holder.selectAndFocus()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val binding = SettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingViewHolder(binding)
    }

    /**
     * Example: with selectedPosition 1, selectPosition(3) sends 200 to row 1 and 400 to row 3, so
     * row 3 is selected and focused, and calls onClickListener with settingList[3]; repeating the
     * call does nothing.
     */
    fun selectPosition(position: Int) {
        if (selectedPosition != position) {
            notifyItemChanged(selectedPosition, 200)
            selectedPosition = position
            notifyItemChanged(selectedPosition, 400)
            onClickListener(settingList[position])
        }
    }
}
