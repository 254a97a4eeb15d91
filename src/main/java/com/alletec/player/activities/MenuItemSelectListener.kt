/*
 * Handles a pick from a settings popup menu. The text at the picked position is shown in the
 * tapped TextView and saved to preferences under a key chosen by which binding row was tapped, and
 * then the popup is dismissed. Player rows also set a per-content flag recording that the user
 * chose a player. The stream format, buffer size and decoder rows turn the localized label into a
 * stored code or number instead of saving the text. Picking the cancel item leaves both the view
 * and preferences untouched.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.TextView
import com.example.purpleiptv.AppResources
import com.alletec.player.utils.Prefs
import constants.DecoderType
import constants.PrefKey

private class MenuItemSelectListener(
    private val menuList: ArrayList<String>,
    private val clickedView: View,
    private val activity: SettingActivity
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        onPlayerSelected(p1)
    }

    fun onPlayerSelected(position: Int) {
        // The position must be a valid index into menuList; an out-of-range value throws before
        // the popup is dismissed.
        val selectedText = menuList[position]

        // A view that is not a TextView, or the cancel label, skips every write but still reaches
        // the dismiss below.
        if (clickedView is TextView && selectedText != activity.resources.getString(
                AppResources.StringIds.popupCancelItem
            )
        ) {
            // The label changes before the row matching, so a TextView that is none of the rows
            // below still shows the new text while nothing is saved.
            clickedView.text = selectedText

            // Mark user selection based on which row was clicked
            when (clickedView) {
                // The tapped view is compared against each binding row with equals, so only the
                // exact row instances match.
                activity.binding.txtPlayerLive -> {
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, selectedText)
                    Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }

                activity.binding.txtPlayerMovie -> {
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, selectedText)
                    Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_MOVIES, true)
                }

                activity.binding.txtPlayerSeries -> {
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, selectedText)
                    Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_SERIES, true)
                }

                activity.binding.txtPlayerEpg -> {
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, selectedText)
                    // EPG selection sets the live TV flag
                    Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }

                activity.binding.txtPlayerCloudshift -> {
                    // CloudShift player — no per-content user flag
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, selectedText)
                }

                // Catchup stores both the player text and its own user-selected flag, like the
                // movie and series rows.
                activity.binding.txtPlayerCatchup -> {
                    Prefs.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, selectedText)
                    Prefs.put(PrefKey.KEY_USER_SELECTED_PLAYER_CATCHUP, true)
                }

                // Non-player settings
                activity.binding.txtStreamFormat -> {
                    // A case-insensitive match on the localized TS label stores "ts"; any other
                    // text, including an unrecognized label, falls back to "m3u8".
                    if (selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.streamFormatTs),
                            ignoreCase = true
                        )
                    ) {
                        Prefs.put(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                    } else {
                        Prefs.put(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "m3u8")
                    }
                }

                activity.binding.txtBufferSize -> {
                    // Each label maps to milliseconds, so the 20s label stores 20000. Text
                    // matching none of the five labels leaves the stored value unchanged.
                    when {
                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.bufferDuration10s),
                            ignoreCase = true
                        ) -> Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 10000)
                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.bufferDuration20s),
                            ignoreCase = true
                        ) -> Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 20000)
                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.bufferDuration30s),
                            ignoreCase = true
                        ) -> Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 30000)
                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.bufferDuration40s),
                            ignoreCase = true
                        ) -> Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 40000)
                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.bufferDuration50s),
                            ignoreCase = true
                        ) -> Prefs.put(PrefKey.KEY_EXO_MAX_BUFFER_DURATION, 50000)
                    }
                }

                // Only the hardware and software labels write the decoder key, storing the enum's
                // nm value; any other text changes nothing.
                activity.binding.txtDecoder -> {
                    when {
                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.hardwareDecoder),
                            ignoreCase = true
                        ) -> {
                            Prefs.put(
                                PrefKey.KEY_APP_PLAYER_DECODER, DecoderType.HARDWARE_DECODER.nm)
                        }

                        selectedText.equals(
                            activity.resources.getString(AppResources.StringIds.softwareDecoder),
                            ignoreCase = true
                        ) -> {
                            Prefs.put(
                                PrefKey.KEY_APP_PLAYER_DECODER, DecoderType.SOFTWARE_DECODER.nm)
                        }
                    }
                }
            }
        }

        // This runs on every path, including cancel; when popupWindow is null the safe call does
        // nothing.
        activity.popupWindow?.dismiss()
    }
}
