/*
 * Base bottom-sheet fragment that gives subclasses a blocking progress dialog and a one-button
 * alert, both attached to the host activity.
 */
package com.dalveVan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseButtomSheetFragment extends BottomSheetDialogFragment {


    /**
     * Holds the most recent dialog from showLoader; each call replaces it, so hideLoader dismisses
     * only the latest one and does nothing before the first call.
     */
    public ProgressDialog progressLoadingDialog;


    public BaseButtomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public void showLoader() {
        progressLoadingDialog = new ProgressDialog(getActivity());
        progressLoadingDialog.setMessage("Please Wait.....!!!");
        // Non-cancelable, so the user cannot dismiss the wait dialog with back; it stays until
        // hideLoader runs.
        progressLoadingDialog.setCancelable(false);
        progressLoadingDialog.show();
    }

    public void hideLoader() {
        if (progressLoadingDialog != null) {
            progressLoadingDialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable alert whose OK button cancels it, so back presses and outside taps do
     * not close it.
     */
    public void ShowAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
