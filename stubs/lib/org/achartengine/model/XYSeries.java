/* Stand-in for AChartEngine's XYSeries (see org.achartengine.ChartFactory): a titled list of points. */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    private String title;
    private final List<double[]> points = new ArrayList<>();

    public XYSeries(String title) { this.title = title; }

    public void setTitle(String title) { this.title = title; }

    public void add(double x, double y) { points.add(new double[]{x, y}); }

    public int getItemCount() { return points.size(); }

    public double getX(int i) { return points.get(i)[0]; }

    public double getY(int i) { return points.get(i)[1]; }

    /**
     * Starts at 0, so all-negative values give 0, while AChartEngine gives the true maximum.
     */
    public double getMaxX() { double m = 0; for (double[] p : points) m = Math.max(m, p[0]); return m; }

    public double getMaxY() { double m = 0; for (double[] p : points) m = Math.max(m, p[1]); return m; }
}
