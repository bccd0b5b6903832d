// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Draws line data sets: the line (straight or smoothed), the optional fill, point circles,
// value labels and the highlight cross.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
    }

    /** Pixel positions (x0, y0, x1, y1, ...) of the entries the animation has revealed. */
    private float[] pixels(ILineDataSet set) {
        int count = visibleCount(set.getEntryCount());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * phaseY();
        }
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        trans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getLineData() == null) return;
        List<ILineDataSet> sets = mChart.getLineData().getDataSets();
        for (ILineDataSet set : sets) {
            float[] pts = pixels(set);
            if (pts.length < 4) continue;
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                // This stub curves CUBIC_BEZIER with midpoint control points, which is the
                // library's HORIZONTAL_BEZIER shape rather than its intensity-based CUBIC_BEZIER;
                // STEPPED and HORIZONTAL_BEZIER draw straight lines here.
                if (set.getMode() == com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The library fills to the line its fill formatter gives, using the set's fill
                // colour and alpha; here the fill reaches the content bottom.
                float bottom = mViewPortHandler.contentBottom();
                fill.lineTo(pts[pts.length - 2], bottom);
                fill.lineTo(pts[0], bottom);
                fill.close();
                int save = c.save();
                c.clipPath(fill);
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) bottom);
                    drawable.draw(c);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
                    c.drawPaint(mRenderPaint);
                }
                c.restoreToCount(save);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (mChart.getLineData() == null) return;
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            ValueFormatter formatter = set.getValueFormatter();
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            float[] pts = pixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                float y = set.getEntryForIndex(i / 2).getY();
                String text = formatter != null ? formatter.getFormattedValue(y) : String.valueOf(y);
                c.drawText(text, pts[i], pts[i + 1] - dp(6f), mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        if (mChart.getLineData() == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            float[] pts = pixels(set);
            mRenderPaint.setColor(set.getColor());
            // Circles are drawn for every set here; the library skips sets that have circle
            // drawing disabled.
            for (int i = 0; i < pts.length; i += 2) {
                c.drawCircle(pts[i], pts[i + 1], dp(set.getCircleRadius()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // The library uses each set's highlight colour and width and draws only the enabled
        // indicator lines; here both lines use one shared paint.
        for (Highlight h : indices) {
            c.drawLine(h.getDrawX(), mViewPortHandler.contentTop(), h.getDrawX(), mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), h.getDrawY(), mViewPortHandler.contentRight(), h.getDrawY(), mHighlightPaint);
        }
    }
}
