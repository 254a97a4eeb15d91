/* Stand-in for AChartEngine's XYSeriesRenderer (see org.achartengine.ChartFactory): one series' look. */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {
    private int color;
    private float lineWidth = 1f;
    private boolean displayChartValues;
    private boolean showLegendItem = true;
    /**
     * Fills, chart values and the legend flag are stored but never drawn here, unlike
     * AChartEngine.
     */
    private final List<FillOutsideLine> fills = new ArrayList<>();

    public static class FillOutsideLine {
        public enum Type { BOUNDS_ALL }

        private final Type type;
        private int color;

        public FillOutsideLine(Type type) { this.type = type; }

        public void setColor(int color) { this.color = color; }
    }

    public void addFillOutsideLine(FillOutsideLine fill) { fills.add(fill); }

    public void setDisplayChartValues(boolean display) { displayChartValues = display; }

    public void setShowLegendItem(boolean show) { showLegendItem = show; }

    public void setColor(int color) { this.color = color; }

    public int getColor() { return color; }

    public void setLineWidth(float width) { lineWidth = width; }

    public float getLineWidth() { return lineWidth; }
}
