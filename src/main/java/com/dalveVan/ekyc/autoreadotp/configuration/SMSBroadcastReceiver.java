package com.dalveVan.ekyc.autoreadotp.configuration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver side of the OTP auto-read. The screen registers its listener here before it starts
 * the SMS user-consent flow (its own receiver handles the consent intent); SMSListener declares no
 * callbacks, so nothing is handed on from here.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    public static SMSListener smsListener;

    public static void initSMSListener(SMSListener listener) {
        smsListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
