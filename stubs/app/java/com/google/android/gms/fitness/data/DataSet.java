// Stand-in for play-services-fitness's DataSet.
package com.google.android.gms.fitness.data;

import java.util.List;

/**
 * Built straight from a list here, unlike the library's DataSet, which comes from DataSet.builder.
 */
public final class DataSet {
    private final List<DataPoint> points;

    public DataSet(List<DataPoint> points) { this.points = points; }

    public List<DataPoint> getDataPoints() { return points; }
}
