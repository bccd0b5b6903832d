/*
 * Receives the hash map from the partner app and finishes the hash step. The entry keyed by the
 * hash type's name is passed, with the stored GMT date, to the two-argument callback. If that
 * entry is absent or null, the failure is logged and reported through the listener as error 1.
 */
package com.payu.onepayujssdk.utils;

import android.app.Activity;

import com.payu.onepayujssdk.enums.HashType;
import com.payu.onepayujssdk.listeners.OnePayUJSHashGenerationListener;
import com.payu.onepayujssdk.listeners.OnePayUJSListener;
import com.payu.onepayujssdk.webview.ValidateAndInit;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HashResultHandler implements OnePayUJSHashGenerationListener {
    public final Function2<String, String, Unit> callback;
    public final HashType hashType;
    public final OnePayUJSListener listener;
    public final Activity activity;
    public final String gmtDate;

    public HashResultHandler(HashType hashType, Activity activity, ValidateAndInit callback, String gmtDate, OnePayUJSListener listener){
        this.hashType = hashType;
        this.activity = activity;
        this.callback = callback;
        this.gmtDate = gmtDate;
        this.listener = listener;
    }

    @Override
    public void onHashGenerated(HashMap hashMap) {

        // With type CARD the lookup key is "CARD", the same value sent as hashName in the request.
        String hashSign = (String)hashMap.get(hashType.name());
        if(hashSign !=null) {
            SdkEventLogger.logEvent(activity, "PPI SDK Hash", "HashValue" + hashSign, "Info", "Low");
            callback.invoke(hashSign, gmtDate );
        }else {
            SdkEventLogger.logEvent(activity, "PPI SDK Hash", "1_"+ "Hash is invalid", "Error", "High");
            listener.onError(1, "Hash is invalid");

        }
    }
}
