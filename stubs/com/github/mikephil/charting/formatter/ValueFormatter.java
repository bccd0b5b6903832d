// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Turns values into the text of axis labels and value labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat mDefault = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return mDefault.format(value);
    }

    /** Older form that some subclasses override; by default it defers to {@link #getFormattedValue(float)}. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
