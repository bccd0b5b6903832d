package com.dalveVan.ekyc.api;

import retrofit2.Retrofit;

/**
 * The same client as com.dalveVan.fundtransfer.api.RetrofitInstance, which the SDK's other
 * modules share.
 */
public class RetrofitInstance {

    private RetrofitInstance() {
    }

    public static Retrofit NetworkInstance() {
        return com.dalveVan.fundtransfer.api.RetrofitInstance.NetworkInstance();
    }
}
