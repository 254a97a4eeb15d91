package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of the home screen's lists (a plain horizontal container; the screen fills it). */
public class ListItemView extends LinearLayout {
    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
