// Stand-in for com.fof.android.vlcplayer.models.MediaTrackModel of the VLC player wrapper (not served):
// one group of tracks (subtitle 0, audio 1, video 2) the VLC track dialog lists.
package com.fof.android.vlcplayer.models;

import java.util.ArrayList;

public class MediaTrackModel {
    public int type;
    public ArrayList<TrackModel> tracks = new ArrayList<>();
}
