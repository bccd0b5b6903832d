/*
 * Request body serialised by Gson, made of seven top-level strings and the nested appdtls and
 * deviceidentifier objects from this package. Compared with the check request in modelclasssdk it
 * adds the uidtype, udc and channeltxnid keys. Callers fill it through setters, and nothing is
 * checked or derived here, so any field left unset is simply missing from the JSON under Gson's
 * default settings.
 */
package com.dalveVan.ekyc.model.adharmodel.modelclasssdk1.modelclasssdk1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PBrequestAADHAARotpMERequestModel {


    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Resolves to this package's AppdtlsEntity, since no import names another class of that name.
     */
    @SerializedName("appdtls")
    @Expose
    
    private AppdtlsEntity appdtls;

    @SerializedName("uidtype")
    @Expose  
    private String uidtype;

    @SerializedName("aadhaarno")
    @Expose  
    private String aadhaarno;

    /**
     * Sent at the top level under the key udc, whereas the verify request in modelclasssdk2
     * carries a udc key inside its pidblockdtls object.
     */
    @SerializedName("udc")
    @Expose  
    private String udc;
    @SerializedName("deviceidentifier")
    @Expose
    private DeviceidentifierEntity deviceidentifier;
    @SerializedName("channeltxnid")
    @Expose  
    private String channeltxnid;
    @SerializedName("channelid")
    @Expose  
    private String channelid;
    @SerializedName("signcs")
    @Expose      
    private String signcs;
    public void setSigncs(String signcs){
        this.signcs=signcs;
    }
    public String getSigncs(){
        return signcs;
    }
    public void setToken(String token){
        this.token=token;
    }
    public String getToken(){
        return token;
    }
    public String getUdc() {
        return udc;
    }

    public void setUdc(String udc) {
        this.udc = udc;
    }

public void setUidtype(String uidtype){
this.uidtype=uidtype;
}
public String getUidtype(){
return uidtype;
}
public void setAadhaarno(String aadhaarno){
this.aadhaarno=aadhaarno;
}
public String getAadhaarno(){
return aadhaarno;
}
public void setChanneltxnid(String channeltxnid){
this.channeltxnid=channeltxnid;
}
public String getChanneltxnid(){
return channeltxnid;
}
    public DeviceidentifierEntity getDeviceidentifier() {
        return deviceidentifier;
    }

    public void setDeviceidentifier(DeviceidentifierEntity deviceidentifier) {
        this.deviceidentifier = deviceidentifier;
    }

    public AppdtlsEntity getAppdtls() {
        return appdtls;
    }

    public void setAppdtls(AppdtlsEntity appdtls) {
        this.appdtls = appdtls;
    }

    public void setChannelid(String channelid){
this.channelid=channelid;
}
public String getChannelid(){
return channelid;
}
}
