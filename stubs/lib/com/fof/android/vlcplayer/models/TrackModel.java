// Stand-in for com.fof.android.vlcplayer.models.TrackModel of the VLC player wrapper (not served): one track id and name.
package com.fof.android.vlcplayer.models;

public class TrackModel {
    public int id;
    public String name;

    public int getId() { return id; }
}
