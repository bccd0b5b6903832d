package com.ralvario.finosdk.customviews.progressbar;

import android.content.Context;

/**
 * LoadingDialog under the name the card controllers use.
 */
public class CustomProgressDialog extends LoadingDialog {

    public CustomProgressDialog(Context context, String message) {
        super(context, message);
    }
}
