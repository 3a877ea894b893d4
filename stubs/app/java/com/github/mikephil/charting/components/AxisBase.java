// Stand-in for MPAndroidChart's AxisBase / YAxis: formatter, labels, grid and range settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new ValueFormatter() {};
    private boolean drawGridLines = true, drawLabels = true, startAtZero;
    private int labelCount = 6;
    private float granularity = 1f;
    public boolean granularityEnabled;

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLinesEnabled(boolean on) { drawGridLines = on; }

    public void setDrawGridLines(boolean on) { drawGridLines = on; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean on) { drawLabels = on; }

    public int getLabelCount() { return labelCount; }

    /**
     * Stores any count as given, where the library clamps it to 2 to 25; the two-argument form
     * below also drops force, which the library keeps to space labels evenly.
     */
    public void setLabelCount(int count) { labelCount = count; }

    public void setLabelCount(int count, boolean force) { labelCount = count; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float g) { granularity = g; granularityEnabled = true; }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean on) { granularityEnabled = on; }

    public boolean isStartAtZero() { return startAtZero; }

    public void setStartAtZero(boolean on) { startAtZero = on; }

    public void resetAxisMaximum() {}

    public void resetAxisMinimum() {}
}
