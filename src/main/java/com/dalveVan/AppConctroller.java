/*
 * Holds one lazily created SecurePreferences instance for the whole process.
 */
package com.dalveVan;

import android.app.Application;
import android.content.Context;

import com.dalveVan.neompin.SecurePreferences;
import com.dalveVan.neompin.utility.Constants;

public class AppConctroller extends Application {


    public static SecurePreferences securePreferences;




    /**
     * Builds the instance on the first call only, passing Constants.deviceId as both string
     * arguments; later calls ignore the context they pass.
     */
    public static SecurePreferences getSecureSessionManager(Context context) {
        if (securePreferences == null) {
            String deviceId = Constants.deviceId;
            securePreferences = new SecurePreferences(context, deviceId, deviceId);
        }
        return securePreferences;
    }
}
