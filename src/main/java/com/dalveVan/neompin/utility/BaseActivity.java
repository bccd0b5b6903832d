/*
 * Gives subclass activities a non-cancellable progress dialog, kept in progressLoadingDialog so
 * hideLoader can dismiss it, and a modal alert closed only by OK.
 */
package com.dalveVan.neompin.utility;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's MPIN activities: a blocking loader and a one-button alert.
 */
public class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressLoadingDialog;

    public void showLoader() {
        // Each call makes a new dialog and replaces the field, so pair every showLoader with one
        // hideLoader; hideLoader reaches only the latest dialog.
        progressLoadingDialog = new ProgressDialog(this);
        progressLoadingDialog.setMessage("Please Wait.....!!!");
        progressLoadingDialog.setCancelable(false);
        progressLoadingDialog.show();
    }

    public void hideLoader() {
        // The null check lets hideLoader run before any showLoader has been called.
        if (progressLoadingDialog != null) {
            progressLoadingDialog.dismiss();
        }
    }

    public void ShowAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle("Alert !!");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }
}
