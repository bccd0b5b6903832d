/*
 * Adapts the TransactionManager singleton to the bean types of the card controllers: each method
 * forwards its call and copies fields between RequestBean or ResponseBean and RequestResult or
 * TransactionResult. Only the result text and parsed JSON of a ResponseBean reach the validity
 * check and the invalid-result handling.
 */
package com.ralvario.finosdk.api;

import android.content.Context;

import com.ralvario.finosdk.transaction.RequestResult;
import com.ralvario.finosdk.transaction.TransactionManager;
import com.ralvario.finosdk.transaction.TransactionResult;

import org.json.JSONObject;

/**
 * TransactionManager under the names and bean types the card controllers use.
 */
public class ApiManager {

    private static ApiManager instance;

    /**
     * Created on the first call; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public void setTransactionData(String refNo, String aadhaarNo, String amount, String nbin,
                                   String spare, String pinData, String track2Data, String cardNumber) {
        TransactionManager.getInstance().setTransactionData(refNo, aadhaarNo, amount, nbin, spare, pinData, track2Data, cardNumber);
    }

    /**
     * Copies success, request and errorMessage of the built RequestResult into the bean's valid,
     * requestData and errorMessage.
     */
    public RequestBean createRequest(int requestType, JSONObject baseRequest, Object params, String key) {
        RequestResult built = TransactionManager.getInstance().buildRequest(requestType, baseRequest, params, key);
        RequestBean bean = new RequestBean();
        bean.valid = built.success;
        bean.requestData = built.request;
        bean.errorMessage = built.errorMessage;
        return bean;
    }

    public ResponseBean parseResponse(String response) {
        ResponseBean bean = new ResponseBean();
        // Only the parsed JSON is kept; result stays null until the caller sets it.
        bean.responseJson = TransactionManager.getInstance().parseResponse(response).responseJson;
        return bean;
    }

    public boolean isValidResponse(ResponseBean bean) {
        return TransactionManager.getInstance().isResultValid(toResult(bean));
    }

    public void handleInvalidResponse(Context context, ResponseBean bean) {
        TransactionManager.getInstance().handleInvalidResult(context, toResult(bean));
    }

    /**
     * A null bean maps to a null result; otherwise the same JSONObject fills both responseJson and
     * json.
     */
    private static TransactionResult toResult(ResponseBean bean) {
        if (bean == null) {
            return null;
        }
        TransactionResult result = new TransactionResult();
        result.status = bean.result;
        result.responseJson = bean.responseJson;
        result.json = bean.responseJson;
        return result;
    }
}
