package com.ralvario.finosdk.api;

/**
 * ApiManager's form of a built request: valid with requestData to post, or not valid with the
 * reason in errorMessage.
 */
public class RequestBean {

    public boolean valid;
    public Object requestData;
    public String errorMessage;

    @Override
    public String toString() {
        return valid ? String.valueOf(requestData) : "error: " + errorMessage;
    }
}
