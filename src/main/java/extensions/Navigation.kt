package extensions

import android.app.Activity
import android.content.Context
import app.ui.Navigator
import com.alletec.player.models.FetchDataModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson

/*
 * The screens' openers as Activity extensions (see app.ui.Navigator for the targets' extras). The
 * Boolean several of them take is passed by the callers; the targets read no extra for it.
 */

/** The home screen. */
fun Activity.openHome(flag: Boolean) = Navigator.openDashboard(this, flag)

/** The fetch screen with that model. */
fun Activity.openDashboard(model: FetchDataModel, flag: Boolean) = Navigator.openDashboard(this, model, flag)

/** The login screen; isFromPlaylist tells it that the playlist screen opened it. */
fun Activity.openLogin(isFromPlaylist: Boolean, @Suppress("UNUSED_PARAMETER") isFromSetting: Boolean) =
    startActivity(Navigator.screen(this, "LoginActivity").putExtra("isFromPlaylist", isFromPlaylist))

/** The saved playlists. */
fun Activity.openPlaylist(isFromSetting: Boolean) =
    startActivity(Navigator.screen(this, "PlaylistActivity").putExtra("isFromSetting", isFromSetting))

/**
 * The login screen in code mode: loginType 10 = reseller DNS code form, 9 (universal) = the
 * Xtream / OneStream form. The splash goes here when there is no saved login.
 */
fun Activity.finishWithResult(isFromPlaylist: Boolean, isFromSetting: Boolean, loginType: Int) =
    navigateToCodeMode(this, isFromPlaylist, isFromSetting, loginType)

fun Activity.openPlayer(model: BaseModel?, mediaInfo: MediaInfoModel?, url: String, type: PSStreamType, position: Int) =
    Navigator.openPlayer(this, model, mediaInfo, url, type, position)

/** Seasons and episodes of a series (BASE_MODEL and TAG_MEDIA_INFO_MODEL as JSON). */
fun Activity.openSeries(model: BaseModel?, mediaInfo: MediaInfoModel?) =
    startActivity(
        Navigator.screen(this, "SeriesDetailActivity")
            .putExtra("BASE_MODEL", Gson().toJson(model))
            .putExtra("TAG_MEDIA_INFO_MODEL", Gson().toJson(mediaInfo))
    )

fun Activity.showToast(message: String) = Navigator.showToast(this, message)

fun Activity.showToast(messageId: Int) = Navigator.showToast(this, messageId)

fun showToast(context: Context, message: String) = Navigator.showToast(context, message)

/** Tells the user why the screen closes, and closes it. */
fun Activity.errorMsgWithFinish(message: String) {
    showToast(message)
    finish()
}
