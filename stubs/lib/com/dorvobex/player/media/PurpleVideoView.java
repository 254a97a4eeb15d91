// Stand-in for com.dorvobex.player.media.PurpleVideoView, the IJK-based "Purple" player view (not served).
// It takes the URL it is handed and reports prepared/playing/time events to its PurpleListener; it decodes nothing.
package com.dorvobex.player.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public class PurpleVideoView extends FrameLayout {

    public interface PurpleListener {
        void onPrepared(IMediaPlayer mp);
        void onCompletion(IMediaPlayer mp);
        void onBufferingUpdate(IMediaPlayer mp, int percent);
        void onSeekComplete(IMediaPlayer mp);
        boolean onError(IMediaPlayer mp, int what, int extra);
        boolean onInfo(IMediaPlayer mp, int what, int extra);
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den);
        void onTimedText(IMediaPlayer mp, IjkTimedText text);
        void onHideController();
        void onPausePlaying();
        void onPlaying(Object... objects);
        void onPrevious();
        void onNext();
        void onSwitchPlayer();
        void SeekbarProgress(int percentage);
        void RunningTime(long durationValue);
        void TotalTime(long durationValue);
        void onExit(Boolean isCompleted);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PurpleListener listener;
    private String videoPath;
    private boolean playing;
    private long position;
    private String aspectRatio = "Fit";

    private final IMediaPlayer mediaPlayer = new IMediaPlayer() {
        // The duration is always 0 here, whereas a real IJK player reports the stream's length in
        // milliseconds once it is prepared.
        @Override public long getDuration() { return 0L; }
        @Override public long getCurrentPosition() { return position; }
        @Override public void seekTo(long msec) { position = msec; }
    };

    public PurpleVideoView(Context context) {
        super(context);
    }

    public void setVideoPath(String path, String userAgent, String decoder) {
        videoPath = path;
    }

    public void setVideoPath(String path, String userAgent) {
        setVideoPath(path, userAgent, null);
    }

    /** The URL last handed to setVideoPath. */
    public String getVideoPath() { return videoPath; }

    public void setPlayerListener(PurpleListener listener) { this.listener = listener; }

    public IMediaPlayer getMediaPLayer() { return videoPath == null ? null : mediaPlayer; }

    public void start() {
        if (videoPath == null) return;
        playing = true;
        handler.post(() -> {
            if (listener != null && videoPath != null) {
                listener.onPrepared(mediaPlayer);
                listener.onPlaying();
            }
        });
    }

    public void pause() {
        playing = false;
        if (listener != null) listener.onPausePlaying();
    }

    public void resume() { if (videoPath != null) playing = true; }

    public boolean isPlaying() { return playing; }

    public void playpauseonclick() {
        if (playing) pause();
        else {
            playing = true;
            if (listener != null) listener.onPlaying();
        }
    }

    public void seekTo(int msec) { position = msec; }

    public void moveForward() { position += 10_000L; }

    public void moveBackward() { position = Math.max(0L, position - 10_000L); }

    public String toggleAspectRatio() {
        aspectRatio = "Fit".equals(aspectRatio) ? "Fill" : "Fill".equals(aspectRatio) ? "Zoom" : "Fit";
        return aspectRatio;
    }

    public void stopPlayback() { playing = false; }

    public void release(boolean clearTargetState) {
        playing = false;
        videoPath = null;
    }

    public void hideShowPlayer(boolean hide) { }

    public void hideControl() { }

    public void setLiveContent(boolean live) { }

    public void disableVolume() { }

    public void enableVolume() { }
}
