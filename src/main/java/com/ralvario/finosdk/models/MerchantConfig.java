package com.ralvario.finosdk.models;

import com.ralvario.finosdk.helpers.Utils;

import org.json.JSONObject;

/**
 * The client's transaction request as MainTransactionActivity decrypted it from RequestData
 * (MERCHANTID, SERVICEID, RETURNURL, VERSION, AMOUNT, CLIENTREFID) and HeaderData (AUTHKEY,
 * CLIENTID).
 */
public class MerchantConfig {

    private static MerchantConfig instance;

    private String merchantId;
    private String serviceId;
    private String clientResponseUrl;
    private String version;
    private String amount;
    private String clientRefId;
    private String authKey;
    private String clientId;

    public static synchronized MerchantConfig getInstance() {
        if (instance == null) {
            instance = new MerchantConfig();
        }
        return instance;
    }

    /** Replaces the current config with the values of the decrypted request and header. */
    public static synchronized MerchantConfig load(JSONObject request, JSONObject header) {
        MerchantConfig config = new MerchantConfig();
        config.merchantId = request.optString("MERCHANTID");
        config.serviceId = request.optString("SERVICEID");
        config.clientResponseUrl = request.optString("RETURNURL");
        config.version = request.optString("VERSION");
        config.amount = request.optString("AMOUNT");
        config.clientRefId = request.optString("CLIENTREFID");
        config.authKey = header.optString("AUTHKEY");
        config.clientId = header.optString("CLIENTID");
        instance = config;
        return config;
    }

    /** A new reference for one request, made from the merchant id. */
    public String generateRefId() {
        return Utils.generateRefID(merchantId);
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getClientResponseUrl() {
        return clientResponseUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getAmount() {
        return amount;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getClientId() {
        return clientId;
    }
}
