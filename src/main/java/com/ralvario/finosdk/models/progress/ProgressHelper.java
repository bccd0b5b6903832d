package com.ralvario.finosdk.models.progress;

import android.content.Context;

/**
 * Taken by the controllers on the UI thread before their request starts; holds the application
 * context of the screen that runs the transaction.
 */
public class ProgressHelper {

    private final Context context;

    protected ProgressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ProgressHelper create(Context context) {
        return new ProgressHelper(context);
    }
}
