// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Easing curves for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Circular ease in and out: slow start, fast middle, slow end. */
    public static final EasingFunction EaseInOutCirc = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return (float) (-0.5 * (Math.sqrt(1 - t * t) - 1));
        }
        t -= 2f;
        return (float) (0.5 * (Math.sqrt(1 - t * t) + 1));
    };
}
