/*
 * Sends the values held in the shared ClientResponseStore to the merchant's client-response URL
 * and tells the caller's Handler whether the server accepted them. execute() must be given the
 * request code as its first argument. doInBackground saves that code and posts the JSON from
 * buildResponseJson. onPostExecute returns the code in arg2, with arg1 = 1 on success or arg1 = 0
 * plus the result text otherwise.
 */
package com.ralvario.finosdk.controllers.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.api.ResponseBean;
import com.ralvario.finosdk.customviews.progressbar.CustomProgressDialog;
import com.ralvario.finosdk.helpers.Constants;
import com.ralvario.finosdk.helpers.DebugLogger;
import com.ralvario.finosdk.logging.AppLog;
import com.ralvario.finosdk.models.ClientResponseStore;
import com.ralvario.finosdk.models.MerchantConfig;
import com.ralvario.finosdk.network.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

public class SendClientResponseTask extends AsyncTask {

    public Context context;
    public Handler handler;
    public String serviceUrl;
    public ClientResponseStore responseStore;
    public int requestCode;
    public CustomProgressDialog progressDialog;
    public String logTag = "SendClientResponseControllerSDK";

    public SendClientResponseTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        // Read once at construction, so a later change to MerchantConfig's URL does not affect
        // this task.
        this.serviceUrl = MerchantConfig.getInstance().getClientResponseUrl();
        // The body is built from whatever this store holds when doInBackground runs, not when the
        // task is constructed.
        responseStore = ClientResponseStore.getInstance();
    }

    public final ResponseBean sendClientResponse() {

        ResponseBean responseBean = new ResponseBean();
        DebugLogger.log(logTag + " Request :" + buildResponseJson());
        // The JSON is built again for the post. The logged copy and the sent copy are separate
        // calls that read the same store.
        String jsonResponse = HttpService.post(serviceUrl, buildResponseJson().getBytes());
        responseBean = parseResponse(jsonResponse);
        DebugLogger.log(logTag + " Response :" + jsonResponse);

        return responseBean;
    }

    public final ResponseBean parseResponse(String jsonResponse) {
        ResponseBean responseBean = new ResponseBean();

        try {
            AppLog.debug(logTag, "validateResponse: "
                    + jsonResponse);

            JSONObject jsonObj = new JSONObject(jsonResponse);
            String responseCode = jsonObj.optString("ResponseCode");
            // A code of "0" or "1" counts as success. The code is not trimmed here, so " 0" fails.
            // A body that is not JSON yields the generic error.
            if (responseCode.equalsIgnoreCase("0")|| responseCode.equalsIgnoreCase("1")) {

                responseBean.result = "success";
            } else {
                responseBean.result = "fail";
            }


        } catch (Exception e) {
            responseBean.result = Constants.GENERIC_ERROR_MESSAGE;
        }
        return responseBean;
    }

    @Override
    public Object doInBackground(Object... params) {
        // The first execute() argument must be an Integer. With no argument this throws
        // ArrayIndexOutOfBoundsException, and with another type it throws ClassCastException.
        requestCode = (int) params[0];
        return sendClientResponse();
    }

    @Override
    public void onPostExecute(Object response) {
        super.onPostExecute(response);
        ResponseBean responseBean = (ResponseBean) response;
        if (progressDialog != null)
            progressDialog.dismiss();
        // No ApiManager validity check happens here. Every outcome reaches the Handler, and the
        // success message carries no obj.
        if (responseBean.result.equals("success")) {
            Message message = new Message();
            message.arg1 = 1;
            message.arg2 = requestCode;
            handler.sendMessage(message);

        } else {
            Message message = new Message();
            message.obj = responseBean.result;
            message.arg1 = 0;
            message.arg2 = requestCode;
            handler.sendMessage(message);
        }
    }


    /**
     * With org.json, putting a null value removes the key, so store fields that are null are left
     * out of the body rather than sent as null.
     */
    public final String buildResponseJson() {
        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject();

            jsonObject.put("ClientResponse", responseStore.getClientResponse());
            jsonObject.put("DisplayMessage", responseStore.getDisplayMessage());
            jsonObject.put("ResponseCode",  responseStore.getResponseCode());
            jsonObject.put("ClientRefID", responseStore.getClientRefId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new CustomProgressDialog(context,
                context.getString(R.string.STR_PLEASE_WAIT_SEND_CLIENT_RESPONSE));
        progressDialog.show();
    }
}
