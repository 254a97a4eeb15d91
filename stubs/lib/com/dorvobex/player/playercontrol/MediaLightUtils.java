// Stand-in for com.dorvobex.player.playercontrol.MediaLightUtils of the Purple player controls (not served):
// the window brightness of an activity (0..1).
package com.dorvobex.player.playercontrol;

import android.app.Activity;
import android.view.WindowManager;

public class MediaLightUtils {
    public static void setAppBrightness(float brightness, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }

    public static float getActivityBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        return brightness < 0 ? 0.5f : brightness;
    }
}
