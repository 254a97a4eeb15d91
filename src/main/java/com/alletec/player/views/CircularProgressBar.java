package com.alletec.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The ring that counts down before an ad (progress out of progressMax). Drawn as a plain
 * determinate progress bar; round border and start angle are kept for the ring's look.
 */
public class CircularProgressBar extends ProgressBar {
    private float progressMax = 100f;
    private boolean roundBorder;
    private float startAngle;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setMax(100);
    }

    public float getProgressMax() { return progressMax; }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        setMax((int) progressMax);
    }

    public boolean getRoundBorder() { return roundBorder; }

    public void setRoundBorder(boolean roundBorder) { this.roundBorder = roundBorder; }

    public float getStartAngle() { return startAngle; }

    public void setStartAngle(float startAngle) { this.startAngle = startAngle; }

    public void setProgressWithAnimation(float progress) {
        setProgress((int) progress, true);
    }

    public void setProgressWithAnimation(float progress, long duration) {
        setProgress((int) progress, true);
    }
}
