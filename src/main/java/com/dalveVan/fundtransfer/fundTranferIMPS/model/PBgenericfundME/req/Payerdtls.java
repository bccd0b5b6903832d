/*
 * Holds the payer side of a payment: fourteen strings nested under payerdtls inside Paymentdtls.
 * Each d_ key maps to a camelCase field, so dAccntno is written as d_accntno.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req;

import com.google.gson.annotations.SerializedName;

public class Payerdtls {

    @SerializedName("d_txntag")
    private String dTxntag;
    @SerializedName("d_mobile")
    private String dMobile;
    @SerializedName("d_accntno_type")
    private String dAccntnoType;
    @SerializedName("d_accntid_type")
    private String dAccntidType;
    @SerializedName("d_ipaddress")
    private String dIpaddress;
    @SerializedName("d_accntno")
    private String dAccntno;
    @SerializedName("d_chantxnremarks")
    private String dChantxnremarks;
    @SerializedName("d_emailid")
    private String dEmailid;
    @SerializedName("d_name")
    private String dName;
    @SerializedName("d_bankid")
    private String dBankid;
    @SerializedName("d_ifsc")
    private String dIfsc;
    @SerializedName("d_accntid")
    private String dAccntid;
    @SerializedName("d_brchcode")
    private String dBrchcode;
    @SerializedName("d_usrremarks")
    private String dUsrremarks;

    /**
     * With fourteen positional Strings, a misordered call still compiles. Swapping dUsrremarks and
     * dChantxnremarks, for instance, sends each remark under the other's key. A null argument
     * stays null, and a default Gson leaves it out of the JSON.
     */
    public Payerdtls(String dTxntag, String dMobile, String dAccntnoType, String dAccntidType, String dIpaddress, String dAccntno, String dChantxnremarks, String dEmailid, String dName, String dBankid, String dIfsc, String dAccntid, String dBrchcode, String dUsrremarks) {
        super();
        this.dTxntag = dTxntag;
        this.dMobile = dMobile;
        this.dAccntnoType = dAccntnoType;
        this.dAccntidType = dAccntidType;
        this.dIpaddress = dIpaddress;
        this.dAccntno = dAccntno;
        this.dChantxnremarks = dChantxnremarks;
        this.dEmailid = dEmailid;
        this.dName = dName;
        this.dBankid = dBankid;
        this.dIfsc = dIfsc;
        this.dAccntid = dAccntid;
        this.dBrchcode = dBrchcode;
        this.dUsrremarks = dUsrremarks;
    }

}
