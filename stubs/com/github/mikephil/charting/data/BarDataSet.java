// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Bars of one colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
