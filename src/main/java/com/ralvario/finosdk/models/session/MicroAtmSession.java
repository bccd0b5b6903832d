package com.ralvario.finosdk.models.session;

import android.content.Context;

/**
 * The micro-ATM session of the app process; the credit/debit task takes it before its request.
 */
public class MicroAtmSession {

    private static MicroAtmSession instance;

    private final Context context;

    private MicroAtmSession(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MicroAtmSession getInstance(Context context) {
        if (instance == null) {
            instance = new MicroAtmSession(context);
        }
        return instance;
    }
}
