// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// The legend: one colour square and label per data set, drawn under the chart while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
