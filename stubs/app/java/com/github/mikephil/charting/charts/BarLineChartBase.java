// Stand-in for MPAndroidChart's BarLineChartBase: keeps the data and axes, draws simple bars and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final AxisBase axisLeft = new AxisBase(), axisRight = new AxisBase();
    private final ComponentBase legend = new ComponentBase(), description = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    boolean fitBars;

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; invalidate(); }

    public void clear() { setData(null); }

    public void clearValues() { if (data != null) data.getDataSets().clear(); invalidate(); }

    public XAxis getXAxis() { return xAxis; }

    public AxisBase getAxisLeft() { return axisLeft; }

    public AxisBase getAxisRight() { return axisRight; }

    public ComponentBase getLegend() { return legend; }

    public ComponentBase getDescription() { return description; }

    /**
     * Both animate methods only redraw here, with no animation, unlike MPAndroidChart, which
     * animates the values in.
     */
    public void animateY(int millis) { invalidate(); }

    public void animateXY(int millisX, int millisY) { invalidate(); }

    /**
     * These four setters are ignored in this stub; in MPAndroidChart they change the grid
     * background, touch, pinch zoom and visible range.
     */
    public void setDrawGridBackground(boolean on) {}

    public void setTouchEnabled(boolean on) {}

    public void setPinchZoom(boolean on) {}

    public void setVisibleXRange(float min, float max) {}

    private DataSet<?> set(int i) { return (DataSet<?>) data.getDataSetByIndex(i); }

    @Override protected void onDraw(Canvas c) {
        // With no data this stub draws nothing, while MPAndroidChart draws its no-data text.
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++)
            for (int i = 0; i < set(s).getEntryCount(); i++) {
                Entry e = set(s).getEntryForIndex(i);
                minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
            }
        if (minX > maxX) return;
        if (axisLeft.isStartAtZero()) { minY = Math.min(minY, 0); maxY = Math.max(maxY, 0); }
        if (maxY == minY) maxY = minY + 1;
        float d = getResources().getDisplayMetrics().density, bw = data instanceof BarData ? ((BarData) data).getBarWidth() : 0;
        float pad = bw / 2 + (fitBars ? 0 : bw / 4), l = 40 * d, r = getWidth() - 12 * d, t = 12 * d, b = getHeight() - 24 * d;
        float sx = (r - l) / (maxX - minX + 2 * pad), sy = (b - t) / (maxY - minY);
        paint.setTextSize(xAxis.getTextSize() * d);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            DataSet<?> ds = set(s);
            for (int i = 0; i < ds.getEntryCount(); i++) {
                Entry e = ds.getEntryForIndex(i);
                float x = l + (e.getX() - minX + pad) * sx, y = b - (e.getY() - minY) * sy;
                paint.setColor(ds.getColor(i));
                if (ds instanceof LineDataSet) {
                    paint.setStrokeWidth(((LineDataSet) ds).getLineWidth() * d);
                    if (i + 1 < ds.getEntryCount()) {
                        Entry n = ds.getEntryForIndex(i + 1);
                        c.drawLine(x, y, l + (n.getX() - minX + pad) * sx, b - (n.getY() - minY) * sy, paint);
                    }
                    if (((LineDataSet) ds).isDrawCirclesEnabled()) c.drawCircle(x, y, 4 * d, paint);
                } else c.drawRect(x - bw / 2 * sx, y, x + bw / 2 * sx, b - (Math.max(minY, 0) - minY) * sy, paint);
                if (ds.isDrawValuesEnabled()) c.drawText(String.valueOf(e.getY()), x, y - 2 * d, paint);
                if (s == 0 && xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && i % Math.max(1, (int) Math.ceil(ds.getEntryCount() / (double) xAxis.getLabelCount())) == 0) {
                    paint.setColor(0xFF666666);
                    float ly = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? t : b + paint.getTextSize() + 2 * d;
                    c.save();
                    c.rotate(-xAxis.getLabelRotationAngle(), x, ly);
                    c.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), x - paint.getTextSize() / 2, ly, paint);
                    c.restore();
                    if (xAxis.isDrawGridLinesEnabled()) c.drawLine(x, t, x, b, paint);
                }
            }
            if (legend.isEnabled()) { paint.setColor(ds.getColor()); c.drawText(ds.getLabel(), l, t + s * paint.getTextSize(), paint); }
        }
        paint.setColor(0xFF666666);
        if (axisLeft.isEnabled()) {
            c.drawText(axisLeft.getValueFormatter().getFormattedValue(maxY), 2 * d, t + paint.getTextSize(), paint);
            c.drawText(axisLeft.getValueFormatter().getFormattedValue(minY), 2 * d, b, paint);
            if (axisLeft.isDrawGridLinesEnabled()) { c.drawLine(l, t, r, t, paint); c.drawLine(l, b, r, b, paint); }
        }
    }
}
