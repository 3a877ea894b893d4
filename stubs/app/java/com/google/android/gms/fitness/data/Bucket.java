// Stand-in for play-services-fitness's Bucket: one time bucket of an aggregate read.
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long start;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, List<DataSet> dataSets) { start = startMillis; this.dataSets = dataSets; }

    public long getStartTime(TimeUnit unit) { return unit.convert(start, TimeUnit.MILLISECONDS); }

    public List<DataSet> getDataSets() { return dataSets; }
}
