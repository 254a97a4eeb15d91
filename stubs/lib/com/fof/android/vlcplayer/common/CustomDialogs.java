// Stand-in for com.fof.android.vlcplayer.common.CustomDialogs of the VLC player wrapper (not served):
// the track-selection dialog for VLC, reporting the picked track and its type.
package com.fof.android.vlcplayer.common;

import androidx.fragment.app.DialogFragment;

import com.fof.android.vlcplayer.models.MediaTrackModel;
import com.fof.android.vlcplayer.models.TrackModel;

import java.util.ArrayList;

public class CustomDialogs {
    public interface TrackSelectListener {
        void onTrackSelected(TrackModel model, int type);
    }

    public static DialogFragment createForTrackSelector(ArrayList<MediaTrackModel> tracks, TrackSelectListener listener) {
        return new DialogFragment();
    }
}
