// Stand-in for simple-gauge-android (com.ekn.gruzer.gaugelibrary), which the registry does not serve.
// The gauge view; it draws its empty 240-degree arc track (the app adds no ranges or value to it).
package com.ekn.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcGauge extends View {
    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArcGauge(Context context) {
        this(context, null);
    }

    public ArcGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrack.setStyle(Paint.Style.STROKE);
        mTrack.setStrokeCap(Paint.Cap.ROUND);
        mTrack.setColor(0xFFE0E0E0);
    }

    /** A wrap_content gauge is 160dp high (a plain View would take all the height its parent allows). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mTrack.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        canvas.drawArc(new RectF(left, top, left + size, top + size), 150f, 240f, false, mTrack);
    }
}
