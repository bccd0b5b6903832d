package com.ralvario.finosdk.api;

import org.json.JSONObject;

/**
 * ApiManager's form of a reply: the parsed JSON (null when the reply was not a JSON object) and
 * the result the controller decided.
 */
public class ResponseBean {

    public String result;
    public JSONObject responseJson;
}
