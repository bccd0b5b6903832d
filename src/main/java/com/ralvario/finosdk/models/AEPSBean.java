/*
 * Holds one AEPS transaction in a process-wide object. getFreshInstance swaps in an empty one, the
 * customer's inputs (Aadhaar number, bank name, NBIN, PID data) have getters and setters, and the
 * reply fields (amount, balance, reference, ClientRes) have setters only.
 */
package com.ralvario.finosdk.models;

/**
 * One AEPS transaction: the customer's Aadhaar number, bank (name and NBIN) and captured
 * fingerprint (PID data), and the details the partner server returns for it.
 */
public class AEPSBean {

    /**
     * The last object made by getFreshInstance; null until the first call.
     */
    private static AEPSBean instance;

    private String aepsUid;
    private String aepsBankName;
    private String aepsBankNBIN;
    private String pidData;
    private String aepsAmount;
    private String aepsAvailableBal;
    private String refrenceNo;
    private String clientRes;

    /**
     * Each call builds a new, empty bean and makes it the shared one, so values from a previous
     * transaction are dropped. A caller still holding the old object keeps writing to that one,
     * not the new.
     */
    public static synchronized AEPSBean getFreshInstance() {
        instance = new AEPSBean();
        return instance;
    }

    public String getAepsUid() {
        return aepsUid;
    }

    public void setAepsUid(String aepsUid) {
        this.aepsUid = aepsUid;
    }

    public String getAepsBankName() {
        return aepsBankName;
    }

    public void setAepsBankName(String aepsBankName) {
        this.aepsBankName = aepsBankName;
    }

    public String getAepsBankNBIN() {
        return aepsBankNBIN;
    }

    public void setAepsBankNBIN(String aepsBankNBIN) {
        this.aepsBankNBIN = aepsBankNBIN;
    }

    public String getPidData() {
        return pidData;
    }

    public void setPidData(String pidData) {
        this.pidData = pidData;
    }

    public void setAepsAmount(String aepsAmount) {
        this.aepsAmount = aepsAmount;
    }

    public void setAepsAvailableBal(String aepsAvailableBal) {
        this.aepsAvailableBal = aepsAvailableBal;
    }

    public void setRefrenceNo(String refrenceNo) {
        this.refrenceNo = refrenceNo;
    }

    public void setClientRes(String clientRes) {
        this.clientRes = clientRes;
    }
}
