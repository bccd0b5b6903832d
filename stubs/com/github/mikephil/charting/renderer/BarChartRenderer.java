// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Draws bar data sets. Each bar goes through drawBar, which subclasses may override to change
// the bar's shape.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
    }

    /** Bars are measured as they are drawn, so there are no buffers to allocate. */
    public void initBuffers() {
    }

    /** The pixel rectangle of a bar, from 0 up (or down) to its value. */
    protected RectF barRect(BarDataSet set, BarEntry e) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float y = e.getY() * phaseY();
        RectF r = new RectF(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
        mChart.getTransformer(set.getAxisDependency()).rectValueToPixel(r);
        return r;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Draws every set, bar fills only; MPAndroidChart skips invisible sets and can add shadows
        // and borders.
        for (BarDataSet set : data.getDataSets()) {
            int count = visibleCount(set.getEntryCount());
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                mRenderPaint.setColor(set.getColor(i));
                drawBar(c, barRect(set, e), mRenderPaint);
            }
        }
    }

    /** Draws one bar; the default is a plain rectangle. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            ValueFormatter formatter = set.getValueFormatter();
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            int count = visibleCount(set.getEntryCount());
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                String text = formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                // Text is always placed 4 dp above r.top, whatever the sign of the value;
                // MPAndroidChart places values of negative bars on the other side.
                c.drawText(text, r.centerX(), r.top - dp(4f), mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        Paint shade = new Paint();
        // One fixed shade for all sets, where MPAndroidChart uses each set's highlight colour and
        // alpha.
        shade.setColor(0x33000000);
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e != null) drawBar(c, barRect(set, e), shade);
        }
    }
}
