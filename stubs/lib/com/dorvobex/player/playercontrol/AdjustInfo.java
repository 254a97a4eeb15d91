// Stand-in for com.dorvobex.player.playercontrol.AdjustInfo of the Purple player controls (not served): min, max, current.
package com.dorvobex.player.playercontrol;

public class AdjustInfo {
    public final float min;
    public final float max;
    public final float current;

    public AdjustInfo(float min, float max, float current) {
        this.min = min;
        this.max = max;
        this.current = current;
    }
}
