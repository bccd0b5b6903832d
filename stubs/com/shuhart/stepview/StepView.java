// Stand-in for StepView (com.shuhart.stepview), which the registry does not serve.
// A row of numbered step circles joined by a line, with each step's name underneath; steps up
// to the current one are coloured, and moving forward can animate the joining line.
package com.shuhart.stepview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private final List<String> mSteps = new ArrayList<>();
    private int mCurrentStep = 0;
    private float mProgress = 1f;
    private final Paint mDonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTodoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are passed only to the View superclass, so the library's own sv_ styling
     * attributes set in a layout have no effect in this stub, unlike StepView itself, which reads
     * them for its colours and sizes; the finished-step colour here comes only from the theme's
     * colorAccent.
     */
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        mDonePaint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF3F51B5);
        mDonePaint.setStrokeWidth(dp(2));
        mTodoPaint.setColor(0xFFBDBDBD);
        mTodoPaint.setStrokeWidth(dp(2));
        mNumberPaint.setColor(0xFFFFFFFF);
        mNumberPaint.setTextAlign(Paint.Align.CENTER);
        mNumberPaint.setTextSize(dp(12));
        mLabelPaint.setColor(0xFF616161);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(dp(12));
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public void setSteps(List<String> steps) {
        mSteps.clear();
        if (steps != null) mSteps.addAll(steps);
        mCurrentStep = Math.min(mCurrentStep, Math.max(0, mSteps.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Makes step the current one (0-based); a step outside the list is ignored. */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= mSteps.size() || step == mCurrentStep) return;
        boolean forward = step > mCurrentStep;
        mCurrentStep = step;
        if (animate && forward) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(300);
            animator.addUpdateListener(a -> {
                mProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            mProgress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (dp(28) + dp(8) + mLabelPaint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mSteps.size();
        if (n == 0) return;
        float radius = dp(14);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) n;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i + 1 < n; i++) {
            float x1 = getPaddingLeft() + cellWidth * (i + 0.5f) + radius;
            float x2 = getPaddingLeft() + cellWidth * (i + 1.5f) - radius;
            canvas.drawLine(x1, cy, x2, cy, mTodoPaint);
            if (i + 1 < mCurrentStep) {
                canvas.drawLine(x1, cy, x2, cy, mDonePaint);
            } else if (i + 1 == mCurrentStep) {
                canvas.drawLine(x1, cy, x1 + (x2 - x1) * mProgress, cy, mDonePaint);
            }
        }
        for (int i = 0; i < n; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            canvas.drawCircle(cx, cy, radius, i <= mCurrentStep ? mDonePaint : mTodoPaint);
            canvas.drawText(String.valueOf(i + 1), cx, cy + mNumberPaint.getTextSize() / 3f, mNumberPaint);
            canvas.drawText(mSteps.get(i), cx, cy + radius + dp(8) + mLabelPaint.getTextSize(), mLabelPaint);
        }
    }
}
