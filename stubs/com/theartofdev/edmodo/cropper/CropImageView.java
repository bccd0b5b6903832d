// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which the registry does not serve.
// Shows an image with a movable, resizable crop window and cuts out the part inside it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fits the image into the view with a 16 dp margin and shades it outside a crop window that starts
 * inset 10% on each side. A corner or the whole window can be dragged, and on crop the window is
 * mapped back to bitmap pixels. Unlike the library's view, which is a FrameLayout holding an image
 * view and an overlay, this is one plain View.
 */
public class CropImageView extends View {
    /**
     * Only ON exists here, and no guidelines are drawn while it is unset; the library's enum also
     * has OFF and ON_TOUCH, with ON_TOUCH as its default.
     */
    public enum Guidelines {
        ON
    }

    private Bitmap mBitmap;
    private Guidelines mGuidelines;
    private final Matrix mMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    /** What a drag moves: -1 nothing, 0..3 a corner (tl, tr, br, bl), 4 the whole window. */
    private int mDragTarget = -1;
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * d);
        mBorderPaint.setColor(0xFFFFFFFF);
        mGuidePaint.setStyle(Paint.Style.STROKE);
        mGuidePaint.setStrokeWidth(d);
        mGuidePaint.setColor(0x99FFFFFF);
        mShadePaint.setColor(0x88000000);
        setBackgroundColor(0xFF000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mCropRect.setEmpty();
        layoutImage();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /** Fits the image into the view and starts with a window covering 80% of it. */
    private void layoutImage() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        RectF src = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        RectF dst = new RectF(dp(16), dp(16), getWidth() - dp(16), getHeight() - dp(16));
        mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        mMatrix.mapRect(mImageRect, src);
        if (mCropRect.isEmpty()) {
            mCropRect.set(mImageRect);
            mCropRect.inset(mImageRect.width() * 0.1f, mImageRect.height() * 0.1f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCropRect.setEmpty();
        layoutImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        canvas.drawBitmap(mBitmap, mMatrix, null);
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(mImageRect, Path.Direction.CW);
        shade.addRect(mCropRect, Path.Direction.CW);
        canvas.drawPath(shade, mShadePaint);
        if (mGuidelines == Guidelines.ON) {
            float w3 = mCropRect.width() / 3f, h3 = mCropRect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(mCropRect.left + i * w3, mCropRect.top, mCropRect.left + i * w3, mCropRect.bottom, mGuidePaint);
                canvas.drawLine(mCropRect.left, mCropRect.top + i * h3, mCropRect.right, mCropRect.top + i * h3, mGuidePaint);
            }
        }
        canvas.drawRect(mCropRect, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragTarget = findTarget(x, y);
                mLastX = x;
                mLastY = y;
                return mDragTarget >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragTarget < 0) return false;
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                mDragTarget = -1;
                return true;
        }
    }

    private int findTarget(float x, float y) {
        float touch = dp(24);
        float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) <= touch && Math.abs(y - corners[i][1]) <= touch) return i;
        }
        return mCropRect.contains(x, y) ? 4 : -1;
    }

    private void drag(float dx, float dy) {
        float min = dp(40);
        RectF r = mCropRect;
        if (mDragTarget == 4) {
            dx = Math.max(mImageRect.left - r.left, Math.min(mImageRect.right - r.right, dx));
            dy = Math.max(mImageRect.top - r.top, Math.min(mImageRect.bottom - r.bottom, dy));
            r.offset(dx, dy);
            return;
        }
        // Only the four corners resize the window here, whereas the library also lets each edge be
        // dragged on its own.
        if (mDragTarget == 0 || mDragTarget == 3) r.left = Math.max(mImageRect.left, Math.min(r.right - min, r.left + dx));
        if (mDragTarget == 1 || mDragTarget == 2) r.right = Math.min(mImageRect.right, Math.max(r.left + min, r.right + dx));
        if (mDragTarget == 0 || mDragTarget == 1) r.top = Math.max(mImageRect.top, Math.min(r.bottom - min, r.top + dy));
        if (mDragTarget == 2 || mDragTarget == 3) r.bottom = Math.min(mImageRect.bottom, Math.max(r.top + min, r.bottom + dy));
    }

    /** The part of the image inside the crop window, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) return null;
        if (mCropRect.isEmpty()) return mBitmap;
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        RectF src = new RectF();
        inverse.mapRect(src, mCropRect);
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int width = Math.max(1, Math.min(mBitmap.getWidth() - left, Math.round(src.width())));
        int height = Math.max(1, Math.min(mBitmap.getHeight() - top, Math.round(src.height())));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }
}
