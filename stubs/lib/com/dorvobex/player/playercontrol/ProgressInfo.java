// Stand-in for com.dorvobex.player.playercontrol.ProgressInfo of the Purple player controls (not served): min, max, current in ms.
package com.dorvobex.player.playercontrol;

public class ProgressInfo {
    public final long min;
    public final long max;
    public final long current;

    public ProgressInfo(long min, long max, long current) {
        this.min = min;
        this.max = max;
        this.current = current;
    }
}
