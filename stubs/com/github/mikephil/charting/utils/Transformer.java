// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Maps data values to pixels inside the content rectangle, and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    private float toPixelX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXMin) / mXRange * r.width();
    }

    private float toPixelY(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mYMin) / mYRange * r.height();
    }

    /** Converts x,y value pairs in place to pixel pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = toPixelX(pts[i]);
            pts[i + 1] = toPixelY(pts[i + 1]);
        }
    }

    /** Converts a rectangle in values (left, top = high y, right, bottom = low y) to pixels. */
    public void rectValueToPixel(RectF r) {
        r.set(toPixelX(r.left), toPixelY(r.top), toPixelX(r.right), toPixelY(r.bottom));
    }

    public float pixelToValueX(float px) {
        RectF r = mViewPortHandler.getContentRect();
        return r.width() == 0f ? mXMin : mXMin + (px - r.left) / r.width() * mXRange;
    }
}
