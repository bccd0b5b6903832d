/*
 * Runs a card balance enquiry on a background thread, using the PIN data, track 2 data and card
 * number from the MicroAtmBean passed in. sendRequest stores those card fields in
 * TransactionManager, has it prepare the payload, posts it, and parses the reply. The parser
 * writes the balance, account, reference and card number back into the same bean and copies
 * response details into the ClientResponseStore singleton. onPostExecute sends the bean with arg1
 * 1 on success, the status text with arg1 0 otherwise, or passes an invalid result to
 * handleInvalid.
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
import com.ralvario.finosdk.models.progress.ProgressHelper;
import com.ralvario.finosdk.request.RequestBuilder2;

import org.json.JSONException;
import org.json.JSONObject;

public class MAtmBalanceEnquiryController extends AsyncTask {

    private Context context;
    private Handler handler;
    private String logTag = "MAtmBalanceEnquiryControllerSDK";
    private LoadingDialog progressDialog;
    private ClientResponseStore responseDetails;
    /**
     * Used twice: as the selector for RequestBuilder2.buildRequest and as the explicit "MethodId"
     * request parameter.
     */
    private int methodId = 3;
    private String endpointUrl;
    private MerchantConfig sdkConfig;
    private ProgressHelper dialogHelper;
    /**
     * Supplied by the caller. It is read for the card inputs, then overwritten with response
     * values and returned as the success payload.
     */
    private MicroAtmBean microAtmBean;

    public MAtmBalanceEnquiryController(Context context, Handler handler, MicroAtmBean microAtmBean) {
        this.context = context;
        this.handler = handler;
        endpointUrl = "https://partner.example/PaymentBankBCAPI/UIService.svc/ProcessRequest/CardBalanceEnquiry";
        sdkConfig = MerchantConfig.getInstance();
        this.microAtmBean = microAtmBean;
        // Fetched once here, unlike the status controller, which fetches the store inside its
        // parsers.
        responseDetails = ClientResponseStore.getInstance();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialogHelper = ProgressHelper.create(context);
        this.progressDialog = new LoadingDialog(context,context.getString(R.string.STR_PLEASE_WAIT));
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
            JSONObject reqParams = RequestBuilder2.buildRequest(context, methodId, false);
            reqParams.put("ClientRefID", sdkConfig.generateRefId());
            reqParams.put("Version", sdkConfig.getVersion());
            reqParams.put("MerchantId", sdkConfig.getMerchantId());
            reqParams.put("MethodId",methodId);
            reqParams.put("ChannelID",Constants2.CHANNEL_ID);
            reqParams.put("SDKVersion","1.0.7.3");
            // The card data goes into the last three positions of the stored transaction details,
            // before prepareRequest reads them.
            TransactionManager.getInstance().storeTransactionDetails("","","0","","",microAtmBean.getPinData(),microAtmBean.getTrack2Data(),microAtmBean.getCardNumber());
            RequestResult requestResult = TransactionManager.getInstance().prepareRequest(1,reqParams,buildRequestExtras(),Constants2.REQUEST_HEADER);
            if (requestResult.success) {
                // Only fixed text is logged, because the request carries PIN and track 2 data.
                AppLogger.log(logTag + " Request sent");
                final String response = HttpClient.post(endpointUrl, requestResult.payload.toString().getBytes());
                result = parseBalanceResponse(response);
                // Only the resulting status is logged, not the response body.
                AppLogger.log(logTag + " Response status :" + result.status);
            }else{
                result.status = requestResult.errorMessage;
            }
        } catch (JSONException e) {
            result.status = e.toString();
        }
        return result;
    }

    /**
     * Display message, code and client reference are stored before the code is checked, so
     * failures record them too. Only a trimmed code of "0" succeeds, and only when ResponseData is
     * present; its "Uires" string is then decoded and its fields are copied into the bean. Any
     * exception gives the generic error constant, which ErrorSingletone also records together with
     * the exception text.
     */
    private TransactionResult parseBalanceResponse(String response) {
        TransactionResult result = TransactionManager.getInstance().createResult(response);

        try {
            JSONObject json = result.json;
            String requestId = json.optString("RequestId");
            String displayMessage = json.optString("DisplayMessage");
            String code = json.optString("ResponseCode");
            String clientRefId = json.optString("ClientRefID");
            String message = json.optString("ResponseMessage");
            String data = json.optString("ResponseData");
            responseDetails.setDisplayMessage(displayMessage);
            responseDetails.setResponseCode(code);
            responseDetails.setClientRefId(clientRefId);

            JSONObject responseObject = null;

            DebugLog.log(logTag, "validateResponse: " + data);
            // Check data
            if (code.trim().equals("0")) {
                // equalsIgnoreCase also catches "NULL" or "Null"; the "" and length checks cover
                // the same empty case.
                if (!(data == null || data.equalsIgnoreCase("null") || data.equalsIgnoreCase("")|| data.length() == 0)) {
                    responseObject = new JSONObject(data);
                    String uiresJsonObj = responseObject.optString("Uires");
                    JSONObject uiresObj = new JSONObject(uiresJsonObj);
                    microAtmBean.setStatus(uiresObj.optString("BalanceEnquiryStatus"));
                    microAtmBean.setTransactionRefID(uiresObj.optString("RRN"));
                    // This replaces the caller's card number with the value from the response, or
                    // with "" if that field is missing.
                    microAtmBean.setCardNumber(uiresObj.optString("CardNumber"));
                    microAtmBean.setAvalaibleBal(uiresObj.optString("AvailableBalance"));
                    microAtmBean.setTxnDateTime(uiresObj.optString("TransactionDatetime"));
                    microAtmBean.setAccountNo(uiresObj.optString("AccountNo"));
                    microAtmBean.setTransactionStatus("success");
                    microAtmBean.setClientRes(responseObject.optString("ClientRes"));

                    responseDetails.setClientRes(responseObject.optString("ClientRes"));
                    result.status = "success";
                }else {
                    // Plain "fail" with no message, unlike other codes, which get
                    // handleFailResponse text.
                    result.status = "fail";
                }
            } else {
                if (!(data == null || data.equalsIgnoreCase("null") || data.equalsIgnoreCase("")|| data.length() == 0)) {
                    responseObject = new JSONObject(data);
                    // For other codes ClientRes is copied whenever data is present, so a missing
                    // ClientRes key overwrites the stored value with "".
                    responseDetails.setClientRes(responseObject.optString("ClientRes"));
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
     * The amount comes from MerchantConfig, and the PIN, track 2 and card number come from the
     * caller's bean; TerminalId is always empty.
     */
    private Object buildRequestExtras(){
        JSONObject bodyObj = new JSONObject();
        try {
            bodyObj.put("TerminalId","");
            bodyObj.put("Amount", sdkConfig.getAmount());
            bodyObj.put("PIN_Data", microAtmBean.getPinData());
            bodyObj.put("Track_2_data", microAtmBean.getTrack2Data());
            bodyObj.put("card_Num", microAtmBean.getCardNumber());
        }catch (Exception e){

        }
        return bodyObj;
    }
}
