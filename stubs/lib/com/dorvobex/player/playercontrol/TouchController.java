// Stand-in for com.dorvobex.player.playercontrol.TouchController of the Purple player controls (not served):
// listens on the view it is given and reports taps to the callback.
package com.dorvobex.player.playercontrol;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class TouchController {
    public TouchController(IVideoTouchCallback callback, View view) {
        GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                callback.onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                callback.onDoubleTap();
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
}
