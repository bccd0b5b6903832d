package com.ralvario.finosdk.customviews.progressbar;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message that the user cannot cancel, shown while a request runs.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setIndeterminate(true);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
