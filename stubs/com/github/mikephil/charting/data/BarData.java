// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
// Bar data sets, the bar width (in x units) and the grouping of several sets side by side.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;
    private float[] mGroupRange = null;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Places the i-th entry of every set side by side in group i. Each group is
     * (barWidth + barSpace) * sets + groupSpace wide and the first one starts at fromX.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = mDataSets.size();
        if (setCount <= 1) return;
        int maxEntries = 0;
        for (BarDataSet set : mDataSets) maxEntries = Math.max(maxEntries, set.getEntryCount());
        float groupWidth = (mBarWidth + barSpace) * setCount + groupSpace;
        for (int i = 0; i < maxEntries; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < setCount; j++) {
                List<BarEntry> entries = mDataSets.get(j).getEntries();
                if (i < entries.size()) {
                    entries.get(i).setX(start + barSpace / 2f + j * (mBarWidth + barSpace) + mBarWidth / 2f);
                }
            }
        }
        mGroupRange = new float[]{fromX, fromX + maxEntries * groupWidth};
    }

    @Override
    public float getXMin() {
        return mGroupRange != null ? mGroupRange[0] : super.getXMin() - mBarWidth / 2f;
    }

    @Override
    public float getXMax() {
        return mGroupRange != null ? mGroupRange[1] : super.getXMax() + mBarWidth / 2f;
    }
}
