// Stand-in for AutoFitSurfaceView from the android/camera-samples "utils" module, which is not
// published. The app only inflates it from a layout, so it is a SurfaceView with the view constructors.
package com.example.android.camera.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AutoFitSurfaceView extends SurfaceView {
    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
