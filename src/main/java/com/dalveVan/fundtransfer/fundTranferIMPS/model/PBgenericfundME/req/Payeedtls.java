/*
 * Holds the payee side of a payment: ten strings nested under payeedtls inside Paymentdtls. Each
 * c_ key maps to a camelCase field, so cIfsc is written as c_ifsc.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBgenericfundME.req;

import com.google.gson.annotations.SerializedName;

public class Payeedtls {

    @SerializedName("payeetype")
    private String payeetype;
    @SerializedName("c_ifsc")
    private String cIfsc;
    @SerializedName("c_accntid_type")
    private String cAccntidType;
    @SerializedName("c_accntno")
    private String cAccntno;
    @SerializedName("beneid")
    private String beneid;
    @SerializedName("c_accntno_type")
    private String cAccntnoType;
    @SerializedName("c_name")
    private String cName;
    @SerializedName("c_mobileno")
    private String cMobileno;
    @SerializedName("c_accntid")
    private String cAccntid;
    @SerializedName("c_emailid")
    private String cEmailid;

    /**
     * Gson takes the JSON keys from the annotations, not from this parameter order. Callers must
     * still match the order exactly, because every slot accepts any String.
     */
    public Payeedtls(String payeetype, String cIfsc, String cAccntidType, String cAccntno, String beneid, String cAccntnoType, String cName, String cMobileno, String cAccntid, String cEmailid) {
        super();
        this.payeetype = payeetype;
        this.cIfsc = cIfsc;
        this.cAccntidType = cAccntidType;
        this.cAccntno = cAccntno;
        this.beneid = beneid;
        this.cAccntnoType = cAccntnoType;
        this.cName = cName;
        this.cMobileno = cMobileno;
        this.cAccntid = cAccntid;
        this.cEmailid = cEmailid;
    }

}
