/*
 * Holds one card transaction in a process-wide object. The card fields (PIN block, track 2, card
 * number) have getters and setters, while the reply fields (status, amount, reference, balance,
 * time, ClientRes, type and account) have setters only. getInstance and getFreshInstance share one
 * static slot, so the order of their calls decides which object callers see.
 */
package com.ralvario.finosdk.models;

/**
 * One card transaction: the card data read by the reader (PIN block, track 2, card number) and
 * the details the partner server returns for it.
 */
public class MicroAtmBean {

    /**
     * The one slot both factories read and write; null until the first of them runs.
     */
    private static MicroAtmBean instance;

    private String pinData;
    private String track2Data;
    private String cardNumber;
    private String status;
    private String amount;
    private String transactionRefID;
    private String avalaibleBal;
    private String txnDateTime;
    private String transactionStatus;
    private String clientRes;
    private String transactionType;
    private String accountNo;

    /**
     * Creates the bean on first use and returns the same object after that, keeping whatever an
     * earlier step set on it.
     */
    public static synchronized MicroAtmBean getInstance() {
        if (instance == null) {
            instance = new MicroAtmBean();
        }
        return instance;
    }

    /**
     * Replaces the current bean with an empty one; any later getInstance returns this new object,
     * while holders of the old reference still see the old data.
     */
    public static synchronized MicroAtmBean getFreshInstance() {
        instance = new MicroAtmBean();
        return instance;
    }

    public String getPinData() {
        return pinData;
    }

    public void setPinData(String pinData) {
        this.pinData = pinData;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public void setTrack2Data(String track2Data) {
        this.track2Data = track2Data;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransactionRefID(String transactionRefID) {
        this.transactionRefID = transactionRefID;
    }

    public void setAvalaibleBal(String avalaibleBal) {
        this.avalaibleBal = avalaibleBal;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setClientRes(String clientRes) {
        this.clientRes = clientRes;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
