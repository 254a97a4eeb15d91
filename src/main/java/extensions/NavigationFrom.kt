package extensions

import android.app.Activity
import app.ui.Navigator
import com.alletec.player.models.FetchDataModel

/* The screens' openers that take the calling activity as their first argument. */

fun openDashboard(activity: Activity, model: FetchDataModel, flag: Boolean) = Navigator.openDashboard(activity, model, flag)

fun launchFetchData(activity: Activity, model: FetchDataModel, flag: Boolean) = Navigator.openDashboard(activity, model, flag)

fun navigateToHome(activity: Activity, flag: Boolean) = Navigator.openDashboard(activity, flag)

/** The login screen with the form of that login type (10 = DNS code, else Xtream / OneStream). */
fun navigateToCodeMode(activity: Activity, isFromPlaylist: Boolean, isFromSetting: Boolean, loginType: Int) =
    activity.startActivity(
        Navigator.screen(activity, "LoginActivity")
            .putExtra("isFromPlaylist", isFromPlaylist)
            .putExtra("isFromSetting", isFromSetting)
            .putExtra("loginType", loginType)
    )
