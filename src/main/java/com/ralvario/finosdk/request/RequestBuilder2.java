/*
 * Builds the common request header: MethodId from the caller, IsEncrypt from
 * Constants2.IS_ENCRYPT, the channel id, and ProductCode and Amount as explicit JSON nulls.
 */
package com.ralvario.finosdk.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralvario.finosdk.helpers.Constants2;

public abstract class RequestBuilder2 {

    public static JSONObject buildRequest(Context context, Integer methodId, boolean isEncrypt){

        JSONObject jsonRequest = new JSONObject();

        try {
            jsonRequest.put("MethodId", methodId);
            jsonRequest.put("IsEncrypt", Constants2.IS_ENCRYPT ? Boolean.TRUE : Boolean.FALSE);
            jsonRequest.put("ChannelID", Constants2.CHANNEL_ID);
            // JSONObject.NULL keeps these keys in the output with a null value, which a plain Java
            // null would drop.
            jsonRequest.put("ProductCode",JSONObject.NULL);
            jsonRequest.put("Amount", JSONObject.NULL);


        } catch (JSONException e) {
            // On JSONException the partly filled object is still returned.
            e.printStackTrace();
        }

        return jsonRequest;
    }
}
