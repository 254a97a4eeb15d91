package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson
import constants.PrefKey

/**
 * Opens the app's screens by class name with the extras each one reads, and shows toasts. The
 * Boolean that several openers take is passed by their callers; the targets read no extra for it
 * and the callers finish themselves where they leave.
 */
object Navigator {
    private const val ACTIVITIES = "com.alletec.player.activities."

    /** An intent for the activity of that simple name in com.alletec.player.activities. */
    fun screen(context: Context, name: String): Intent = Intent().setClassName(context, ACTIVITIES + name)

    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showToast(context: Context, messageId: Int) = showToast(context, context.getString(messageId))

    fun toastResource(context: Context, messageId: Int) = showToast(context, messageId)

    fun toastMessage(context: Context, message: String) = showToast(context, message)

    fun showToastRes(context: Context, messageId: Int) = showToast(context, messageId)

    /** The home screen. */
    fun openDashboard(activity: Activity, @Suppress("UNUSED_PARAMETER") flag: Boolean) =
        activity.startActivity(screen(activity, "DashboardActivity"))

    /** The fetch screen, which loads what the model names and then goes on as it says. */
    fun openDashboard(activity: Activity, model: FetchDataModel, @Suppress("UNUSED_PARAMETER") flag: Boolean) =
        activity.startActivity(screen(activity, "FetchDataActivity").putExtra("FETCH_DATA_MODEL", model))

    fun openMain(activity: Activity, model: FetchDataModel, flag: Boolean) = openDashboard(activity, model, flag)

    /** Movie or series details (BASE_MODEL as JSON, STREAM_TYPE "VOD"/"SERIES"); they report favourite changes back. */
    fun openDetails(activity: Activity, model: BaseModel, type: PSStreamType) =
        activity.startActivityForResult(
            screen(activity, "MovieSeriesInfoActivity")
                .putExtra("BASE_MODEL", Gson().toJson(model))
                .putExtra("STREAM_TYPE", type.name),
            DETAILS_REQUEST
        )

    fun openItem(activity: Activity, model: BaseModel, type: PSStreamType) = openDetails(activity, model, type)

    /**
     * The player: the selection and its details go through the app state, the URL, the start
     * position and the engine chosen in the settings for that kind of content as extras.
     */
    fun openPlayer(
        activity: Activity, model: BaseModel?, mediaInfo: MediaInfoModel?, url: String, type: PSStreamType,
        position: Int, isLastEpisode: Boolean = false
    ) {
        AppUtils.getInstance().setBaseModel(model)
        AppUtils.getInstance().setMediaInfoModel(mediaInfo)
        val playerKey = when (type) {
            PSStreamType.LIVE -> PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV
            PSStreamType.VOD -> PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE
            PSStreamType.SERIES -> PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES
            else -> PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP
        }
        activity.startActivity(
            screen(activity, "PlayerActivity")
                .putExtra("which_player", Prefs.getString(playerKey, AppConstants.playerEngine))
                .putExtra("playing_url", url)
                .putExtra("position", position)
                .putExtra("ISLASTEPISODE", isLastEpisode)
        )
    }

    fun play(
        activity: Activity, model: BaseModel?, mediaInfo: MediaInfoModel?, url: String, type: PSStreamType,
        position: Int, isLastEpisode: Boolean
    ) = openPlayer(activity, model, mediaInfo, url, type, position, isLastEpisode)

    /** Plays the URL in the installed player app of that package. */
    fun openExternalPlayer(activity: Activity, packageName: String, url: String) =
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(packageName)
        )

    /** Live TV (the channel list with its guide and player). */
    fun openLiveStream(activity: Activity, @Suppress("UNUSED_PARAMETER") type: PSStreamType) =
        activity.startActivity(screen(activity, "ChannelDetailActivity"))

    /** The VPN screen; onOpened runs once it is started. */
    fun launchVPNActivity(activity: Activity, onOpened: () -> Unit) {
        activity.startActivity(screen(activity, "VPNActivity"))
        onOpened()
    }

    /** Settings on the VPN panel (menu id 18). */
    fun openVpnSettings(activity: Activity, @Suppress("UNUSED_PARAMETER") flag: Boolean) =
        activity.startActivity(screen(activity, "SettingActivity").putExtra("isFrom", 18))

    /** Starts the app again from the splash, e.g. after a language change. */
    fun restartApp(activity: Activity) {
        activity.startActivity(
            screen(activity, "SplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }

    /** The window's brightness, 0..1 (0.5 while the window follows the system setting). */
    fun getBrightness(activity: Activity): Float {
        val brightness = activity.window.attributes.screenBrightness
        return if (brightness >= 0f) brightness else 0.5f
    }

    private const val DETAILS_REQUEST = 101
}
