/* Stand-in for AChartEngine's chart view (see ChartFactory): draws each series as a line scaled to the view. */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
        setBackgroundColor(renderer.getMarginsColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each series is scaled alone from 0 to its own maxima over the whole view, without axes
        // or labels, unlike AChartEngine's shared, labelled axes.
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer r = renderer.getSeriesRendererAt(Math.min(s, renderer.getSeriesRendererCount() - 1));
            if (r == null || series.getItemCount() < 2) continue;
            paint.setColor(r.getColor());
            paint.setStrokeWidth(r.getLineWidth());
            double maxX = series.getMaxX(), maxY = Math.max(series.getMaxY(), 1e-9);
            for (int i = 1; i < series.getItemCount(); i++)
                canvas.drawLine(x(series.getX(i - 1), maxX), y(series.getY(i - 1), maxY),
                        x(series.getX(i), maxX), y(series.getY(i), maxY), paint);
        }
    }

    private float x(double v, double max) { return (float) (v / max * getWidth()); }

    private float y(double v, double max) { return (float) (getHeight() - v / max * getHeight()); }
}
