/*
 * STAND-IN for the Fingpay micro-ATM SDK's entry screen, com.fingpay.microatmsdk
 * (a vendor AAR, not served by any registry). The real SDK reads the card on its Bluetooth
 * reader and settles the transaction with Fingpay's server; neither is rebuilt. This screen
 * checks the request extras and at once returns RESULT_OK with a result computed from them,
 * in the extras the app reads: TRANS_STATUS, MESSAGE, TRANS_AMOUNT, BALANCE_AMOUNT, RRN,
 * TRANS_TYPE, TYPE, CARD_NAME, BANK_NAME, CARD_TYPE, TERMINAL_ID, FP_TRANS_ID, TRANS_ID and
 * TIME_STAMP ("dd/MM/yyyy HH:mm:ss"). No card is read, so card, bank and balance stay empty.
 * As the SDK settles with Fingpay's server, the result is posted there (the host in the system
 * property PROPERTY_HOST; unset, nothing is posted), which tells the merchant's backend.
 */
package com.fingpay.microatmsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MicroAtmLoginScreen extends Activity {

    /** The setting naming Fingpay's server (its result path is fingpay/microatm-result). */
    public static final String PROPERTY_HOST = "fingpay.host";
    /** TYPE of a cash withdrawal. */
    private static final int TYPE_CASH_WITHDRAWAL = 2;
    /** TYPE of a balance enquiry. */
    private static final int TYPE_BALANCE_ENQUIRY = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Bundle extras = request.getExtras();
        int type = request.getIntExtra("TYPE", 0);
        String txnId = request.getStringExtra("TXN_ID");
        Date now = new Date();

        double amount = 0.0;
        String error = null;
        if (isBlank(request.getStringExtra("MERCHANT_USERID")) || isBlank(request.getStringExtra("MERCHANT_PASSWORD"))
                || isBlank(request.getStringExtra("SUPER_MERCHANTID"))) {
            error = "Invalid merchant credentials";
        } else if (isBlank(txnId)) {
            error = "Transaction id missing";
        } else if (extras == null || extras.get("LATITUDE") == null || extras.get("LONGITUDE") == null) {
            error = "Location not available";
        } else if (!String.valueOf(request.getStringExtra("MOBILE_NUMBER")).matches("\\d{10}")) {
            error = "Invalid mobile number";
        } else if (type == TYPE_CASH_WITHDRAWAL) {
            try {
                amount = Double.parseDouble(request.getStringExtra("AMOUNT"));
            } catch (RuntimeException e) {
                amount = 0.0;
            }
            if (amount <= 0.0) {
                error = "Invalid amount";
            }
        } else if (type != TYPE_BALANCE_ENQUIRY) {
            error = "Invalid transaction type";
        }

        Intent result = new Intent();
        result.putExtra("TRANS_STATUS", error == null);
        result.putExtra("MESSAGE", error != null ? error
                : type == TYPE_CASH_WITHDRAWAL ? "Transaction successful" : "Balance enquiry successful");
        result.putExtra("TRANS_AMOUNT", error == null ? amount : 0.0);
        result.putExtra("BALANCE_AMOUNT", 0.0);
        result.putExtra("RRN", error == null ? new SimpleDateFormat("yyDDDHHmmss", Locale.ENGLISH).format(now) + "0" : "");
        result.putExtra("TRANS_TYPE", type == TYPE_CASH_WITHDRAWAL ? "CW" : "BE");
        result.putExtra("TYPE", type);
        result.putExtra("CARD_NAME", "");
        result.putExtra("BANK_NAME", "");
        result.putExtra("CARD_TYPE", "");
        result.putExtra("TERMINAL_ID", "");
        result.putExtra("FP_TRANS_ID", error == null ? "FP" + now.getTime() : "");
        result.putExtra("TRANS_ID", txnId == null ? "" : txnId);
        result.putExtra("TIME_STAMP", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(now));
        report(result);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Posts the result extras as JSON to Fingpay's server, off the main thread, and waits for it. */
    private static void report(Intent result) {
        String host = System.getProperty(PROPERTY_HOST);
        if (host == null) return;
        Thread post = new Thread(() -> {
            try {
                JSONObject body = new JSONObject();
                for (String key : result.getExtras().keySet()) body.put(key, result.getExtras().get(key));
                HttpURLConnection connection = (HttpURLConnection) new URL(host + "fingpay/microatm-result").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                // an unreachable server leaves the transaction unsettled, as the device would
            }
        });
        post.start();
        try {
            post.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }
}
