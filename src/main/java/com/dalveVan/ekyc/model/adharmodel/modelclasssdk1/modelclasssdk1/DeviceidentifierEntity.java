/*
 * Gson data object for the "deviceidentifier" JSON object used by the request model in this
 * package, holding three strings under custunqid, deviceunqid and deviceid, each with a setter and
 * getter.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceidentifierEntity{
@SerializedName("custunqid")
@Expose
private String custunqid;
@SerializedName("deviceunqid")
@Expose
private String deviceunqid;
@SerializedName("deviceid")
@Expose
private String deviceid;

public void setCustunqid(String custunqid){
this.custunqid=custunqid;
}
public String getCustunqid(){
return custunqid;
}
public void setDeviceunqid(String deviceunqid){
this.deviceunqid=deviceunqid;
}
public String getDeviceunqid(){
return deviceunqid;
}
public void setDeviceid(String deviceid){
this.deviceid=deviceid;
}
public String getDeviceid(){
return deviceid;
}
}
