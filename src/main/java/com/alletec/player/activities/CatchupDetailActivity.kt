package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.models.CustomModel
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.LiveTvViewModel
import extensions.parseIsoDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatchupDetailActivity : BaseActivity() {
    private val viewModel: LiveTvViewModel by viewModel()
    private var categoryList: ArrayList<CustomModel>? = null

    // Prepends the fixed "All", "Favorites" and "Recently Added" categories with their channel counts
    private fun addDefaultCategories(count: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteCatchupChannels { favouriteCount ->
            categoryList?.add(0, CustomModel("Recently Added", if (count > 50.0) "50" else count.toString()))
            categoryList?.add(0, CustomModel("Favorites", favouriteCount.toString()))
            categoryList?.add(0, CustomModel("All", count.toString()))
            setCategoryList(true, true)
        }
    }

    private fun setCategoryList(isFirstLoad: Boolean, requestFocus: Boolean, selectedCategory: String? = null) {
    }

class DateDescendingComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        // The arguments are swapped so that later dates sort first.
        return compareValues(parseIsoDate(b), parseIsoDate(a))
    }
}
}
