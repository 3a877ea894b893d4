// Stand-in for MPAndroidChart's IndexAxisValueFormatter: labels axis index i with values[i].
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) { this.values = values; }

    public IndexAxisValueFormatter(Collection<String> values) { this(values.toArray(new String[0])); }

    @Override public String getFormattedValue(float value) {
        // Here 1.6 gives values[2]; the library gives an empty label when rounding and truncating
        // disagree.
        int i = Math.round(value);
        return i >= 0 && i < values.length ? values[i] : "";
    }
}
