package com.payu.onepayujssdk.listeners;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * Implemented by the partner app. generateHash receives "hashName" and "hashString" and must
 * answer through the given listener under that name. Otherwise onError(1, "Hash is invalid")
 * follows.
 */
public interface OnePayUJSListener {

    /**
     * Callback method is called when there is an error during the process.
     * @param errorCode defines type of error that occurred.
     * @param message Short error description.
     */
    void onError(int errorCode, String message);

    /**
     * This callback is used to notify the partner app that the user has canceled the flow.
     * */
    void onCancel();

    /**
     * This callback is used to generate hash for different products.
     * @param hashMap Map is demanded from the partner app using the generateHash callback in action.
     *                Partner app will provide the hash corresponding to the key asked.
     * @param hashGenerationListener Listener to be notified back when the hash is set.
     * @throws NoSuchAlgorithmException if the hashing algorithm is unavailable
    */
    void generateHash(HashMap<String, String> hashMap, OnePayUJSHashGenerationListener hashGenerationListener) throws NoSuchAlgorithmException;

    /**
     * This callback is used to notify the partner app about the KYC response.
     * */
    default void onKYCCompletion(String status,String errorMessage, String transactionId) {};
}
