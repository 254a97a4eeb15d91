/* Stand-in for AChartEngine's XYMultipleSeriesDataset (see org.achartengine.ChartFactory). */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset {
    private final List<XYSeries> series = new ArrayList<>();

    public void addSeries(XYSeries s) { series.add(s); }

    public int getSeriesCount() { return series.size(); }

    public XYSeries getSeriesAt(int i) { return series.get(i); }
}
