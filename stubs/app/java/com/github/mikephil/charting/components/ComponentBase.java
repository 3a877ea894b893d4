// Stand-in for MPAndroidChart's ComponentBase (legend, description, axes).
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean on) { enabled = on; }

    public float getTextSize() { return textSize; }

    /**
     * Stored as given; the library clamps the size to 6 to 24 and converts dp to pixels.
     */
    public void setTextSize(float size) { textSize = size; }
}
