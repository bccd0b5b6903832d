// Stand-in for code-scanner (com.budiyev.android.codescanner), which the registry does not serve.
// The view that holds the camera preview surface and draws a square viewfinder frame over it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lays a fixed grey mask and white square frame over a camera preview surface; unlike the
 * library's view, this stub reads no attributes, so frame and mask styling and the autofocus and
 * flash buttons are absent.
 */
public class CodeScannerView extends FrameLayout {
    private final SurfaceView mPreview;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new SurfaceView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new FrameOverlay(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    SurfaceHolder getPreviewHolder() {
        return mPreview.getHolder();
    }

    /** Shades everything outside a centred square and outlines the square. */
    private static final class FrameOverlay extends View {
        private final Paint mShade = new Paint();
        private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameOverlay(Context context) {
            super(context);
            mShade.setColor(0x77000000);
            mFrame.setColor(0xFFFFFFFF);
            mFrame.setStyle(Paint.Style.STROKE);
            mFrame.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight()) * 0.75f;
            float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
            RectF frame = new RectF(left, top, left + size, top + size);
            Path shade = new Path();
            shade.setFillType(Path.FillType.EVEN_ODD);
            shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            shade.addRect(frame, Path.Direction.CW);
            canvas.drawPath(shade, mShade);
            canvas.drawRect(frame, mFrame);
        }
    }
}
