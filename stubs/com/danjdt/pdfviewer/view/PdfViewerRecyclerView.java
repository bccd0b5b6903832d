// Stand-in for android-pdfviewer (com.danjdt.pdfviewer), which the registry does not serve.
// A vertical list of the document's pages, each rendered to a bitmap through
// android.graphics.pdf.PdfRenderer; pinch zoom scales the list up to the maximum zoom.
package com.danjdt.pdfviewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.danjdt.pdfviewer.interfaces.OnPageChangedListener;

public class PdfViewerRecyclerView extends RecyclerView {
    private PdfRenderer mRenderer;
    private int mPageWidth = 1080;
    private boolean mZoomEnabled = true;
    private float mMaxZoom = 3f;
    private float mZoom = 1f;
    private int mCurrentPage = -1;
    private OnPageChangedListener mPageListener;
    private final ScaleGestureDetector mScaleDetector;

    public PdfViewerRecyclerView(Context context) {
        this(context, null);
    }

    public PdfViewerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setBackgroundColor(Color.LTGRAY);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mZoom = Math.max(1f, Math.min(mMaxZoom, mZoom * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(mZoom);
                setScaleY(mZoom);
                return true;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                reportPage();
            }
        });
    }

    /** Shows the renderer's pages, each rendered pageWidth pixels wide. */
    public void setup(PdfRenderer renderer, int pageWidth, boolean zoomEnabled, float maxZoom,
                      OnPageChangedListener listener) {
        mRenderer = renderer;
        mPageWidth = pageWidth;
        mZoomEnabled = zoomEnabled;
        mMaxZoom = Math.max(1f, maxZoom);
        mPageListener = listener;
        mCurrentPage = -1;
        setAdapter(new PageAdapter());
        reportPage();
    }

    private void reportPage() {
        if (mRenderer == null || mPageListener == null) return;
        int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int page = Math.max(0, first);
        if (page != mCurrentPage) {
            mCurrentPage = page;
            mPageListener.onPageChanged(page + 1, mRenderer.getPageCount());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mZoomEnabled) {
            mScaleDetector.onTouchEvent(e);
            if (mScaleDetector.isInProgress()) return true;
        }
        return super.onTouchEvent(e);
    }

    private Bitmap renderPage(int index) {
        synchronized (mRenderer) {
            PdfRenderer.Page page = mRenderer.openPage(index);
            try {
                int height = Math.max(1, Math.round(mPageWidth * (float) page.getHeight() / page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(mPageWidth, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        }
    }

    private final class PageAdapter extends Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int gap = (int) (4 * parent.getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, gap, 0, gap);
            image.setLayoutParams(params);
            return new PageHolder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(renderPage(position));
        }

        @Override
        public int getItemCount() {
            return mRenderer == null ? 0 : mRenderer.getPageCount();
        }
    }

    private static final class PageHolder extends ViewHolder {
        PageHolder(ImageView view) {
            super(view);
        }
    }
}
