/*
 * Shows a list of categories from live, VOD, series and custom models, and marks the row whose id
 * or title matches the current category. Each holder's bind reads the item by position and sets
 * the selected state, name, lock icon and count. It also sets the click and focus listeners. A
 * click looks the item up again by the holder's current adapter position and passes it to the
 * supplied callback. An optional compact mode resizes each row before it is filled.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.StringUtils
import app.ui.ViewUtils
import app.ui.binding.CategoryItemBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.models.CustomModel

/**
 * compactMode is fixed for the adapter's lifetime, so every row gets the same sizing;
 * currentCategory is compared against category_id for SDK models and against title for
 * CustomModel.
 */
class CategoryAdapter(
    private val compactMode: Boolean,
    private val categoryList: ArrayList<BaseModel>,
    private val currentCategory: String,
    private val onCategoryClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    inner class CategoryHolder(
        val binding: CategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder always refers to this
         * adapter's list rather than to listeners from an earlier row.
         */
        fun bind(position: Int) {
            applyCompactLayout()

            binding.layoutCategory.setOnClickListener { v -> onCategoryClicked(v) }
            binding.layoutCategory.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

            // The when has no else branch, so an item of any other BaseModel type leaves the
            // recycled row showing whatever its previous binding set.
            when (val item = categoryList[position]) {
                is LiveChannelModel -> {
                    // isSelected is reset on every bind, so a recycled row that was highlighted
                    // before is cleared unless this item matches currentCategory.
                    binding.layoutCategory.isSelected = item.category_id == currentCategory
                    binding.txtCategoryName.text = StringUtils.formatName(item.category_name)
                    binding.imgLockCategory.visibility =
                        if (item.parental_control) View.VISIBLE else View.GONE

                    binding.txtCategoryCount.text =
                        StringUtils.formatCount(item.channel_count_per_group.toString())
                }

                is VodModel -> {
                    binding.layoutCategory.isSelected = item.category_id == currentCategory
                    binding.txtCategoryName.text = StringUtils.formatName(item.category_name)
                    binding.imgLockCategory.visibility =
                        if (item.parental_control) View.VISIBLE else View.GONE
                    binding.txtCategoryCount.text =
                        StringUtils.formatCount(item.channel_count_per_group.toString())
                }

                is SeriesModel -> {
                    binding.layoutCategory.isSelected = item.category_id == currentCategory
                    binding.txtCategoryName.text = StringUtils.formatName(item.category_name)
                    binding.imgLockCategory.visibility =
                        if (item.parental_control) View.VISIBLE else View.GONE
                    binding.txtCategoryCount.text =
                        StringUtils.formatCount(item.channel_count_per_group.toString())
                }

                is CustomModel -> {
                    // Custom items have no category id, so the match uses the title; the lock icon
                    // is always hidden and count goes to formatCount unchanged.
                    binding.layoutCategory.isSelected = item.title == currentCategory
                    binding.txtCategoryName.text = StringUtils.formatName(item.title)
                    binding.imgLockCategory.visibility = View.GONE
                    binding.txtCategoryCount.text = StringUtils.formatCount(item.count)
                }
            }
        }

        /**
         * The position is read when the click happens, not captured at bind time, so the callback
         * gets the item now at this row's place in categoryList.
         */
        private fun onCategoryClicked(view: View) {
            val item = categoryList[absoluteAdapterPosition]
            onCategoryClick(item)
        }

        private fun onFocusChanged(view: View, hasFocus: Boolean) {
            view.isSelected = hasFocus
            if (view is TextView) {
                view.isSelected = view.text == categoryList
            }
        }

        /**
         * When compactMode is false nothing is changed here, so the sizes from the inflated layout
         * stay in effect.
         */
        fun applyCompactLayout() {
            if (compactMode) {
                ViewUtils.setWidthPercent(binding.layoutCategory, 100)
                ViewUtils.setIconSize(binding.imgLockCategory, 40)

                ViewUtils.setTextSize(binding.txtCategoryName, 13)
                ViewUtils.setTextSize(binding.txtCategoryCount, 13)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryHolder {
        val categoryBinding = CategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryHolder(categoryBinding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

}
