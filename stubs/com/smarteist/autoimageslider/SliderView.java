// Stand-in for Android Image Slider (com.smarteist.autoimageslider), which the registry does not serve.
// A swipeable pager of the adapter's pages that, while auto-cycling is on, moves to the next page
// every few seconds and wraps round after the last one.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private static final long CYCLE_DELAY_MS = 2000;
    private final ViewPager mPager;
    private boolean mAutoCycle = false;
    private final Runnable mCycle = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mPager.getAdapter();
            if (!mAutoCycle || adapter == null || adapter.getCount() == 0) return;
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % adapter.getCount(), true);
            postDelayed(this, CYCLE_DELAY_MS);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's pages. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setSliderAdapter(final SliderViewAdapter adapter) {
        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(((SliderViewAdapter.ViewHolder) object).itemView);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return ((SliderViewAdapter.ViewHolder) object).itemView == view;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        adapter.setObserver(pagerAdapter::notifyDataSetChanged);
        mPager.setAdapter(pagerAdapter);
    }

    public boolean isAutoCycle() {
        return mAutoCycle;
    }

    /** Switches auto-cycling on or off; switching it off stops the cycle at once. */
    public void setAutoCycle(boolean autoCycle) {
        mAutoCycle = autoCycle;
        if (!autoCycle) removeCallbacks(mCycle);
    }

    /** Starts moving through the pages, if auto-cycling is on. */
    public void startAutoCycle() {
        removeCallbacks(mCycle);
        if (mAutoCycle) postDelayed(mCycle, CYCLE_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCycle);
        super.onDetachedFromWindow();
    }
}
