package helpers

import android.app.Activity
import app.ui.Navigator
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import constants.PrefKey
import extensions.openLogin

/* The header's openers (BaseActivity). */

/** The fetch screen (refresh from the header); the calling screen stays below it. */
fun Activity.launchFetch(model: FetchDataModel, flag: Boolean) = Navigator.openDashboard(this, model, flag)

fun Activity.openSettings() = startActivity(Navigator.screen(this, "SettingActivity"))

/** Settings on one panel by its menu id (2 = parental control). */
fun Activity.openPcLock(settingType: Int) =
    startActivity(Navigator.screen(this, "SettingActivity").putExtra("isFrom", settingType))

/**
 * Forgets the current login (the SDK's stored session and the saved user name, password and
 * re-login date), then closes the app, or opens the login screen.
 */
fun Activity.logout(@Suppress("UNUSED_PARAMETER") fromSplash: Boolean, closeApp: Boolean) {
    PurpleSDK.clearPref()
    Prefs.put(PrefKey.UserName, "")
    Prefs.put(PrefKey.Password, "")
    Prefs.put(PrefKey.CurrentDate, 0)
    if (closeApp) finishAffinity() else openLogin(false, false)
}
