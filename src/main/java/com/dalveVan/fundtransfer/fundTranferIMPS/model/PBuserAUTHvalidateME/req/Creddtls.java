/*
 * Holds the four credential strings of the validate request. The constructor sets them together,
 * and Gson writes them under the annotated keys.
 */
package com.dalveVan.fundtransfer.fundTranferIMPS.model.PBuserAUTHvalidateME.req;

import com.google.gson.annotations.SerializedName;

public class Creddtls {
    @SerializedName("credtype")
    private String credtype;

    @SerializedName("credval")
    private String credval;

    @SerializedName("credcategory")
    private String credcategory;

    @SerializedName("credsaltkey")
    private String credsaltkey;

    /**
     * Argument order matches field order. Swapping two String arguments still compiles but sends
     * the values under the wrong keys.
     */
    public Creddtls(String credtype, String credval, String credcategory, String credsaltkey) {
        this.credtype = credtype;
        this.credval = credval;
        this.credcategory = credcategory;
        this.credsaltkey = credsaltkey;
    }
}
