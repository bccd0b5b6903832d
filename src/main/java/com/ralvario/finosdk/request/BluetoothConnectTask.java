/*
 * Connects to a Bluetooth device off the UI thread through DeviceConnector. When showProgress is
 * set, it shows a dialog while connecting and afterwards reports the outcome to the Handler.
 */
package com.ralvario.finosdk.request;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.customviews.progressbar.LoadingDialog;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.device.DeviceConnector;

public class BluetoothConnectTask extends AsyncTask<Void, Void, Integer> {

    public String tag = "BTConnectController";

    public LoadingDialog progressDialog;
    public Context context;
    public boolean showProgress;
    public Handler handler;

    public BluetoothConnectTask(Context context, Handler handler, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
        this.handler = handler;
    }

    @Override
    public void onPreExecute() {

        if (showProgress) {

            progressDialog = new LoadingDialog(context, context.getString(R.string.str_connecting_with_bluetooth_device) + context.getString(R.string.STR_PLEASE_WAIT));
            progressDialog.show();
        }
    }

    @Override
    public Integer doInBackground(Void... params) {

        return connectDevice(params);
    }

    /**
     * Returns DeviceConnector's result code for Constants2.BLUETOOTH_DEVICE, where 0 is treated as
     * connected and every other value as failure.
     */
    public Integer connectDevice(Void... params) {

        return DeviceConnector.getInstance().connect(context, Constants2.BLUETOOTH_DEVICE);

    }

    @Override
    public void onPostExecute(Integer result) {

        handleResult(result);
    }

    public void handleResult(Integer result) {

        super.onPostExecute(result);

        // The dismiss and the message both depend on showProgress, because the dialog exists only
        // then. With showProgress false, no message reaches the handler. obj always carries the
        // raw code so a receiver can tell codes apart, while arg1 is 1 for code 0 and 0 for
        // anything else.
        if (showProgress) {

            progressDialog.dismiss();

            Message msg;
            // 0 means the device connected
            if (result.intValue() == 0) {

                msg = new Message();
                msg.obj = result;
                msg.arg1 = 1;


            } else {

                msg = new Message();
                msg.obj = result;
                msg.arg1 = 0;

            }

            handler.sendMessage(msg);

        }
    }

}
