/*
 * Static slots for the active session's listener and parameters; JsBridge clears all three on
 * cancel.
 */
package com.payu.onepayujssdk.models;

import com.payu.onepayujssdk.listeners.OnePayUJSListener;

public abstract class PaymentSession {

    public static OnePayUJSListener listener;

    public static  OnePayUJSParams params;

    public static OnePayUJSKYCParams kycParams;
}
