/*
 * Runs one AEPS balance enquiry off the UI thread and reports the outcome to a caller-supplied
 * Handler. onPreExecute shows a loading dialog. doInBackground goes through runTask to
 * executeRequest, which assembles the request, posts it with HttpClient and passes the reply to
 * parseResponse. onPostExecute then hands off to showResult, which dismisses the dialog and either
 * sends one Message or defers to TransactionManager. State is shared through the MerchantConfig,
 * ClientResponseStore, ErrorSingletone and TransactionManager singletons, and parseResponse may
 * replace the aepsBean field that showResult later sends.
 */
package com.ralvario.finosdk.controllers.async;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.request.RequestBuilder2;
import com.ralvario.finosdk.customviews.progressbar.LoadingDialog;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.LogHelper;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.logging.AppLogger;
import com.ralvario.finosdk.models.AEPSBean;
import com.ralvario.finosdk.models.ClientResponseStore;
import com.ralvario.finosdk.models.ErrorSingletone;
import com.ralvario.finosdk.models.MerchantConfig;
import com.ralvario.finosdk.network.HttpClient;
import com.ralvario.finosdk.transaction.RequestResult;
import com.ralvario.finosdk.transaction.TransactionManager;
import com.ralvario.finosdk.transaction.TransactionResult;

import org.json.JSONException;
import org.json.JSONObject;

public class AepsBalanceEnquiryTask extends AsyncTask<Object, Object, TransactionResult> {
    public String tag = "AEPSBalanceEnquiryControllerSDK";

    /**
     * methodId becomes MethodId in the header built by RequestBuilder2, and rcCode is sent as the
     * RC field of the request body.
     */
    public int methodId = 520;
    public String rcCode = "Y";
    public String url;
    public Context context;
    public Handler handler;
    public LoadingDialog progressDialog;
    public MerchantConfig session;
    public ClientResponseStore resultStore;
    public AEPSBean aepsBean;


    /**
     * The constructor only stores references and fixes the URL. No network or UI work happens
     * until the task is executed.
     */
    public AepsBalanceEnquiryTask(Context context, Handler handler, AEPSBean aepsBean) {

        this.context = context;
        this.handler = handler;

        this.url = "https://partner.service.example/BCAPI/UIService.svc/ProcessRequest/AEPSBalanceInquiry";
        this.aepsBean = aepsBean;
        this.session = MerchantConfig.getInstance();
        resultStore = ClientResponseStore.getInstance();
    }

    /**
     * Turns the raw reply into a TransactionResult whose status is one of three things: "success",
     * a failure text from Utils.handleFailResponse, or Constants2.RESPONSE_ERROR_MSG when anything
     * in the try throws. Malformed ResponseData or a UIRes value that is not a JSON object are
     * examples that throw.
     */
    public final TransactionResult parseResponse(String response) {

        TransactionResult transactionResult = TransactionManager.getInstance().parseResponse(response);

        try {

            JSONObject json = transactionResult.responseJson;
            String requestId = json.optString("RequestId");
            String displayMessage = json.optString("DisplayMessage");
            String responseCode = json.optString("ResponseCode");
            String txnRefNo = json.optString("ClientRefID");
            String responseMessage = json.optString("ResponseMessage");
            String responseData = json.optString("ResponseData");

            // These values are stored before the code check, so the store reflects the latest
            // reply on success and on failure. optString yields an empty string for a missing key.
            resultStore.setDisplayMessage(displayMessage);
            resultStore.setResponseCode(responseCode);
            resultStore.setClientRefId(txnRefNo);

            AppLogger.log(tag, "validateResponse: " + responseData);

            // A ResponseCode of " 0 " trims to "0" and counts as success. A missing code gives "",
            // which takes the failure branch.
            if (responseCode.trim().equals("0")) {

                // ResponseData carries JSON as a string, and its UIRes member carries JSON as a
                // string again, hence the two parses. When ResponseData is empty or "null", the
                // status is still success and aepsBean stays the bean given to the constructor.
                if (responseData != null &&
                        !responseData.equals("null") &&
                        responseData != "" &&
                        responseData.length() != 0) {

                    JSONObject jsonRootObject = new JSONObject(responseData);
                    String subjson = jsonRootObject.optString("UIRes");
                    JSONObject jsonUIRes = new JSONObject(subjson);

                    // Replacing the field means showResult sends this new bean, filled from UIRes
                    // and ClientRes, instead of the one passed in.
                    aepsBean = AEPSBean.getFreshInstance();
                    aepsBean.setAepsAmount(jsonUIRes.optString("Amount"));
                    aepsBean.setAepsAvailableBal(jsonUIRes.optString("Newbalence"));
                    aepsBean.setRefrenceNo(jsonUIRes.optString("RefrenceNo"));
                    aepsBean.setAepsUid(jsonUIRes.optString("AdhaarNo"));
                    aepsBean.setClientRes(
                            jsonRootObject.optString("ClientRes"));

                    resultStore.setClientRes(jsonRootObject.optString("ClientRes"));
                }
                transactionResult.status = "success";

            } else {

                if (responseData != null &&
                        !responseData.equals("null") &&
                        responseData != "" &&
                        responseData.length() != 0) {

                    JSONObject jsonRootObject = new JSONObject(responseData);

                    resultStore.setClientRes(jsonRootObject.optString("ClientRes"));

                }
                String failresponse = Utils.handleFailResponse(context, responseCode, displayMessage);
                transactionResult.status = failresponse;

            }

        } catch (Exception e) {

            // The error text is also published to ErrorSingletone, and the exception text is kept
            // as the detail message.
            transactionResult.status = Constants2.RESPONSE_ERROR_MSG;
            ErrorSingletone.getInstance().setErrorMessage(transactionResult.status);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }

        return transactionResult;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        progressDialog = new LoadingDialog(context, context.getString(R.string.STR_PLEASE_WAIT));
        progressDialog.show();
    }

    @Override
    public TransactionResult doInBackground(Object... params) {
        return runTask(params);
    }


    @Override
    public void onPostExecute(TransactionResult result) {

        showResult(result);

    }

    public TransactionResult runTask(Object... params) {

        return executeRequest();
    }

    /**
     * Builds the inner payload. Any exception is swallowed and the keys put so far are returned. A
     * null from a getter leaves its key out, because org.json drops a key put with null.
     * TerminalId and MobileNo are sent as empty strings.
     */
    public Object buildRequestJson() {

        JSONObject rData = new JSONObject();

        try {
            rData.put("AadharNo", aepsBean.getAepsUid());
            rData.put("TotalAmount", session.getAmount());
            rData.put("BankName", aepsBean.getAepsBankName());
            rData.put("PidData", aepsBean.getPidData());
            rData.put("RC", rcCode);
            rData.put("NBIN", aepsBean.getAepsBankNBIN());
            rData.put("TerminalId", "");
            rData.put("MobileNo", "");

        } catch (Exception e) {
        }
        return rData;
    }

    /**
     * Runs on the UI thread. A valid result with status "success" sends arg1 1 with the bean as
     * obj. Any other valid status sends arg1 0 with the status text as obj. A result that
     * TransactionManager rejects sends no message and goes to handleInvalidResult.
     */
    public void showResult(TransactionResult result) {
        super.onPostExecute(result);

        if (progressDialog != null) {

            progressDialog.dismiss();
        }

        Message msg;

        if (TransactionManager.getInstance().isResultValid(result)) {

            if (result.status.equals("success")) {

                msg = new Message();
                msg.obj = aepsBean;
                msg.arg1 = 1;

                handler.sendMessage(msg);

            } else {

                msg = new Message();
                msg.obj = result.status;
                msg.arg1 = 0;

                handler.sendMessage(msg);
            }

        } else {
            TransactionManager.getInstance().handleInvalidResult(context, result);

        }

    }

    /**
     * The base header is built and extended first. TransactionManager then records the transaction
     * data before buildRequest merges header and body, so the body reads bean and session values
     * at that moment. Only JSONException is caught here, and its text becomes the status.
     */
    public final TransactionResult executeRequest() {

        RequestResult reqResult;
        TransactionResult response = new TransactionResult();
        try {

            JSONObject buildedRequest = RequestBuilder2.buildRequest(context, methodId, false);

            buildedRequest.put("ClientRefID", session.getClientRefId());
            buildedRequest.put("Version", session.getVersion());
            buildedRequest.put("MerchantId", session.getMerchantId());
            buildedRequest.put("ChannelID", Constants2.CHANNEL_ID);
            buildedRequest.put("SDKVersion", "1.0.7.3");

            TransactionManager.getInstance().setTransactionData("",
                    aepsBean.getAepsUid(),
                    session.getAmount(),
                    aepsBean.getAepsBankNBIN(),
                    "",
                    "",
                    "",
                    "");

            reqResult = TransactionManager.getInstance().buildRequest(1, buildedRequest, buildRequestJson(), Constants2.REQUEST_OPTION);

            // When building fails, nothing is posted and the status is the builder's error
            // message, which showResult handles like any other result.
            if (reqResult.success) {

                LogHelper.log(tag + " Request :" + reqResult);

                String responseJSON = HttpClient.post(url, reqResult.request.toString().getBytes());
                response = parseResponse(responseJSON);

                LogHelper.log(tag + " Response :" + responseJSON);


            } else {

                response.status = reqResult.errorMessage;
            }

        } catch (JSONException e) {
            response.status = e.toString();
        }

        return response;
    }
}
