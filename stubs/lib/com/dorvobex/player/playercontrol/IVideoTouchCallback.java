// Stand-in for com.dorvobex.player.playercontrol.IVideoTouchCallback of the Purple player controls (not served):
// the gesture events TouchController reports.
package com.dorvobex.player.playercontrol;

public interface IVideoTouchCallback extends ITouchSystemExecute {
    void onAfterDropSeek();
    void onBeforeDropSeek();
    void onDoubleTap();
    void onDroppingSeek(long seekPosition, long totalDuration);
    void onSingleTap();
}
