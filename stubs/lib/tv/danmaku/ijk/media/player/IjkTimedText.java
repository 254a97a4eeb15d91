// Stand-in for tv.danmaku.ijk.media.player.IjkTimedText of the IJK player (not served): a subtitle cue.
package tv.danmaku.ijk.media.player;

public class IjkTimedText {
    public String getText() { return ""; }
}
