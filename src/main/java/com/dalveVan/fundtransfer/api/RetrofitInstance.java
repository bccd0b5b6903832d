package com.dalveVan.fundtransfer.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's Retrofit client for the bank's PB...ME services (JSON through Gson). BASE_URL can be
 * pointed elsewhere (a test server); the client is rebuilt when it changes.
 */
public class RetrofitInstance {

    public static String BASE_URL = "https://nsdl.payments.example/";

    private static Retrofit retrofit;

    private RetrofitInstance() {
    }

    public static synchronized Retrofit NetworkInstance() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // The SDK's screens take their answers on the main thread, as Retrofit's Android platform gives them.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
