// Stand-in for the VLC player wrapper com.fof.android.vlcplayer.VLCPlayer (not served by any registry).
// It takes the URL it is handed and reports the start/playing events, then the running time once a second
// while it plays, as the app listens for them; it decodes nothing.
package com.fof.android.vlcplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.fof.android.vlcplayer.models.MediaTrackModel;

import java.util.ArrayList;
import java.util.Map;

public class VLCPlayer extends FrameLayout {

    public interface VlcEventChangeListener {
        void onStarted();
        void onStopped();
        void onVOut();
        void RunningTime(long durationValue);
        void TotalTime(long durationValue);
        void onHideController();
        void onPrevious();
        void onNext();
        void onSwitchPlayer();
        void onEndReached();
        void onPausePlaying();
        void onPlaying(Object... objects);
    }

    /** The wrapped libvlc media player: time and length in ms, track ids. */
    public static class MediaPlayer {
        private long time;
        private boolean playing;
        public long getTime() { return time; }
        public void setTime(long time) { this.time = time; }
        /**
         * Always 0 in this stub, where libvlc's getLength gives the media length in milliseconds,
         * so getEndtime reports no total time.
         */
        public long getLength() { return 0L; }
        public boolean isPlaying() { return playing; }
        /**
         * This and the next two track setters ignore the id in this stub, while libvlc switches to
         * the subtitle, audio or video track with that id.
         */
        public void setSpuTrack(int id) { }
        public void setAudioTrack(int id) { }
        public void setVideoTrack(int id) { }
    }

    public MediaPlayer mMediaPlayer;
    private VlcEventChangeListener vlcEventChangeListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri source;
    private boolean muted;
    private String aspectRatio = "Fit";
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer == null || !mMediaPlayer.playing) return;
            // Time here is only a counter raised 1000 ms per tick while playing, not read from
            // decoded media as libvlc's getTime is.
            mMediaPlayer.time += 1000L;
            if (vlcEventChangeListener != null) vlcEventChangeListener.RunningTime(mMediaPlayer.time);
            handler.postDelayed(this, 1000L);
        }
    };

    public VLCPlayer(Context context) {
        super(context);
    }

    public void initPlayer(VLCPlayer surface, View controller, boolean showController) {
        mMediaPlayer = new MediaPlayer();
    }

    public VlcEventChangeListener getVlcEventChangeListener() { return vlcEventChangeListener; }

    public void setVlcEventChangeListener(VlcEventChangeListener listener) { vlcEventChangeListener = listener; }

    public void setSource(Uri uri, Map<String, String> headers, String decoder) {
        source = uri;
        if (mMediaPlayer == null) mMediaPlayer = new MediaPlayer();
        mMediaPlayer.playing = true;
        handler.post(() -> {
            if (vlcEventChangeListener != null && source != null) {
                vlcEventChangeListener.onStarted();
                vlcEventChangeListener.onPlaying();
            }
        });
        ticking();
    }

    private void ticking() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000L);
    }

    public void setSource(Uri uri, Map<String, String> headers, String decoder, VlcEventChangeListener listener) {
        vlcEventChangeListener = listener;
        setSource(uri, headers, decoder);
    }

    /** The URL last handed to setSource. */
    public Uri getSource() { return source; }

    public boolean isPlaying() { return mMediaPlayer != null && mMediaPlayer.playing; }

    public void start() {
        if (mMediaPlayer == null) return;
        mMediaPlayer.playing = true;
        ticking();
    }

    public void pause() {
        if (mMediaPlayer != null) mMediaPlayer.playing = false;
        if (vlcEventChangeListener != null) vlcEventChangeListener.onPausePlaying();
    }

    public void playpauseonclick() {
        if (isPlaying()) pause();
        else {
            start();
            if (vlcEventChangeListener != null) vlcEventChangeListener.onPlaying();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) mMediaPlayer.playing = false;
        if (vlcEventChangeListener != null) vlcEventChangeListener.onStopped();
    }

    public void reset() { }

    public void release() {
        stop();
        source = null;
        mMediaPlayer = null;
    }

    /** True when there is a source to resume. */
    public boolean onResume() {
        if (source == null || mMediaPlayer == null) return false;
        mMediaPlayer.playing = true;
        ticking();
        return true;
    }

    public void moveForward() { if (mMediaPlayer != null) mMediaPlayer.time += 10_000L; }

    public void moveBackward() { if (mMediaPlayer != null) mMediaPlayer.time = Math.max(0L, mMediaPlayer.time - 10_000L); }

    public long getEndtime() { return mMediaPlayer == null ? 0L : mMediaPlayer.getLength(); }

    public long getCurrentProgress() { return mMediaPlayer == null ? 0L : mMediaPlayer.time; }

    public String toggleVlcAspectRatio() {
        aspectRatio = "Fit".equals(aspectRatio) ? "Fill" : "Fill".equals(aspectRatio) ? "Zoom" : "Fit";
        return aspectRatio;
    }

    public ArrayList<MediaTrackModel> getTrackInfo(FragmentManager fragmentManager) { return new ArrayList<>(); }

    public void hideShowPlayer(boolean hide) { }

    public void hideControl(int delay) { }

    public void hideControllerForCatchup() { }

    public void setLiveContent(boolean live) { }

    public void setPrevNextButton(boolean show) { }

    public void setIsCatchup(boolean catchup) { }

    public void startwithmute() { muted = true; }

    public void disableVolume() { muted = true; }

    public void enableVolume() { muted = false; }
}
