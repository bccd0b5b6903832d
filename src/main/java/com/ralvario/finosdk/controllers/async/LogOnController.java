/*
 * Sends a log-on request for the terminal identified by the hardware serial number given to the
 * constructor, on a background thread with a wait dialog. sendRequest resets the transaction
 * details held by TransactionManager, has it prepare the payload, posts it, and parses the reply.
 * On response code "0" with data, the TLK and TPK strings go into this task's own ClientKeys
 * object. onPostExecute sends that object to the Handler with arg1 1, or the status text with arg1
 * 0, or passes an invalid result to handleInvalid.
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
import com.ralvario.finosdk.models.ClientKeys;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantConfig;
import com.ralvario.finosdk.models.progress.ProgressHelper;
import com.ralvario.finosdk.request.RequestBuilder2;

import org.json.JSONException;
import org.json.JSONObject;

public class LogOnController extends AsyncTask {

    private Context context;
    private Handler handler;
    private String logTag = "LogOnControllerSDK";
    private LoadingDialog progressDialog;
    /**
     * Passed to RequestBuilder2.buildRequest as the method selector.
     */
    private int methodId = 1;
    private String endpointUrl;
    private MerchantConfig sdkConfig;
    private ProgressHelper dialogHelper;
    private String hwSrNo;
    /**
     * A new object for each task, not a singleton, so every log-on hands its own keys to the
     * handler. It is filled only on the success path.
     */
    private ClientKeys clientKeys;

    public LogOnController(Context context, Handler handler, String hwSrNo) {
        this.context = context;
        this.handler = handler;
        endpointUrl = "https://partner.example/PaymentBankBCAPI/UIService.svc/ProcessRequest/CardTransactionLogOn";
        sdkConfig = MerchantConfig.getInstance();
        this.hwSrNo = hwSrNo;
        clientKeys = new ClientKeys();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialogHelper = ProgressHelper.create(context);
        this.progressDialog = new LoadingDialog(context,"Log On Request...");
         this.progressDialog.show();
    }

    @Override
    protected TransactionResult doInBackground(Object... params) {
        return sendRequest();
    }

    @Override
    protected void onPostExecute(Object resultObj) {
        TransactionResult result = (TransactionResult) resultObj;
        super.onPostExecute(result);
        if (this.progressDialog != null) this.progressDialog.dismiss();

        TransactionManager transactionManager = TransactionManager.getInstance();
        if (transactionManager.isValid(result)) {
            if(result.status.equals("success")) {
                Message msg = new Message();
                // On success the message carries the keys object, not a status string.
                msg.obj = clientKeys;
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
            JSONObject reqParams = RequestBuilder2.buildRequest(context, methodId, false);

            reqParams.put("ClientRefID", sdkConfig.generateRefId());
            reqParams.put("Version", sdkConfig.getVersion());
            reqParams.put("MerchantId", sdkConfig.getMerchantId());
            reqParams.put("ChannelID",Constants2.CHANNEL_ID);
            reqParams.put("SDKVersion","1.0.7.3");
            // Resets the stored transaction details to blanks, with "0" in the third position,
            // before prepareRequest runs. The balance enquiry uses the same call with PIN, track 2
            // and card number in the last three positions.
            TransactionManager.getInstance().storeTransactionDetails("","","0","","","","","");
            RequestResult requestResult = TransactionManager.getInstance().prepareRequest(2,reqParams,buildRequestExtras(),Constants2.REQUEST_HEADER);
            if (requestResult.success) {
                AppLogger.log(logTag + " Request :" + requestResult);
                final String response = HttpClient.post(endpointUrl, requestResult.payload.toString().getBytes());
                result = parseLogOnResponse(response);
                AppLogger.log(logTag + " Response received");
            }else{
                result.status = requestResult.errorMessage;
            }
        } catch (JSONException e) {
            result.status = e.toString();
        }

        return result;
    }


    /**
     * Only a trimmed code of "0" counts as success here; "1" goes to handleFailResponse. For
     * example, code "0" with empty ResponseData gives "fail" immediately followed by the
     * data-not-found string, with no separator. Any parsing exception gives the generic error
     * constant, which ErrorSingletone also records together with the exception text.
     */
    private TransactionResult parseLogOnResponse(String response) {
        TransactionResult result = TransactionManager.getInstance().createResult(response);

        try {
            JSONObject json = result.json;
            String requestId = json.optString("RequestId");
            String displayMessage = json.optString("DisplayMessage");
            String message = json.optString("ResponseMessage");
            String code = json.optString("ResponseCode");
            String data = json.optString("ResponseData");


            // The response data carries the terminal keys, so it is not logged
            DebugLog.log(logTag, "validateResponse");

            // Check data
            if (code.trim().equals("0")) {
                if (!(data == null || "null".equals(data) || "".equals(data) || data.length() == 0)) {
                    JSONObject responseObject = new JSONObject(data);
                      String rrn =  responseObject.optString("RRN");
                    String res =   responseObject.optString("Response");
                    String tlk = responseObject.optString("TLK");
                    String tpk = responseObject.optString("TPK");
                    // Missing TLK or TPK keys give "" from optString; the status is still
                    // "success" with empty keys.
                    clientKeys.setTlk(tlk);
                    clientKeys.setTpk(tpk);
                    result.status = "success";
                }else{
                    result.status = "fail"+context.getString(R.string.STR_DATA_NOT_FOUND);
                }
            } else {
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
     * TerminalId is sent empty, and the RRN is generated from the merchant id.
     */
    private Object buildRequestExtras(){
        JSONObject bodyObj = new JSONObject();
        try {
            bodyObj.put("RRN", Utils.generateRefID(sdkConfig.getMerchantId()));
            bodyObj.put("HwSrNo",hwSrNo);
            bodyObj.put("TerminalId","");
        }catch (Exception e){

        }
        return bodyObj;
    }
}
