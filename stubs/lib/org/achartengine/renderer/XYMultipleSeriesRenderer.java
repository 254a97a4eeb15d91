/* Stand-in for AChartEngine's XYMultipleSeriesRenderer (see org.achartengine.ChartFactory): the chart's look. */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private int xLabels, yLabels, axesColor, labelsColor, marginsColor;
    private boolean showLegend = true, showGrid, zoomX, zoomY;

    public void setXLabels(int n) { xLabels = n; }

    public void setYLabels(int n) { yLabels = n; }

    public void setShowLegend(boolean show) { showLegend = show; }

    public void setAxesColor(int color) { axesColor = color; }

    public void setLabelsColor(int color) { labelsColor = color; }

    public void setZoomEnabled(boolean x, boolean y) { zoomX = x; zoomY = y; }

    public void setShowGrid(boolean show) { showGrid = show; }

    public void setMarginsColor(int color) { marginsColor = color; }

    public int getMarginsColor() { return marginsColor; }

    public void addSeriesRenderer(XYSeriesRenderer r) { renderers.add(r); }

    public int getSeriesRendererCount() { return renderers.size(); }

    /**
     * A negative index gives null here, where AChartEngine's list lookup throws, and GraphicalView
     * then skips the series when no renderer was added.
     */
    public XYSeriesRenderer getSeriesRendererAt(int i) { return i < 0 ? null : renderers.get(i); }
}
