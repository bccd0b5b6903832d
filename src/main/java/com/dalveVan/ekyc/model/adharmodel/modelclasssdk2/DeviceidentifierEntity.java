/*
 * Gson data object for the "deviceidentifier" JSON object nested in this package's verify request,
 * with three string fields under custunqid, deviceunqid and deviceid.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceidentifierEntity {

    @SerializedName("custunqid")
    @Expose
    private String custunqid;
    @SerializedName("deviceunqid")
    @Expose
    private String deviceunqid;
    @SerializedName("deviceid")
    @Expose
    private String deviceid;

    public String getCustunqid() {
        return custunqid;
    }

    public void setCustunqid(String custunqid) {
        this.custunqid = custunqid;
    }

    public String getDeviceunqid() {
        return deviceunqid;
    }

    public void setDeviceunqid(String deviceunqid) {
        this.deviceunqid = deviceunqid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
