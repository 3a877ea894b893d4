// Stand-in for MPAndroidChart's LineDataSet (not served by any registry here).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * Starts at 1, where the library starts at 2.5.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float w) { lineWidth = w; }

    public void setDrawCircles(boolean on) { drawCircles = on; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }
}
