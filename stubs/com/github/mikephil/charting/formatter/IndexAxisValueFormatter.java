// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Axis labels by index. The app builds it without a label list, so every label is empty unless a
// subclass supplies labels by overriding getAxisLabel.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {
    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
