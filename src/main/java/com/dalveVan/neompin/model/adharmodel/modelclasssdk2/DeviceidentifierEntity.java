/*
 * Device identifier block mapped by Gson to three keys, with no accessors beyond reflective field
 * access.
 */
package com.dalveVan.neompin.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceidentifierEntity {
    @SerializedName("custunqid")
    @Expose
    private String custunqid;
    @SerializedName("deviceid")
    @Expose
    private String deviceid;
    @SerializedName("deviceunqid")
    @Expose
    private String deviceunqid;
}
