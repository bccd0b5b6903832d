/*
 * Carries the web page's cancel signal back to the app. onCancel leaves the JavaScript thread,
 * removes the top fragment, tells the session listener and then clears all shared session state.
 */
package com.payu.onepayujssdk.webview;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.payu.onepayujssdk.models.PaymentSession;
import com.payu.onepayujssdk.utils.SdkEventLogger;

import org.jetbrains.annotations.NotNull;

public final class JsBridge {

    public final FragmentActivity activity;


    public JsBridge(FragmentActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onCancel(@NotNull String s) {
        // JavaScript interface calls arrive off the UI thread, so the fragment and listener work
        // is posted to it.
        activity.runOnUiThread(() -> {
            activity.getSupportFragmentManager().popBackStack();
            SdkEventLogger.logEvent(activity, "PPI Sdk Callback", "onCancel", "Info", "Low");
            if (PaymentSession.listener != null) {
                PaymentSession.listener.onCancel();
            }
            PaymentSession.listener = null;
            PaymentSession.params = null;
            PaymentSession.kycParams = null;
        });
    }
    }
