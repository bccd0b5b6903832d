/*
 * Builds the card hash request for the partner app and starts the payment flow once the hash comes
 * back. showCards stamps the current GMT time and serialises the merchant and wallet parameters to
 * JSON. It appends that time between pipe separators and hands a map holding hashName and
 * hashString to the listener's generateHash. With it goes a HashResultHandler that holds the same
 * timestamp and a ValidateAndInit, so the returned hash travels on with the exact time that was
 * hashed. Checked exceptions from building the JSON or generating the hash leave showCards without
 * being declared.
 */
package com.payu.onepayujssdk;


import androidx.fragment.app.FragmentActivity;

import com.payu.onepayujssdk.enums.HashType;
import com.payu.onepayujssdk.listeners.OnePayUJSListener;
import com.payu.onepayujssdk.models.OnePayUJSParams;
import com.payu.onepayujssdk.utils.HashResultHandler;
import com.payu.onepayujssdk.utils.SdkEventLogger;
import com.payu.onepayujssdk.webview.ValidateAndInit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class OnePayUJSSDK {

    public static final OnePayUJSSDK INSTANCE = new OnePayUJSSDK();

    public static final void showCards(FragmentActivity act, OnePayUJSParams params, OnePayUJSListener listener) {
        try {
            String mGmtDate;
            // The type is fixed to CARD, so the switch below always takes the CARD branch and
            // hashName is "CARD".
            HashType mhashType = HashType.CARD;
            ValidateAndInit mLaunchPaymentCallback = new ValidateAndInit(act, params, listener);
            Date date = new Date();
            // The current instant is formatted in the GMT zone, so the 'GMT' text matches on any
            // device. Locale.US keeps day and month names in English, e.g. "Mon, 06 Jan 2025
            // 06:30:00 GMT".
            SimpleDateFormat gmtFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mGmtDate = gmtFormat.format(date);
            HashMap<String, String> postData = new HashMap<String, String>();
            postData.put("hashName", mhashType.name());
            String stringForHashing;
            switch (mhashType){
                case CARD:
                    JSONObject cardHashObject = new JSONObject();
                    cardHashObject.put("merchantKey", params.getMerchantKey());
                    cardHashObject.put("mobileNumber", params.getMobileNumber());
                    // A null redirect URL becomes a single space, so the key is still present in
                    // the JSON.
                    cardHashObject.put("redirectUrl", params.getRedirectUrl() == null ? " " : params.getRedirectUrl());
                    cardHashObject.put("referenceId", params.getReferenceId());
                    cardHashObject.put("walletIdentifier", params.getWalletIdentifier());
                    cardHashObject.put("walletUrn", params.getWalletUrn());
                    stringForHashing = cardHashObject.toString();
                    break;
                default:
                stringForHashing = "";
                    break;
            }
            // For example, a JSON body J and a date D give "J|D|"; the trailing pipe is part of
            // the hashed string.
            stringForHashing = stringForHashing + "|" + mGmtDate + "|";
            postData.put("hashString", stringForHashing);
            SdkEventLogger.logEvent(act, "PPI SDK Hash", "HashData" + postData.toString(), "Info", "Low");
            listener.generateHash(postData, new HashResultHandler(mhashType, act, mLaunchPaymentCallback, mGmtDate, listener));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; this throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on the public method
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
