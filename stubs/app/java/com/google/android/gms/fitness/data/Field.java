// Stand-in for play-services-fitness's Field.
package com.google.android.gms.fitness.data;

public final class Field {
    /**
     * Fields here carry no name or format, unlike the library's.
     */
    public static final Field FIELD_STEPS = new Field(), FIELD_CALORIES = new Field();

    private Field() {}
}
