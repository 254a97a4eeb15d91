/*
 * Drives login to a playlist server through PurpleSDK and reports the outcome to the login screen.
 * login reads the base URL, username, password and playlist name from Prefs at call time, so those
 * must be saved before it is called. It then builds an Xtream or OneStream request and posts the
 * response status code, or null on error, to statusCodeData. countConnections separately posts a
 * count from the SDK's connection store.
 */
package com.alletec.player.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import constants.PrefKey
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseViewModel

class LoginViewModel : BaseViewModel() {

    private var jsonResult = MutableLiveData<JsonElement>()
    val jsonResultData: LiveData<JsonElement> = jsonResult

    private val statusCode = MutableLiveData<Int?>()
    val statusCodeData: LiveData<Int?> = statusCode

    private val playlistNames = MutableLiveData<List<String>>()
    val playlistNamesData: LiveData<List<String>> = playlistNames

    private val connectionCount = MutableLiveData<Long>()
    val connectionCountData: LiveData<Long> = connectionCount

    /**
     * Public mutable holder next to its read-only view, so code outside the view model can set the
     * login flag directly.
     */
    val loginFlagMutable = MutableLiveData<Boolean>()
    val loginFlagData: LiveData<Boolean> = loginFlagMutable

    var loginFlag = MutableLiveData<Boolean>()

    val intLiveData = MutableLiveData<Int>()

    /** Which login form LoginActivity shows next: 0 the Xtream form, any other value the OneStream form. */
    val retryCount = MutableLiveData<Int>()

    fun login(attempt: Int, loginType: Int) {

        // 0 logs in through Xtream, any other type through OneStream
        if (loginType == 0) {

            // Sets the shared loading state through config before the request starts: false on
            // this path, true on the OneStream path.
            config.setLoading(false)
            PurpleSDK.xstreamLogin(Prefs.getPref(PrefKey.KEY_BASE_URL))
                .setUsername(Prefs.getPref(PrefKey.UserName))
                .setPassword(Prefs.getPref(PrefKey.Password))
                .setPlaylistName(Prefs.getPref(PrefKey.PlaylistName))
                .onResponse {
                    this.statusCode.value = it
                }
                .onError {
                    // Null marks a failed request, so observers can tell it apart from any status
                    // code the server returned.
                    statusCode.value = null
                }
                .execute()
        } else {
            config.setLoading(true)
            PurpleSDK.oneStreamLogin(Prefs.getPref(PrefKey.KEY_BASE_URL))
                .setUsername(Prefs.getPref(PrefKey.UserName))
                .setPassword(Prefs.getPref(PrefKey.Password))
                .setPlaylistName(Prefs.getPref(PrefKey.PlaylistName))
                .onResponse {
                    this.statusCode.value = it
                }
                .onError {
                    statusCode.value = null
                }
                .execute()
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * Asks the SDK's connection store for its count and posts the Long to connectionCountData.
     */
    fun countConnections(activity: Activity) {
        PurpleSDK.db.connection()
            .countConnections { aLong ->
                connectionCount.value = aLong
            }
    }

}
