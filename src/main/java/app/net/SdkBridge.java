/*
 * Gives page JavaScript a token held from construction and the device SDK level, and lets the page
 * end the hosting activity with a result. sdkCallback turns a flat JSON object into string extras
 * on an Intent, then sets RESULT_OK and finishes the activity.
 */
package app.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkBridge {
    public String jwtToken;
    public Activity activity;

    public SdkBridge(String token, Activity activity) {
        jwtToken = token;
        this.activity = activity;
    }

    @JavascriptInterface
    public String getJwtToken() {
        return this.jwtToken;
    }


    @JavascriptInterface
    public int androidVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Invalid JSON drops all extras but still returns RESULT_OK, so the receiver cannot tell it
     * from an empty object. Nested values arrive as their JSON text.
     */
    @JavascriptInterface
    public void sdkCallback(String response) {
        Bundle bundle = null;

        try {
            JSONObject data = new JSONObject(response);
            bundle = new Bundle();
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = data.getString(key);
                bundle.putString(key, value);
            }
        } catch (JSONException e) {
            bundle = null;
        }

        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
