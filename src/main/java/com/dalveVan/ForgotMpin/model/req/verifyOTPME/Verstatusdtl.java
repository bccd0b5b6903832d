/*
 * Pairs an Otpdtl with a verification id string; the verify request nests it under verstatusdtl.
 */
package com.dalveVan.ForgotMpin.model.req.verifyOTPME;

import com.google.gson.annotations.SerializedName;

public class Verstatusdtl {
    @SerializedName("otpdtl")
    private Otpdtl otpdtl;
    @SerializedName("verunqid")
    private String verunqid;

    public Verstatusdtl(Otpdtl otpdtl, String verunqid) {
        this.otpdtl = otpdtl;
        this.verunqid = verunqid;
    }


}
