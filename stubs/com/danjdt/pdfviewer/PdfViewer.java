// Stand-in for android-pdfviewer (com.danjdt.pdfviewer), which the registry does not serve.
// Opens a PDF file with android.graphics.pdf.PdfRenderer and shows it in a PdfViewerRecyclerView
// added to the given root view.
package com.danjdt.pdfviewer;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;

import com.danjdt.pdfviewer.interfaces.OnErrorListener;
import com.danjdt.pdfviewer.interfaces.OnPageChangedListener;
import com.danjdt.pdfviewer.utils.PdfPageQuality;
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView;

import java.io.File;
import java.io.IOException;

public class PdfViewer {
    private final Builder mBuilder;

    private PdfViewer(Builder builder) {
        mBuilder = builder;
    }

    /** Shows the file; failures go to the error listener, if one is set. */
    public void load(File file) {
        ParcelFileDescriptor descriptor;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception e) {
            if (mBuilder.mErrorListener != null) mBuilder.mErrorListener.onFileLoadError(e);
            return;
        }
        PdfRenderer renderer;
        try {
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            if (mBuilder.mErrorListener != null) mBuilder.mErrorListener.onPdfRendererError(e);
            return;
        }
        try {
            PdfViewerRecyclerView view = mBuilder.mView;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mBuilder.mRootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setup(renderer, mBuilder.mQuality.getValue(), mBuilder.mZoomEnabled, mBuilder.mMaxZoom,
                    mBuilder.mPageListener);
        } catch (Exception e) {
            if (mBuilder.mErrorListener != null) mBuilder.mErrorListener.onAttachViewError(e);
        }
    }

    public static class Builder {
        private final ViewGroup mRootView;
        private PdfViewerRecyclerView mView;
        private float mMaxZoom = 3f;
        private boolean mZoomEnabled = true;
        private PdfPageQuality mQuality = PdfPageQuality.QUALITY_1080;
        private OnErrorListener mErrorListener;
        private OnPageChangedListener mPageListener;

        public Builder(ViewGroup rootView) {
            mRootView = rootView;
        }

        public Builder view(PdfViewerRecyclerView view) {
            mView = view;
            return this;
        }

        public Builder setMaxZoom(float maxZoom) {
            mMaxZoom = maxZoom;
            return this;
        }

        public Builder setZoomEnabled(boolean enabled) {
            mZoomEnabled = enabled;
            return this;
        }

        public Builder quality(PdfPageQuality quality) {
            mQuality = quality;
            return this;
        }

        public Builder setOnErrorListener(OnErrorListener listener) {
            mErrorListener = listener;
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            mPageListener = listener;
            return this;
        }

        public PdfViewer build() {
            if (mView == null) mView = new PdfViewerRecyclerView(mRootView.getContext());
            return new PdfViewer(this);
        }
    }
}
