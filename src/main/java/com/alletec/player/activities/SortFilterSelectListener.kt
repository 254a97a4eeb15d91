package com.alletec.player.activities

import constants.PrefKey
import com.example.purpleiptv.R
import com.alletec.player.utils.Prefs

/** Handles a pick from the sort menu: stores the choice and reloads the list. */
class SortFilterSelectListener(
    private val menuList: ArrayList<String>,
    private val activity: MovieSeriesCategoryActivity
) : (Int) -> Unit {
    /**
     * The cancel entry is matched by its localized text; picking it only closes the popup.
     */
    override fun invoke(position: Int) {
        val menuTitle = menuList[position]
        if (menuTitle != activity.resources.getString(R.string.cancel)) {
            // Saved before setSortOption so the reload reads the new choice.
            Prefs.putString(PrefKey.KEY_APP_SORTING_FILTER, menuTitle)
            activity.setSortOption()
            activity.showLoading()
            activity.clearFilterState()
            activity.viewModel.loadStreamCount(activity.categoryName, activity.streamType, activity.searchText)
        }
        // Runs for every pick, cancel included.
        activity.popupWindow?.dismiss()
    }
}
