/*
 * Asks the server for the status of a card transaction on a background thread, shows a wait dialog
 * meanwhile, and reports the outcome to the caller's Handler. sendRequest builds the JSON
 * parameters, lets TransactionManager turn them into a payload, posts it, and then uses the
 * lenient or the strict parser depending on the statusOnly flag. Both parsers copy response fields
 * into the shared MicroAtmBean and ClientResponseStore singletons and set result.status to
 * "success" or to failure text. onPostExecute then sends either the bean (arg1 1) or the status
 * text (arg1 0), or passes an invalid result to TransactionManager.handleInvalid.
 */
package com.ralvario.finosdk.controllers.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.transaction.RequestResult;
import com.ralvario.finosdk.transaction.TransactionManager;
import com.ralvario.finosdk.transaction.TransactionResult;
import com.ralvario.finosdk.network.HttpClient;
import com.ralvario.finosdk.customviews.progressbar.LoadingDialog;
import com.ralvario.finosdk.helpers.AppLogger;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.logging.DebugLog;
import com.ralvario.finosdk.models.ClientResponseStore;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantConfig;
import com.ralvario.finosdk.models.MicroAtmBean;
import com.ralvario.finosdk.request.RequestBuilder2;

import org.json.JSONException;
import org.json.JSONObject;

public class EmvTransactionStatusController extends AsyncTask {

    private String logTag = "EMVTransactionStatusControllerSDK";
    private Context context;
    private ClientResponseStore responseDetails;
    private String endpointUrl;
    private MerchantConfig sdkConfig;
    /**
     * Passed to RequestBuilder2.buildRequest as its method selector and never changed afterwards.
     */
    private int methodId = 0;
    /**
     * Shared singleton: the parsers write into it on the background thread, and on success this
     * same object is the message payload, so the receiver also sees any values it held from
     * earlier calls.
     */
    private MicroAtmBean microAtmBean;
    private LoadingDialog progressDialog;
    private Handler handler;
    /**
     * True selects parseStatusResponseStrict, which can turn a code "0" or "1" into a failure;
     * false selects parseStatusResponse, which treats either code as success.
     */
    private boolean statusOnly;

    public EmvTransactionStatusController(Context context, Handler handler, boolean statusOnly) {
        this.context = context;
        this.handler = handler;
        this.statusOnly = statusOnly;
        endpointUrl = "https://partner.example/PaymentBankBCAPI/UIService.svc/ProcessRequest/CardTransactionStatusEMV";
        sdkConfig = MerchantConfig.getInstance();
        microAtmBean = MicroAtmBean.getInstance();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is built here and not in the constructor, so it is shown just before
        // doInBackground starts; onPostExecute dismisses it.
        this.progressDialog = new LoadingDialog(context,context.getString(R.string.STR_PLEASE_WAIT));
         this.progressDialog.show();
    }

    @Override
    protected TransactionResult doInBackground(Object... params) {
        return sendRequest();
    }

    @Override
    protected void onPostExecute(Object resultObj) {
        // The task extends the raw AsyncTask, so the result arrives as Object; the cast holds
        // because doInBackground returns the TransactionResult from sendRequest.
        TransactionResult result = (TransactionResult) resultObj;
        super.onPostExecute(result);
        if (this.progressDialog != null) this.progressDialog.dismiss();

        TransactionManager transactionManager = TransactionManager.getInstance();
        // Only results that pass isValid produce a handler message; for any other result the
        // handler gets nothing and handleInvalid deals with it.
        if (transactionManager.isValid(result)) {
            // Only the exact text "success" set by a parser counts; failure text, exception text
            // and the generic error constant all go to the else branch as msg.obj.
            if(result.status.equals("success")) {
                Message msg = new Message();
                msg.obj = microAtmBean;
                msg.arg1 = 1;
                handler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.obj = result.status;
                msg.arg1 = 0;
                handler.sendMessage(msg);
            }
        } else {
            TransactionManager.getInstance().handleInvalid(context,result);
        }
    }

    private TransactionResult sendRequest() {
        TransactionResult result = new TransactionResult();
        try {
            // buildRequest supplies the base parameters; each put below adds a key or replaces the
            // value already stored under it.
            JSONObject reqParams = RequestBuilder2.buildRequest(context, methodId, false);
            reqParams.put("ClientRefID", sdkConfig.generateRefId());
            reqParams.put("Version", sdkConfig.getVersion());
            reqParams.put("MerchantId", sdkConfig.getMerchantId());
            reqParams.put("Version", sdkConfig.getVersion());
            reqParams.put("ChannelID",Constants2.CHANNEL_ID);
            reqParams.put("SDKVersion","1.0.7.3");
            // When preparation fails, its errorMessage becomes the status and no network call is
            // made.
            RequestResult requestResult = TransactionManager.getInstance().prepareRequest(1,reqParams,buildRequestExtras(),Constants2.REQUEST_HEADER);
            if (requestResult.success) {
                AppLogger.log(logTag + " Request :" + requestResult);
                // Runs on the AsyncTask worker thread; the no-argument getBytes encodes the
                // payload with the platform's default charset.
                final String response = HttpClient.post(endpointUrl, requestResult.payload.toString().getBytes());
                if(statusOnly){
                    result = parseStatusResponseStrict(response);
                }else{
                    result = parseStatusResponse(response);
                }
                AppLogger.log(logTag + " Response :" + response);
            }else{
                result.status = requestResult.errorMessage;
            }
        } catch (JSONException e) {
            result.status = e.toString();
        }
        return result;
    }

    /**
     * Lenient parser: the display message, code and client reference go into ClientResponseStore
     * before the code is checked, so they are recorded for failures too. A trimmed code of "0" or
     * "1" always gives "success", for example " 1 " becomes "1". ResponseData is itself a JSON
     * string whose "Uires" field is another JSON string. Its fields are copied into the bean only
     * when data is present.
     */
    private TransactionResult parseStatusResponse(String response) {
        TransactionResult result = TransactionManager.getInstance().createResult(response);
        try {
            JSONObject json = result.json;
            String requestId = json.optString("RequestId");
            String displayMessage = json.optString("DisplayMessage");
            String code = json.optString("ResponseCode");
            String clientRefId = json.optString("ClientRefID");
            String message = json.optString("ResponseMessage");
            String data = json.optString("ResponseData");
            responseDetails = ClientResponseStore.getInstance();
            responseDetails.setDisplayMessage(displayMessage);
            responseDetails.setResponseCode(code);
            responseDetails.setClientRefId(clientRefId);

            JSONObject responseObject = null;

            DebugLog.log(logTag, "validateResponse: " + data);
            // Check data
            if (code.trim().equals("0") || code.trim().equals("1")) {
                // optString returns "" for a missing key, so this skips decoding when ResponseData
                // is absent, empty or the literal text "null".
                if (!(data == null || "null".equals(data) || data == "" || data.length() == 0)) {
                    responseObject = new JSONObject(data);
                    String uiresJsonObj = responseObject.optString("Uires");
                    // A missing "Uires" gives "", and new JSONObject("") throws JSONException,
                    // which the catch below turns into the generic error status.
                    JSONObject uiresObj = new JSONObject(uiresJsonObj);
                    microAtmBean.setStatus(uiresObj.optString("status"));
                    microAtmBean.setAmount(uiresObj.optString("Amount"));
                    microAtmBean.setTxnDateTime(uiresObj.optString("Localdate"));
                    microAtmBean.setTransactionRefID(uiresObj.optString("RRN"));
                    microAtmBean.setTransactionType(uiresObj.optString("TransactionType"));
                    microAtmBean.setClientRes(responseObject.optString("ClientRes"));

                    responseDetails.setClientRes(responseObject.optString("ClientRes"));
                }
                // Also reached when data is empty; in that case the bean keeps whatever values it
                // held before.
                result.status = "success";
            } else {
                // Any other code becomes a failure; handleFailResponse builds the status text from
                // the code and the display message.
                result.status = Utils.handleFailResponse(context,code,displayMessage);
            }
        } catch (Exception ex) {
            // Any exception while parsing gives the generic error constant as status, and
            // ErrorSingletone keeps both that constant and the exception text.
            result.status = Constants2.ERROR_GENERIC;
            ErrorSingletone.getInstance().setErrorMessage(result.status);
            ErrorSingletone.getInstance().setErrorDtlsMessage(String.valueOf(ex.toString()));
        }
        return result;
    }

    /**
     * Strict parser: a code of "0" or "1" alone is not enough. It also needs ResponseData and a
     * Uires status other than "Failed" or "Fail". For example, with code "0", status "FAILED"
     * matches case-insensitively and becomes failure text, while any other status fills the bean
     * and returns "success". ClientResponseStore is written only on failure paths: a Fail status,
     * or another code with data present.
     */
    private TransactionResult parseStatusResponseStrict(String response) {
        TransactionResult result = TransactionManager.getInstance().createResult(response);
        try {
            JSONObject json = result.json;
            String requestId = json.optString("RequestId");
            String displayMessage = json.optString("DisplayMessage");
            String code = json.optString("ResponseCode");
            String clientRefId = json.optString("ClientRefID");
            String message = json.optString("ResponseMessage");
            String data = json.optString("ResponseData");

            JSONObject responseObject = null;
            AppLogger.log(logTag+" validateResponse: " + data);

            // Check data
            if (code.trim().equals("0") || code.trim().equals("1")) {
                if (!(data == null || "null".equals(data) || data == "" || data.length() == 0)) {
                    responseObject = new JSONObject(data);
                    String uiresJsonObj = responseObject.optString("Uires");
                    JSONObject uiresObj = new JSONObject(uiresJsonObj);
                    // A "Failed"/"Fail" status counts as a failed transaction
                    if (uiresObj.optString("status").equalsIgnoreCase("Failed") || uiresObj.optString("status").equalsIgnoreCase("Fail")) {
                        responseDetails = ClientResponseStore.getInstance();
                        responseDetails.setClientRes(responseObject.optString("ClientRes"));
                        responseDetails.setDisplayMessage(displayMessage);
                        responseDetails.setResponseCode(code);
                        responseDetails.setClientRefId(clientRefId);
                        result.status = Utils.handleFailResponse(context,code,displayMessage);
                    }else {
                        microAtmBean.setStatus(uiresObj.optString("status"));
                        microAtmBean.setAmount(uiresObj.optString("Amount"));
                        microAtmBean.setTxnDateTime(uiresObj.optString("Localdate"));
                        microAtmBean.setTransactionRefID(uiresObj.optString("RRN"));
                        microAtmBean.setTransactionType(uiresObj.optString("TransactionType"));
                        microAtmBean.setClientRes(responseObject.optString("ClientRes"));
                        result.status = "success";
                    }
                }else{
                    // Unlike the lenient parser, empty data with code "0" or "1" is a failure
                    // here, and the store is left untouched.
                    result.status = Utils.handleFailResponse(context,code,displayMessage);
                }
            } else {
                // For other codes the store is updated only when data is present, and ClientRes is
                // replaced only if the key exists, so otherwise the earlier value stays.
                if (!(data == null || "null".equals(data) || data == "" || data.length() == 0)) {
                    responseObject = new JSONObject(data);
                    responseDetails = ClientResponseStore.getInstance();
                    if (responseObject.has("ClientRes")) {
                        responseDetails.setClientRes(responseObject.optString("ClientRes"));
                    }
                    responseDetails.setDisplayMessage(displayMessage);
                    responseDetails.setResponseCode(code);
                    responseDetails.setClientRefId(clientRefId);
                }
                result.status = Utils.handleFailResponse(context,code,displayMessage);
            }
        } catch (Exception ex) {
            result.status = Constants2.ERROR_GENERIC;
            ErrorSingletone.getInstance().setErrorMessage(result.status);
            ErrorSingletone.getInstance().setErrorDtlsMessage(String.valueOf(ex.toString()));
        }
        return result;
    }

    /**
     * The correlation id comes from its own generateRefId call, separate from the one used for
     * ClientRefID; TerminalId is always sent empty.
     */
    private Object buildRequestExtras(){
        JSONObject bodyObj = new JSONObject();
        try {
            bodyObj.put("TerminalId","");
            bodyObj.put("X_CORRELATION_ID", sdkConfig.generateRefId());
        }catch (Exception e){

        }
        return bodyObj;
    }

}
