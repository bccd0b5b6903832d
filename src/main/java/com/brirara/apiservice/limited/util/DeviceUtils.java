package com.brirara.apiservice.limited.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the POS device service installed on the terminal.
 */
public class DeviceUtils {
    /**
     * The package of the device service, named like its AIDL interfaces.
     */
    public static final String SERVICE_PACKAGE = "com.brirara.apiservice";

    /**
     * The version code of the installed device service, or -1 when it is not installed.
     */
    public static int getServiceVersion(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
