package com.ralvario.finosdk.models;

/**
 * The partner server's latest reply for the client: its ClientRes (already encrypted for the
 * client by the server), display message, response code and client reference. The AEPS tasks
 * set ClientRes with setClientRes, the card tasks with setClientResponse: both write the one
 * value that SendClientResponseTask posts and MainTransactionActivity returns.
 */
public class ClientResponseStore {

    private static ClientResponseStore instance;

    private String clientResponse;
    private String displayMessage;
    private String responseCode;
    private String clientRefId;

    public static synchronized ClientResponseStore getInstance() {
        if (instance == null) {
            instance = new ClientResponseStore();
        }
        return instance;
    }

    /** Starts an empty store and makes it the one getInstance returns. */
    public static synchronized ClientResponseStore newInstance() {
        instance = new ClientResponseStore();
        return instance;
    }

    public String getClientResponse() {
        return clientResponse;
    }

    public void setClientResponse(String clientResponse) {
        this.clientResponse = clientResponse;
    }

    public void setClientRes(String clientRes) {
        setClientResponse(clientRes);
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }
}
