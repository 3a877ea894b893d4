// Stand-in for MPAndroidChart's BarChart (not served by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean isFitBars() { return fitBars; }

    public void setFitBars(boolean on) { fitBars = on; invalidate(); }
}
