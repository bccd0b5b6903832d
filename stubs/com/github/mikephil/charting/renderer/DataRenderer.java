// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Draws a chart's data onto the canvas.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;
    protected Paint mHighlightPaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        // The library's highlight paint is 2 px wide and light orange, and its value paint gets a
        // default colour and text size; this stub uses 1 dp and another colour here and leaves the
        // value paint without either.
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(dp(1f));
        mHighlightPaint.setColor(0xFFBBBBBB);
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /** How many of count entries the current x animation phase reveals. */
    protected int visibleCount(int count) {
        float phase = mAnimator == null ? 1f : mAnimator.getPhaseX();
        return (int) Math.ceil(count * Math.max(0f, Math.min(1f, phase)));
    }

    protected float phaseY() {
        return mAnimator == null ? 1f : mAnimator.getPhaseY();
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
