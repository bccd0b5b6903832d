/*
 * Asks the service for the status of the card transaction tied to the merchant's current client
 * reference and reports it to the caller's Handler. The flow is the same as the credit/debit task:
 * a wait dialog, then on the worker thread the request is built, posted and parsed, then on the UI
 * thread the dialog is dismissed and a Message is sent. Results are written into the MicroAtmBean
 * returned by MicroAtmBean.getInstance(), which is sent as obj with arg1 = 1 on success. Failure
 * text is sent as obj with arg1 = 0. The reply's display message, response code and client
 * reference go into a ClientResponseStore.
 */
package com.ralvario.finosdk.controllers.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.api.ApiManager;
import com.ralvario.finosdk.api.RequestBean;
import com.ralvario.finosdk.api.ResponseBean;
import com.ralvario.finosdk.request.RequestBuilder2;
import com.ralvario.finosdk.customviews.progressbar.CustomProgressDialog;
import com.ralvario.finosdk.helpers.Constants;
import com.ralvario.finosdk.helpers.DebugLogger;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.logging.AppLog;
import com.ralvario.finosdk.models.ClientResponseStore;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantConfig;
import com.ralvario.finosdk.models.MicroAtmBean;
import com.ralvario.finosdk.network.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionStatusTask extends AsyncTask {

    public Context context;
    public Handler handler;
    public String serviceUrl;
    public MicroAtmBean microAtmBean;
    public ClientResponseStore responseStore;
    public MerchantConfig merchantConfig;
    /**
     * Passed only to RequestBuilder2.buildRequest. Unlike the credit/debit request, no MethodId
     * field is added to the request.
     */
    public int methodId = 0;
    public CustomProgressDialog progressDialog;
    public String logTag = "MAtmTransactionStatusControllerSDK";

    public TransactionStatusTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.serviceUrl = "https://partner.example/BCAPI/UIService.svc/ProcessRequest/CardTransactionStatus";
        merchantConfig=MerchantConfig.getInstance();
        microAtmBean = MicroAtmBean.getInstance();
        responseStore = ClientResponseStore.newInstance();
    }

    public final ResponseBean sendStatusRequest() {

        ResponseBean responseBean = new ResponseBean();
        JSONObject requestParams = null;
        try {
            requestParams = RequestBuilder2.buildRequest(context, methodId, false);
            requestParams.put("ClientRefID",merchantConfig.getClientRefId());
            requestParams.put("Version", merchantConfig.getVersion());
            requestParams.put("MerchantId", merchantConfig.getMerchantId());
            requestParams.put("Version", merchantConfig.getVersion());
            requestParams.put( "ChannelID", Constants.CHANNEL_ID);
            requestParams.put("SDKVersion", "1.0.7.3");
            // Uses 1 as createRequest's first argument where the credit/debit task uses 2. The
            // status parameters take the place of the card parameters.
            RequestBean reqBean = ApiManager.getInstance().createRequest(1, requestParams, buildStatusParams(), Constants.REQUEST_KEY);
            if (reqBean.valid) {
                DebugLogger.log(logTag + " Request :" + reqBean);
                String jsonResponse = HttpService.post(serviceUrl, reqBean.requestData.toString().getBytes());
                responseBean = parseResponse(jsonResponse);
                DebugLogger.log(logTag + " Response :" + jsonResponse);
            } else
                responseBean.result = reqBean.errorMessage;
            return responseBean;
        } catch (JSONException e) {
            responseBean.result = e.toString();
        }
        return responseBean;

    }

    /**
     * The client reference is sent a second time as X_CORRELATION_ID, so the query names the same
     * reference as the request's ClientRefID. TerminalId is sent empty, and exceptions are
     * swallowed.
     */
    public Object buildStatusParams() {
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("TerminalId", "");
            requestParams.put("X_CORRELATION_ID", merchantConfig.getClientRefId());
        } catch (Exception e) {

        }
        return requestParams;
    }

    public final ResponseBean parseResponse(String jsonResponse) {
        ResponseBean responseBean = ApiManager.getInstance().parseResponse(jsonResponse);

        try {
            JSONObject jsonObj = responseBean.responseJson;
            String requestId = jsonObj.optString("RequestId");
            String displayMessage = jsonObj.optString("DisplayMessage");
            String responseCode = jsonObj.optString("ResponseCode");
            String clientRefId = jsonObj.optString("ClientRefID");
            String responseMessage = jsonObj.optString("ResponseMessage");
            String responseData = jsonObj.optString("ResponseData");

            // Fill values in clientResponse Object.
            responseStore.setDisplayMessage(displayMessage);
            responseStore.setResponseCode(responseCode);
            responseStore.setClientRefId(clientRefId);

            AppLog.debug(logTag, "validateResponse: "
                    + responseData);
            // Both "0" and "1" (after trimming) count as success here, whereas the credit/debit
            // task accepts only "0".
            if (responseCode.trim().equals("0")|| responseCode.trim().equals("1")) {
                if (responseData == null || responseData.equals("null")
                        || responseData.equals("")
                        || responseData.length() == 0) {
                    // With no ResponseData the result is still "success". The bean is sent
                    // unchanged, with its fields as they were before this call.
                    responseBean.result = "success";
                } else {
                    JSONObject jsonRspParams = new JSONObject(
                            responseData);
                    // Transaction details arrive as a nested JSON string under "Uires"
                    String Uires = jsonRspParams.optString("Uires");
                    // If Uires is missing or not JSON, this throws and the catch below reports the
                    // generic error.
                    JSONObject uiresParams = new JSONObject(Uires);
                    // The status reply uses different keys (status, Amount, Localdate,
                    // TransactionType) from the credit/debit reply, and it does not update the
                    // card number or the balance.
                    microAtmBean.setStatus(uiresParams.optString("status"));
                    microAtmBean.setAmount(uiresParams
                            .optString("Amount"));
                    microAtmBean.setTxnDateTime(uiresParams.optString("Localdate"));
                    microAtmBean.setTransactionRefID(uiresParams.optString("RRN"));
                    microAtmBean.setTransactionType(uiresParams.optString("TransactionType"));
                    microAtmBean.setClientRes(jsonRspParams.optString("ClientRes"));
                    responseStore.setClientResponse(jsonRspParams
                            .optString("ClientRes"));
                    responseBean.result = "success";
                }
            } else {
                // On failure only the handled message is returned. Unlike the credit/debit task,
                // ClientRes is not stored on this path.
                responseBean.result =Utils.handleFailResponse(context,responseCode,displayMessage);
            }
        } catch (Exception e) {
            // Exceptions raised while reading the reply end here, including a null responseJson or
            // invalid nested JSON. Details go to ErrorSingletone and the result becomes the
            // generic message.
            responseBean.result = Constants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(responseBean.result);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return responseBean;
    }



    @Override
    public Object doInBackground(Object... params) {
        return sendStatusRequest();
    }

    @Override
    public void onPostExecute(Object response) {
        super.onPostExecute(response);
        ResponseBean responseBean = (ResponseBean) response;
        if (progressDialog != null)
            progressDialog.dismiss();
        // A response rejected by ApiManager goes to handleInvalidResponse, and the Handler is not
        // notified.
        if (ApiManager.getInstance().isValidResponse(responseBean)) {
            if (responseBean.result.equals("success")) {
                Message message = new Message();
                message.obj = microAtmBean;
                message.arg1 = 1;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.obj = responseBean.result;
                message.arg1 = 0;
                handler.sendMessage(message);
            }
        } else {
            ApiManager.getInstance().handleInvalidResponse(context, responseBean);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new CustomProgressDialog(context,
                context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }
}
