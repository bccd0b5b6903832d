package com.ralvario.finosdk.transaction;

import android.content.Context;

import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.ralvario.finosdk.encryption.AES_BC;
import com.ralvario.finosdk.helpers.Constants2;
import com.ralvario.finosdk.helpers.Utils;
import com.ralvario.finosdk.models.ErrorSingletone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the requests to the partner server and parses its replies.
 *
 * A request is the controller's base JSON, with the stored transaction amount as "Amount" and
 * the controller's parameters as "RequestData": AES_BC-encrypted with the given key when
 * Constants2.IS_ENCRYPT, the plain JSON object otherwise. Request type 2 needs transaction data
 * stored by setTransactionData first; the stored data serves one request.
 */
public class TransactionManager {

    public static final int TYPE_ENQUIRY = 1;
    public static final int TYPE_TRANSACTION = 2;

    private static TransactionManager instance;

    private String[] transactionData;

    public static synchronized TransactionManager getInstance() {
        if (instance == null) {
            instance = new TransactionManager();
        }
        return instance;
    }

    /**
     * Stores the data of the coming request: reference, Aadhaar number, amount, bank NBIN, an
     * unused slot, PIN data, track 2 data and card number.
     */
    public synchronized void setTransactionData(String refNo, String aadhaarNo, String amount, String nbin,
                                                String spare, String pinData, String track2Data, String cardNumber) {
        transactionData = new String[]{refNo, aadhaarNo, amount, nbin, spare, pinData, track2Data, cardNumber};
    }

    public void storeTransactionDetails(String refNo, String aadhaarNo, String amount, String nbin,
                                        String spare, String pinData, String track2Data, String cardNumber) {
        setTransactionData(refNo, aadhaarNo, amount, nbin, spare, pinData, track2Data, cardNumber);
    }

    public synchronized RequestResult buildRequest(int requestType, JSONObject baseRequest, Object params, String key) {
        RequestResult result = new RequestResult();
        String[] data = transactionData;
        transactionData = null;
        if (requestType == TYPE_TRANSACTION && data == null) {
            result.errorMessage = "Transaction data not set";
            return result;
        }
        try {
            JSONObject request = new JSONObject(baseRequest.toString());
            if (data != null && data[2] != null && data[2].length() > 0) {
                request.put("Amount", data[2]);
            }
            if (Constants2.IS_ENCRYPT) {
                request.put("RequestData", Utils.replaceNewLine(AES_BC.getInstance().encryptEncode(String.valueOf(params), key)));
            } else {
                request.put("RequestData", params);
            }
            result.request = request;
            result.payload = request;
            result.success = true;
        } catch (JSONException e) {
            result.errorMessage = e.toString();
        }
        return result;
    }

    public RequestResult prepareRequest(int requestType, JSONObject baseRequest, Object params, String key) {
        return buildRequest(requestType, baseRequest, params, key);
    }

    /** The parsed reply; responseJson stays null when the text is not a JSON object. */
    public TransactionResult parseResponse(String response) {
        TransactionResult result = new TransactionResult();
        if (response != null) {
            try {
                result.responseJson = new JSONObject(response);
                result.json = result.responseJson;
            } catch (JSONException e) {
                ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
            }
        }
        return result;
    }

    public TransactionResult createResult(String response) {
        return parseResponse(response);
    }

    /** A result is valid once a controller has given it a status. */
    public boolean isResultValid(TransactionResult result) {
        return result != null && result.status != null;
    }

    public boolean isValid(TransactionResult result) {
        return isResultValid(result);
    }

    /**
     * A result without a status ends the transaction with the generic error: the SDK screen
     * returns it to the client; another screen shows it.
     */
    public void handleInvalidResult(Context context, TransactionResult result) {
        ErrorSingletone.getInstance().setErrorMessage(Constants2.RESPONSE_ERROR_MSG);
        if (context instanceof MainTransactionActivity) {
            ((MainTransactionActivity) context).finishWithError(Constants2.RESPONSE_ERROR_MSG);
        } else {
            Utils.showOneBtnDialog(context, null, Constants2.RESPONSE_ERROR_MSG, false);
        }
    }

    public void handleInvalid(Context context, TransactionResult result) {
        handleInvalidResult(context, result);
    }
}
