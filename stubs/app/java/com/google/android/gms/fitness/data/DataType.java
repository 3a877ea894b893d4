// Stand-in for play-services-fitness's DataType: its fields and the Fit scope that reads it.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    /**
     * Aggregate and raw types are one object here, so both read the same points; the library's are
     * distinct types.
     */
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("activity", Field.FIELD_STEPS),
            AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA,
            TYPE_CALORIES_EXPENDED = new DataType("activity", Field.FIELD_CALORIES),
            AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED,
            TYPE_SLEEP_SEGMENT = new DataType("sleep");

    public final String scope;
    private final List<Field> fields;

    private DataType(String scope, Field... fields) {
        this.scope = "https://www.googleapis.com/auth/fitness." + scope + ".read";
        this.fields = Arrays.asList(fields);
    }

    public List<Field> getFields() { return fields; }
}
