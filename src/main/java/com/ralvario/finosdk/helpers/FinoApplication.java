package com.ralvario.finosdk.helpers;

import android.content.Context;

/**
 * Start of the SDK in the host app: keeps the application context for the SDK's lifetime.
 */
public class FinoApplication {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
