/*
 * Runs one card credit/debit transaction off the UI thread and reports the outcome to the caller's
 * Handler. onPreExecute shows a wait dialog, then doInBackground builds a request from
 * MerchantConfig plus the card fields in the MicroAtmBean, posts it, and parses the reply.
 * onPostExecute dismisses the dialog and sends a Message: arg1 = 1 with the filled MicroAtmBean as
 * obj on success, or arg1 = 0 with the result text as obj otherwise. Along the way parseResponse
 * copies the reply's display message, response code and client reference into a
 * ClientResponseStore, and on success also writes the transaction details into the same
 * MicroAtmBean given to the constructor.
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
import com.ralvario.finosdk.models.session.MicroAtmSession;
import com.ralvario.finosdk.network.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditDebitTransactionTask extends AsyncTask {

    public Context context;
    public Handler handler;
    public String serviceUrl;
    public MicroAtmBean microAtmBean;
    public ClientResponseStore responseStore;
    public MerchantConfig merchantConfig;
    /**
     * Used twice: it is passed to RequestBuilder2.buildRequest and also written into the request
     * as MethodId, so changing it changes both.
     */
    public int methodId = 2;
    public MicroAtmSession microAtmSession;
    public CustomProgressDialog progressDialog;
    public String logTag = "MAtmCreditDebitTransactionControllerSDK";

    /**
     * The service URL is fixed here. The amount sent later comes from MerchantConfig, not from the
     * bean, so MerchantConfig must hold it before execute().
     */
    public CreditDebitTransactionTask(Context context, Handler handler, MicroAtmBean microAtmBean) {
        this.context = context;
        this.handler = handler;
        this.serviceUrl = "https://partner.example/BCAPI/UIService.svc/ProcessRequest/CreditDebitTransaction";
        this.microAtmBean = microAtmBean;
        merchantConfig=MerchantConfig.getInstance();
        responseStore = ClientResponseStore.newInstance();
    }

    /**
     * Called from doInBackground, so the post and parsing run on the worker thread. The base
     * request gets merchant fields, ApiManager gets the card data, and createRequest combines
     * both. An invalid request makes no network call and returns its errorMessage as result. A
     * JSONException becomes the result text instead of propagating.
     */
    public final ResponseBean sendTransaction() {
        ResponseBean responseBean = new ResponseBean();
        JSONObject requestParams = null;
        try {
            requestParams = RequestBuilder2.buildRequest(context, methodId, false);
            requestParams.put("ClientRefID",merchantConfig.getClientRefId());
            requestParams.put("Version", merchantConfig.getVersion());
            requestParams.put("MerchantId", merchantConfig.getMerchantId());
            requestParams.put("MethodId", methodId);
            requestParams.put("ChannelID", Constants.CHANNEL_ID);
            requestParams.put("SDKVersion", "1.0.7.3");
            // Hands the amount and the bean's PIN, track 2 and card number to ApiManager before
            // createRequest is called, so these values must already be on the bean. The empty
            // strings fill the remaining positions.
            ApiManager.getInstance().setTransactionData("","",merchantConfig.getAmount(),"","",microAtmBean.getPinData(),microAtmBean.getTrack2Data(),microAtmBean.getCardNumber());
            RequestBean reqBean = ApiManager.getInstance().createRequest(2, requestParams, buildCardParams(), Constants.REQUEST_KEY);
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
     * TerminalId is always sent empty. Any exception is swallowed, so a partly filled object can
     * be returned.
     */
    public Object buildCardParams() {
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("TerminalId", "");
            requestParams.put("Amount", merchantConfig.getAmount());
            requestParams.put("PIN_Data", microAtmBean.getPinData());
            requestParams.put("Track_2_data", microAtmBean.getTrack2Data());
            requestParams.put("card_Num", microAtmBean.getCardNumber());
        } catch (Exception e) {

        }
        return requestParams;
    }

    /**
     * Every exception in this block is turned into the generic error and recorded in
     * ErrorSingletone. That includes a null responseJson, a non-JSON ResponseData, and a missing
     * Uires.
     */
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
            // Stored before the code is checked, so both success and failure replies leave these
            // three values in the store.
            responseStore.setResponseCode(responseCode);
            responseStore.setClientRefId(clientRefId);

            AppLog.debug(logTag, "validateResponse: "
                    + responseData);
            // Only a code of "0" (after trimming) counts as success; for example, "05" or an empty
            // code takes the failure branch.
            if (!responseCode.trim().equals("0")) {

                // Fill values in clientResponse Object.
                if (responseData == null
                        || responseData.equalsIgnoreCase("null")
                        || responseData.equalsIgnoreCase("")
                        || responseData.length() == 0) {
                } else {
                    JSONObject jsonRspParams = new JSONObject(
                            responseData);
                    // On failure, ClientRes is still kept when ResponseData is present, so it can
                    // be forwarded later.
                    responseStore.setClientResponse(jsonRspParams
                            .optString("ClientRes"));
                }
                // The failure text from Utils.handleFailResponse becomes the result. onPostExecute
                // sends it as obj with arg1 = 0.
                responseBean.result=Utils.handleFailResponse(context,responseCode,displayMessage);
            } else {
                if (responseData == null
                        || responseData.equalsIgnoreCase("null")
                        || responseData.equalsIgnoreCase("")
                        || responseData.length() == 0) {
                    // A success code with no ResponseData is still reported as "fail".
                    responseBean.result = "fail";
                } else {
                    JSONObject jsonRspParams = new JSONObject(
                            responseData);
                    // Transaction details arrive as a nested JSON string under "Uires"
                    String Uires = jsonRspParams.optString("Uires");
                    // If Uires is absent, optString gives "", and new JSONObject("") throws; that
                    // lands in the generic-error catch.
                    JSONObject uiresParams = new JSONObject(Uires);
                    microAtmBean.setStatus(uiresParams.optString("TxnStatus"));
                    microAtmBean.setAmount(uiresParams.optString("TxnAmt"));
                    microAtmBean.setTransactionRefID(uiresParams.optString("RRN"));
                    // Overwrites the card number the request was built from with the value
                    // returned in the reply.
                    microAtmBean.setCardNumber(uiresParams.optString("CardNumber"));
                    microAtmBean.setAvalaibleBal(uiresParams.optString("AvailableBalance"));
                    microAtmBean.setTxnDateTime(uiresParams.optString("TransactionDatetime"));
                    // Set to the literal "success" whenever this branch runs, independent of the
                    // TxnStatus value stored just above.
                    microAtmBean.setTransactionStatus("success");
                    microAtmBean.setClientRes(jsonRspParams.optString("ClientRes"));
                    responseStore.setClientResponse(jsonRspParams
                            .optString("ClientRes"));
                    responseBean.result = "success";
                }
            }
        } catch (Exception e) {
            responseBean.result = Constants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(responseBean.result);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return responseBean;
    }




    @Override
    public Object doInBackground(Object... params) {
        return sendTransaction();
    }

    @Override
    public void onPostExecute(Object response) {
        super.onPostExecute(response);
        ResponseBean responseBean = (ResponseBean) response;
        if (progressDialog != null)
            progressDialog.dismiss();
        // If ApiManager rejects the response, handleInvalidResponse deals with it and the Handler
        // receives no message at all.
        if (ApiManager.getInstance().isValidResponse(responseBean)) {
            // Matches the exact literal set by parseResponse. Any other text, including "fail" or
            // the generic error, goes to the arg1 = 0 branch.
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

        microAtmSession = MicroAtmSession.getInstance(context);

        // Created on the UI thread before the background work starts; onPostExecute dismisses it.
        progressDialog = new CustomProgressDialog(context,
                context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }
}
