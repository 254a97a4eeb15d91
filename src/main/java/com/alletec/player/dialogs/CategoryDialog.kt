/*
 * Shows a modal dialog listing categories in a two-column vertical grid, configured through the
 * nested builder. The builder collects the activity, the list, the category name, cancelability
 * and a selection callback. Its build method stores the activity and passes the builder to the
 * constructor, which lays out the view and shows the dialog at once. Picking an item closes the
 * dialog and hands the item to the callback. When parental control is on and the item is flagged,
 * a PIN dialog must be confirmed first. Showing and dismissing both check that the activity is
 * still alive and catch exceptions.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import binding.CategoryDialogBinding
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.alletec.player.adapters.CategoryAdapter
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppUtils
import app.ui.ViewUtils
import app.ui.setupVerticalGrid

class CategoryDialog : Dialog {
    private lateinit var dialogBinding: CategoryDialogBinding
    private var activity: Activity?=null
    private var isShown = false
    /**
     * The builder's activity must already be set, which build does; otherwise the non-null
     * assertion throws. The view is set up before showing so the dialog appears with its content.
     */
    constructor(builder: CategoryDialogBuilder) : super(builder.activity!!, AppResources.Style.dialogTheme) {
        setupView(builder)
        showSafely()
    }

    fun setupView(builder: CategoryDialogBuilder) {
        activity = builder.activity
        val inflater = LayoutInflater.from(activity)
        dialogBinding = CategoryDialogBinding.inflate(inflater, null, false)
        setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelable)

        val appUtils = AppUtils.instance()
        // Assigning the adjusted params back to layoutParams makes the view apply the new size.
        dialogBinding.dialogMainBg.run {
            layoutParams.apply {
                // Width is taken from screen width and height from screen height. For example,
                // 1920 / 1.5 gives 1280 and 1080 / 1.25 gives 864.
                width = (AppConstants.screenWidth / 1.5).toInt()
                height = (AppConstants.screenHeight / 1.25).toInt()
            }.also { layoutParams = it }
        }

        // In compact layout the title's size is overridden to 15; otherwise the layout's own size
        // stays.
        if (appUtils.isCompactLayout()) {
            ViewUtils.applyTextSize(dialogBinding.txtCategoryDialogTitle, 15)
        }

        // If the list, the name or the activity is missing, no adapter is attached, but the
        // constructor still shows the dialog with an empty grid.
        if (builder.categoryList == null || builder.categoryName == null || activity == null) return

        // The lock flag is read only from the three entity types, so any other BaseModel counts as
        // unlocked.
        val adapter = CategoryAdapter(appUtils.isCompactLayout(), builder.categoryList!!, builder.categoryName!!) { item ->
            var isParentalLocked = false
            if (item is LiveChannelModel) {
                isParentalLocked = item.parental_control
            } else if (item is VodModel) {
                isParentalLocked = item.parental_control
            } else if (item is SeriesModel) {
                isParentalLocked = item.parental_control
            }
            // Both the global setting and the item's flag are needed to ask for a PIN. Cancelling
            // the PIN leaves this dialog open; confirming closes it and then delivers the item.
            if (appUtils.isParentalControlEnabled() && isParentalLocked) {
                PinDialog.PinBuilder().withOnCancelListener { }.withOnConfirmListener {
                    dismissSafely()
                    builder.onItemSelected?.invoke(item)
                }.create(activity!!)
            } else {
                dismissSafely()
                builder.onItemSelected?.invoke(item)
            }
        }
        dialogBinding.vgvCategory.setupVerticalGrid(2)
        dialogBinding.vgvCategory.adapter = adapter
    }

    fun showSafely() {
        // Showing is skipped when the activity is gone or finishing, or when the dialog is already
        // visible. A failing show is printed and leaves isShown false.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                isShown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dismissSafely() {
        // Only a visible dialog on a live activity is dismissed, so repeated calls do nothing.
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                isShown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /* -------------------------------------------------- */
    /* ### CATEGORY DIALOG BUILDER ### */
    /* -------------------------------------------------- */

    class CategoryDialogBuilder {

        var activity: Activity? = null
        /**
         * Each with-method sets one field and returns the same builder, so calls can be chained
         * before build.
         */
        var onClickListener: (() -> Unit)? = null
        var categoryList: ArrayList<BaseModel>? = null
        var categoryName: String? = null
        var cancelable: Boolean = true
        var onItemSelected: ((BaseModel) -> Unit)? = null

        /**
         * The dialog is already shown by the time build returns, since the constructor calls
         * showSafely.
         */
        fun build(activity: Activity) = CategoryDialog(this.also { this.activity = activity })
        fun withOnClickListener(onClickListener: () -> Unit) = apply { this.onClickListener = onClickListener }
        fun withCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun withCategoryName(categoryName: String) = apply { this.categoryName = categoryName }
        fun withOnItemSelected(onItemSelected: ((BaseModel) -> Unit)) = apply { this.onItemSelected = onItemSelected }
        fun withCategoryList(categoryList: ArrayList<BaseModel>) = apply { this.categoryList = categoryList }

    }

}
