package com.ralvario.finosdk.models;

/**
 * The last error of a transaction: a short message and its details. MainTransactionActivity
 * returns the pair as "message|details" in ErrorDtls; the host app starts over with
 * getFreshInstance after reading a result.
 */
public class ErrorSingletone {

    private static ErrorSingletone instance;

    private String errorMessage;
    private String errorDtlsMessage;

    public static synchronized ErrorSingletone getInstance() {
        if (instance == null) {
            instance = new ErrorSingletone();
        }
        return instance;
    }

    public static synchronized ErrorSingletone getFreshInstance() {
        instance = new ErrorSingletone();
        return instance;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorDtlsMessage() {
        return errorDtlsMessage;
    }

    public void setErrorDtlsMessage(String errorDtlsMessage) {
        this.errorDtlsMessage = errorDtlsMessage;
    }
}
