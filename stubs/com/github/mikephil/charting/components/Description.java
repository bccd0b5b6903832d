// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// The chart's description label; it has no text, so only its on/off switch matters.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
