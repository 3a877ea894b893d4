// Stand-in for play-services-fitness's DataPoint: one value of a data type over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType type;
    public final long start, end;
    private final float value;

    public DataPoint(DataType type, long startMillis, long endMillis, float value) {
        this.type = type;
        start = startMillis;
        end = endMillis;
        this.value = value;
    }

    public DataType getDataType() { return type; }

    /**
     * A field the type lacks reads as 0 here; the library throws IllegalArgumentException.
     */
    public Value getValue(Field field) { return new Value(type.getFields().contains(field) ? value : 0); }

    public long getStartTime(TimeUnit unit) { return unit.convert(start, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(end, TimeUnit.MILLISECONDS); }
}
