// Stand-in for MPAndroidChart's DataSet: keeps the entries and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    private boolean drawValues = true;

    /**
     * A null list is kept as is, so getEntryCount then throws; the library replaces null with an
     * empty list.
     */
    public DataSet(List<T> values, String label) { this.values = values; this.label = label; }

    public String getLabel() { return label; }

    public int getEntryCount() { return values.size(); }

    public T getEntryForIndex(int i) { return values.get(i); }

    public int getColor() { return colors.get(0); }

    public int getColor(int i) { return colors.get(i % colors.size()); }

    public void setColor(int color) { colors = new ArrayList<>(List.of(color)); }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) this.colors.add(c);
    }

    public void setDrawValues(boolean on) { drawValues = on; }

    public boolean isDrawValuesEnabled() { return drawValues; }
}
