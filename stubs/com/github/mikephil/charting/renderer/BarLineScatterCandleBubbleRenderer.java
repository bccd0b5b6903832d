// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Base of the renderers for charts with axes.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    private final BarLineScatterCandleBubbleDataProvider mProvider;

    public BarLineScatterCandleBubbleRenderer(BarLineScatterCandleBubbleDataProvider provider,
                                              ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mProvider = provider;
    }

    /** True when the entry lies inside the horizontal part of the chart that is drawn. */
    protected boolean isInBoundsX(Entry e, IDataSet<?> set) {
        if (e == null) return false;
        float[] pts = {e.getX(), 0f};
        mProvider.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return mViewPortHandler.isInBoundsX(pts[0]);
    }
}
