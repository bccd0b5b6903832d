// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// One pie slice; its value is the y of the entry.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
