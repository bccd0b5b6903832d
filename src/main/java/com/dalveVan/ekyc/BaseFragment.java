/*
 * Subclasses call showLoader before a long task and hideLoader after it, and the two share the
 * progressLoadingDialog field.
 */
package com.dalveVan.ekyc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's screens in fragments: a blocking loader and a one-button alert.
 */
public class BaseFragment extends Fragment {

    public ProgressDialog progressLoadingDialog;

    public void showLoader() {
        // Each call builds a new dialog and replaces the field, so after two calls in a row
        // hideLoader dismisses only the latest one.
        progressLoadingDialog = new ProgressDialog(getActivity());
        progressLoadingDialog.setMessage("Please Wait.....!!!");
        progressLoadingDialog.setCancelable(false);
        progressLoadingDialog.show();
    }

    public void hideLoader() {
        // Covers hideLoader being called before any showLoader.
        if (progressLoadingDialog != null) {
            progressLoadingDialog.dismiss();
        }
    }

    public void ShowAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle("Alert !!");
        builder.setCancelable(false);
        // Since the dialog cannot be cancelled otherwise, only this button closes it.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }
}
