package com.ralvario.finosdk.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.models.ErrorSingletone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class Utils {

    /**
     * The failure text for a partner reply with a code other than success: the server's display
     * message, or the SDK's own when that is empty. The text and the code are also kept in
     * ErrorSingletone as message and details.
     */
    public static String handleFailResponse(Context context, String responseCode, String displayMessage) {
        String message = displayMessage == null || displayMessage.trim().length() == 0
                ? context.getString(R.string.transaction_failed) : displayMessage;
        ErrorSingletone error = ErrorSingletone.getInstance();
        error.setErrorMessage(message);
        error.setErrorDtlsMessage(context.getString(R.string.STR_RESPONSE_CODE, responseCode));
        return message;
    }

    /** A reference made of the merchant id and the current time to the millisecond. */
    public static String generateRefID(String merchantId) {
        String time = new SimpleDateFormat("yyMMddHHmmssSSS", Locale.ENGLISH).format(new Date());
        return (merchantId == null ? "" : merchantId) + time;
    }

    /** The text without its line breaks, as Base64 output needs it on one line; null gives "". */
    public static String replaceNewLine(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r", "").replace("\n", "");
    }

    /** Hides the soft keyboard of an activity's window; other contexts have no window to ask. */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An alert with one OK button. With finishOnOk, OK also closes the activity it belongs to.
     */
    public static void showOneBtnDialog(final Context context, String title, String message, final boolean finishOnOk) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishOnOk && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }
}
