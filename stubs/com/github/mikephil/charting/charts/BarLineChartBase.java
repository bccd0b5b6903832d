// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// A chart with an x axis and left/right y axes: works out the value ranges, draws grid, axis
// lines and labels, then lets the renderer draw the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridPaint.setColor(0xFFE0E0E0);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1f));
        mAxisLinePaint.setColor(0xFF9E9E9E);
        mAxisLinePaint.setStrokeWidth(dp(1f));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    /** The chart is always drawn whole; this only records the setting. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    /** The chart is always drawn whole; this only records the setting. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    /** Whether the y range must contain 0 (bars grow from 0). */
    protected boolean startAtZero() {
        return false;
    }

    private void calcRanges() {
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin();
        // The x range honours a custom x minimum but not a custom x maximum, whereas
        // MPAndroidChart also applies a maximum set with setAxisMaximum.
        mXMax = Math.max(mXMin, mData.getXMax());
        float yMin = mData.getYMin(), yMax = mData.getYMax();
        if (startAtZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float space = (yMax - yMin) * 0.1f;
        if (space == 0f) space = Math.max(1f, Math.abs(yMax) * 0.1f);
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum()
                : (startAtZero() && yMin == 0f ? 0f : yMin - space);
        // Only a custom left-axis minimum is honoured; a custom maximum on either y axis is
        // ignored here, while MPAndroidChart uses it as the top of that axis.
        mYMax = Math.max(mYMin + 1e-3f, yMax + space);
    }

    /** A round step (1, 2 or 5 times a power of ten) for about count labels over range. */
    private static float niceStep(float range, int count) {
        double raw = range / Math.max(1, count);
        if (raw <= 0) return 1f;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        return (float) ((n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag);
    }

    /** Multiples of step from min up to max (less shift); at most 200 of them. */
    private static float[] ticks(float min, float max, float step, float shift) {
        double first = Math.ceil(min / step) * step;
        int count = 0;
        while (count < 200 && first + count * (double) step + shift <= max + 1e-4) count++;
        float[] out = new float[count];
        for (int i = 0; i < count; i++) out[i] = (float) (first + i * (double) step);
        return out;
    }

    private float xStep() {
        float step = niceStep(mXMax - mXMin, mXAxis.getLabelCount());
        return mXAxis.isGranularityEnabled() ? Math.max(step, mXAxis.getGranularity()) : step;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcRanges();
        float legend = mLegend.isEnabled() ? dp(16f) : 0f;
        float textH = mTextPaint.getTextSize();
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? textH * (mXAxis.getLabelRotationAngle() != 0f ? 2.5f : 1f) + dp(6f) : 0f;
        // One step from the left axis serves both y axes and ignores y-axis granularity;
        // MPAndroidChart works out each axis's interval from that axis's own label count and
        // granularity.
        float yStep = niceStep(mYMax - mYMin, mAxisLeft.getLabelCount());
        float leftW = 0f, rightW = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            leftW = mTextPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(mYMax, mAxisLeft)) + dp(6f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            rightW = mTextPaint.measureText(mAxisRight.getValueFormatter().getAxisLabel(mYMax, mAxisRight)) + dp(6f);
        }
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(leftW + dp(4f), dp(6f) + (xBottom ? 0f : xLabels),
                rightW + dp(4f), dp(4f) + legend + (xBottom ? xLabels : 0f));
        mLeftTransformer.prepareMatrixValuePx(mXMin, mXMax - mXMin, mYMax - mYMin, mYMin);
        // Both transformers get the same range, taken from all data sets together; MPAndroidChart
        // scales each y axis only from the data sets that depend on it, so right-axis data here
        // shares the left scale.
        mRightTransformer.prepareMatrixValuePx(mXMin, mXMax - mXMin, mYMax - mYMin, mYMin);
        RectF content = mViewPortHandler.getContentRect();

        // The x axis's behind-data flag orders the y-axis grids as well; in MPAndroidChart each
        // axis decides its own grid order.
        if (mXAxis.isDrawGridLinesBehindDataEnabled()) drawGrid(canvas, content, yStep);
        if (mRenderer != null) {
            int save = canvas.save();
            canvas.clipRect(content);
            mRenderer.drawData(canvas);
            canvas.restoreToCount(save);
        }
        if (!mXAxis.isDrawGridLinesBehindDataEnabled()) drawGrid(canvas, content, yStep);
        if (mRenderer != null) {
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
            if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        drawAxisLines(canvas, content);
        drawLabels(canvas, content, yStep, xBottom);
        drawLegend(canvas);
    }

    private void drawGrid(Canvas canvas, RectF content, float yStep) {
        float[] pts = new float[2];
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            float step = xStep();
            for (float v : ticks(mXMin, mXMax, step, 0f)) {
                pts[0] = v;
                mLeftTransformer.pointValuesToPixel(pts);
                canvas.drawLine(pts[0], content.top, pts[0], content.bottom, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mGridPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : ticks(mYMin, mYMax, yStep, 0f)) {
                pts[0] = mXMin;
                pts[1] = v;
                getTransformer(axis.getAxisDependency()).pointValuesToPixel(pts);
                canvas.drawLine(content.left, pts[1], content.right, pts[1], mGridPaint);
            }
        }
        // Only the left axis gets a zero line here, drawn with the axis-line paint; MPAndroidChart
        // draws one for either y axis with that axis's own zero-line colour and width.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled() && mYMin < 0f && mYMax > 0f) {
            pts[0] = mXMin;
            pts[1] = 0f;
            mLeftTransformer.pointValuesToPixel(pts);
            canvas.drawLine(content.left, pts[1], content.right, pts[1], mAxisLinePaint);
        }
    }

    private void drawAxisLines(Canvas canvas, RectF content) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mAxisLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mAxisLinePaint);
        }
    }

    private void drawLabels(Canvas canvas, RectF content, float yStep, boolean xBottom) {
        float[] pts = new float[2];
        Paint p = new Paint(mTextPaint);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float step = xStep();
            float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
            float y = xBottom ? content.bottom + p.getTextSize() + dp(2f) : content.top - dp(4f);
            for (float v : ticks(mXMin, mXMax, step, shift)) {
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                if (label == null || label.isEmpty()) continue;
                pts[0] = v + shift;
                mLeftTransformer.pointValuesToPixel(pts);
                float width = p.measureText(label);
                float x = pts[0];
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(content.left + width / 2f, Math.min(content.right - width / 2f, x));
                }
                float angle = mXAxis.getLabelRotationAngle();
                p.setTextAlign(Paint.Align.CENTER);
                if (angle != 0f) {
                    int save = canvas.save();
                    canvas.rotate(angle, x, y);
                    canvas.drawText(label, x, y, p);
                    canvas.restoreToCount(save);
                } else {
                    canvas.drawText(label, x, y, p);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            p.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : ticks(mYMin, mYMax, yStep, 0f)) {
                pts[0] = mXMin;
                pts[1] = v;
                getTransformer(axis.getAxisDependency()).pointValuesToPixel(pts);
                String label = axis.getValueFormatter().getAxisLabel(v, axis);
                canvas.drawText(label, left ? content.left - dp(3f) : content.right + dp(3f),
                        pts[1] + p.getTextSize() / 3f, p);
            }
        }
    }

    /** The entry nearest to the touched x; when several sets have one, the one nearest to the touched y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mViewPortHandler.getContentRect().contains(x, y)) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            float xValue = getTransformer(set.getAxisDependency()).pixelToValueX(x);
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            float[] pts = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            float dist = Math.abs(pts[0] - x) + Math.abs(pts[1] - y) / 4f;
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), i);
                best.setDraw(pts[0], pts[1]);
            }
        }
        return best;
    }
}
