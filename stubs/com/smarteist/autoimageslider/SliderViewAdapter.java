// Stand-in for Android Image Slider (com.smarteist.autoimageslider), which the registry does not serve.
// Supplies the slider's pages through view holders.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private Runnable mObserver;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Tells the slider showing this adapter to rebuild its pages. */
    public void notifyDataSetChanged() {
        if (mObserver != null) mObserver.run();
    }

    void setObserver(Runnable observer) {
        mObserver = observer;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
