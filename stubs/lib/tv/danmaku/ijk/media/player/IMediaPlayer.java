// Stand-in for tv.danmaku.ijk.media.player.IMediaPlayer of the IJK player (not served): the members the app calls.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    long getDuration();
    long getCurrentPosition();
    void seekTo(long msec);
}
