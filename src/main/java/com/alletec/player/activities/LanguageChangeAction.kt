/*
 * Saves the model's language code, or an empty string when it is null, then restarts the app and
 * finishes the settings activity along with its affinity stack.
 */
package com.alletec.player.activities

import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.Prefs
import constants.PrefKey
import app.ui.Navigator

private class LanguageChangeAction(
    private val model: LanguageModel,
    private val activity: SettingActivity
) : () -> Unit {
    override fun invoke() {

        Prefs.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, model.languageCode ?: "")

        Navigator.restartApp(activity)
        activity.finishAffinity()
    }
}
