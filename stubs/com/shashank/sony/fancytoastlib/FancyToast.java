// Stand-in for FancyToast-Android (com.shashank.sony.fancytoastlib), which the registry does not serve.
// A Toast whose text sits on a rounded background coloured by its type.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class FancyToast {
    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;

    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private FancyToast() {
    }

    /** Builds a toast showing {@code message}; {@code type} picks the background colour. */
    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        // makeText records the text (also for Robolectric's ShadowToast); the view then gets the colour.
        Toast toast = Toast.makeText(context, message, duration);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(15f);
        text.setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density), padV = (int) (10 * density);
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(colorFor(type));
        text.setBackground(background);
        toast.setView(text);
        return toast;
    }

    private static int colorFor(int type) {
        switch (type) {
            case SUCCESS: return 0xFF388E3C;
            case WARNING: return 0xFFF57C00;
            case ERROR: return 0xFFD32F2F;
            case INFO: return 0xFF1976D2;
            default: return 0xFF353A3E;
        }
    }
}
