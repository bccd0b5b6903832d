// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// A pie chart: one slice per entry, sized by its share of the total, optionally with a hole in
// the middle; the selected slice moves outward and, when rotation is enabled, dragging turns the pie.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private float mLastTouchAngle = Float.NaN;
    private final RectF mCircleBox = new RectF();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Value labels show each slice's percentage of the total instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) return;
        float legend = drawLegend(canvas);
        float shift = dp(set.getSelectionShift());
        float w = getWidth(), h = getHeight() - legend;
        float radius = Math.max(0f, Math.min(w, h) / 2f - shift - dp(2f));
        float cx = w / 2f, cy = h / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float phase = mAnimator.getPhaseX();
        float angle = mRotationAngle;
        float gap = dp(set.getSliceSpace());
        ValueFormatter formatter = set.getValueFormatter();
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * phase;
            if (sweep <= 0f) continue;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f, dy = 0f;
            if (isSelected(i)) {
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(set.getColor(i));
            RectF box = new RectF(mCircleBox);
            box.offset(dx, dy);
            canvas.drawArc(box, angle, sweep, true, mSlicePaint);
            // MPAndroidChart instead cuts the gap out of the slice shapes, so the background shows
            // through.
            if (gap > 0f && set.getEntryCount() > 1) {
                // The gap is painted as a background-coloured line along the slice's start edge.
                Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                gapPaint.setColor(0xFFFFFFFF);
                gapPaint.setStrokeWidth(gap);
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (radius + shift), cy + (float) Math.sin(a) * (radius + shift), gapPaint);
            }
            // Values are the only text on the slices here; MPAndroidChart also draws each entry's
            // label on its slice unless entry labels are turned off.
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                String text = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
                float r = mDrawHole ? radius * 0.75f : radius * 0.6f;
                canvas.drawText(text, cx + dx + (float) Math.cos(mid) * r, cy + dy + (float) Math.sin(mid) * r, valuePaint);
            }
            angle += sweep;
        }
        // Only a plain white hole of half the radius is drawn; MPAndroidChart also draws a
        // semi-transparent ring around it, at 55 percent of the radius by default.
        if (mDrawHole) {
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(0xFFFFFFFF);
            canvas.drawCircle(cx, cy, radius * 0.5f, hole);
        }
    }

    private boolean isSelected(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    /** Angle of a point around the centre, in degrees from 0 to 360 (clockwise from 3 o'clock). */
    private float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        return (float) ((a + 360.0) % 360.0);
    }

    /** The slice under the point; its highlight x is the slice index, as in the original library. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float radius = mCircleBox.width() / 2f;
        float dist = (float) Math.hypot(x - mCircleBox.centerX(), y - mCircleBox.centerY());
        if (set == null || total <= 0f || dist > radius || (mDrawHole && dist < radius * 0.5f)) return null;
        float touch = (angleOf(x, y) - mRotationAngle % 360f + 720f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (touch >= start && touch < start + sweep) {
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
                h.setDraw(x, y);
                return h;
            }
            start += sweep;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRotationEnabled && mData != null && event.getPointerCount() == 1) {
            float a = angleOf(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastTouchAngle = a;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!Float.isNaN(mLastTouchAngle)) {
                        // The pie turns only while the finger moves; MPAndroidChart also keeps it
                        // spinning and slowing after a fling, since drag deceleration is on by
                        // default.
                        mRotationAngle = (mRotationAngle + a - mLastTouchAngle + 360f) % 360f;
                        mLastTouchAngle = a;
                        invalidate();
                    }
                    break;
                default:
                    mLastTouchAngle = Float.NaN;
            }
        }
        return super.onTouchEvent(event);
    }
}
