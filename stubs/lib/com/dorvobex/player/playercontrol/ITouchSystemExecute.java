// Stand-in for com.dorvobex.player.playercontrol.ITouchSystemExecute of the Purple player controls (not served):
// what a gesture changes (brightness, volume) and reads (brightness, progress, volume).
package com.dorvobex.player.playercontrol;

public interface ITouchSystemExecute {
    void changeBrightnessImpl(float brightness);
    void changeSystemVolumeImpl(float volume);
    AdjustInfo getBrightnessInfo();
    ProgressInfo getProgressInfo();
    AdjustInfo getVolumeInfo();
}
