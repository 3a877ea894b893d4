// Stand-in for play-services-fitness's DataReadRequest: aggregated types bucketed by time over a range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public final Set<DataType> types = new LinkedHashSet<>();
    public long start, end, bucketMillis = Long.MAX_VALUE;

    public static final class Builder {
        private final DataReadRequest r = new DataReadRequest();

        public Builder aggregate(DataSource source) { return aggregate(source.getDataType()); }

        public Builder aggregate(DataType type) { r.types.add(type); return this; }

        public Builder bucketByTime(int duration, TimeUnit unit) { r.bucketMillis = unit.toMillis(duration); return this; }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            r.start = unit.toMillis(start);
            r.end = unit.toMillis(end);
            return this;
        }

        /**
         * Builds without checks; the library throws for aggregation without bucketing or for an
         * unset time range.
         */
        public DataReadRequest build() { return r; }
    }
}
