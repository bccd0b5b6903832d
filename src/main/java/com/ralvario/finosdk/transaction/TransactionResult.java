package com.ralvario.finosdk.transaction;

import org.json.JSONObject;

/**
 * One reply of the partner server: the parsed JSON (responseJson and json are the same object,
 * null when the reply was not a JSON object) and the status the controller decided.
 */
public class TransactionResult {

    public String status;
    public JSONObject responseJson;
    public JSONObject json;
}
