package com.ralvario.finosdk.transaction;

import org.json.JSONObject;

/**
 * A request that TransactionManager built: success with the JSON to post (request and payload
 * are the same object), or not success with the reason in errorMessage.
 */
public class RequestResult {

    public boolean success;
    public JSONObject request;
    public JSONObject payload;
    public String errorMessage;

    @Override
    public String toString() {
        return success ? String.valueOf(request) : "error: " + errorMessage;
    }
}
