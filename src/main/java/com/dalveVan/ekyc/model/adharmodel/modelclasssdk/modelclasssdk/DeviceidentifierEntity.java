/*
 * Gson data object for the nested "deviceidentifier" JSON object, holding three strings under the
 * keys custunqid, deviceunqid and deviceid.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk.modelclasssdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceidentifierEntity{

    /**
     * Under Gson's default settings a field left null is left out of the JSON, so an unset
     * identifier is absent rather than sent as null.
     */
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
