// Stand-in for play-services-fitness's Value.
package com.google.android.gms.fitness.data;

public final class Value {
    private final float value;

    Value(float value) { this.value = value; }

    /**
     * Truncates any value; the library throws unless the value has int format.
     */
    public int asInt() { return (int) value; }

    public float asFloat() { return value; }
}
