/*
 * Lets the user pick a track of the player's current media. tracksOf flattens the selector's
 * mapped track info into (label, override) pairs. createForSelector stores the selector and
 * dismiss callback on a new fragment, and onCreateDialog turns the pairs into a list. Tapping an
 * entry applies that entry's override. Both fields are set only by createForSelector. A fragment
 * created any other way lists nothing, and its taps and dismissal call nothing extra.
 */
package com.alletec.player.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.example.purpleiptv.R

/**
 * Lists the video, audio and subtitle tracks of the ExoPlayer's current media; picking one makes
 * it the selection for its type. The dismiss callback runs when the dialog closes.
 */
@UnstableApi
class TrackSelectionDialog : DialogFragment() {
    private var trackSelector: DefaultTrackSelector? = null
    private var onDismiss: ((DialogInterface?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list is built once, when the dialog is created. The tapped index which points into
        // this same list, so each label stays paired with its own override.
        val choices = trackSelector?.let { tracksOf(it) } ?: emptyList()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_track_title)
            .setItems(choices.map { it.first }.toTypedArray()) { _, which ->
                trackSelector?.let { selector ->
                    selector.setParameters(
                        selector.buildUponParameters().setOverrideForType(choices[which].second)
                    )
                }
            }
            .create()
    }

    /**
     * The base dismissal runs first, then the caller's callback gets the closing dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(dialog)
    }

    companion object {
        /**
         * Returns an empty list while the selector has no mapped media. Example: an unlabelled
         * video track at index 0 with no language gives "Video: 1". An audio track with language
         * "en" gives "Audio: en".
         */
        private fun tracksOf(selector: DefaultTrackSelector): List<Pair<String, TrackSelectionOverride>> {
            val info = selector.currentMappedTrackInfo ?: return emptyList()
            val tracks = ArrayList<Pair<String, TrackSelectionOverride>>()
            for (renderer in 0 until info.rendererCount) {
                // Renderers of any other type are skipped through the continue in the else branch.
                val kind = when (info.getRendererType(renderer)) {
                    C.TRACK_TYPE_VIDEO -> "Video"
                    C.TRACK_TYPE_AUDIO -> "Audio"
                    C.TRACK_TYPE_TEXT -> "Subtitles"
                    else -> continue
                }
                val groups = info.getTrackGroups(renderer)
                for (g in 0 until groups.length) {
                    val group = groups[g]
                    for (t in 0 until group.length) {
                        val format = group.getFormat(t)
                        // The name comes from the label first, then the language, then the 1-based
                        // position in its group.
                        val name = format.label ?: format.language ?: "${t + 1}"
                        // The override selects just this one track of its group.
                        // setOverrideForType replaces any earlier override for the same track
                        // type.
                        tracks.add("$kind: $name" to TrackSelectionOverride(group, t))
                    }
                }
            }
            return tracks
        }

        /**
         * Rebuilds the whole list. It is true only when at least one video, audio or subtitle
         * track exists.
         */
        fun hasSelectableTracks(selector: DefaultTrackSelector): Boolean = tracksOf(selector).isNotEmpty()

        fun createForSelector(
            selector: DefaultTrackSelector,
            onDismiss: (DialogInterface?) -> Unit
        ): TrackSelectionDialog = TrackSelectionDialog().apply {
            trackSelector = selector
            this.onDismiss = onDismiss
        }
    }
}
