/*
 * Deferred action that saves the picked list position in preferences, then opens the item through
 * the navigator with the activity's stream type as read at run time.
 */
package com.alletec.player.activities

import constants.PrefKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.alletec.player.utils.Prefs
import app.ui.Navigator

/** Remembers the selected position and opens the item. */
class OpenSelectedItemAction(
    private val index: Int,
    private val activity: MovieSeriesCategoryActivity,
    private val baseModel: BaseModel
) : () -> Unit {
    override fun invoke() {
        Prefs.putInt(PrefKey.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, index)
        Navigator.openItem(activity, baseModel, activity.streamType)
    }
}
