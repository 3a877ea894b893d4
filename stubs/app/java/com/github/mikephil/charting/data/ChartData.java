// Stand-in for MPAndroidChart's ChartData: the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... sets) { dataSets = new ArrayList<>(Arrays.asList(sets)); }

    public List<T> getDataSets() { return dataSets; }

    public T getDataSetByIndex(int i) { return dataSets.get(i); }

    public int getDataSetCount() { return dataSets.size(); }
}
