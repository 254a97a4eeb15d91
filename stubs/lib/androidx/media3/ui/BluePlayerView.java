// Stand-in for androidx.media3.ui.BluePlayerView, the ad SDK's ad view (not a media3 class; not served):
// the frame BluePlayer shows its ad in.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BluePlayerView extends FrameLayout {
    public BluePlayerView(Context context) {
        super(context);
    }

    public BluePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
