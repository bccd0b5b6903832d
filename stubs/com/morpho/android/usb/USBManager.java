/*
 * STAND-IN for the Morpho (IDEMIA) fingerprint-scanner USB library, com.morpho.android.usb
 * (a vendor jar, not served by any registry). Only the member the app reads is here.
 */
package com.morpho.android.usb;

import android.content.Context;

public class USBManager {

    /** The context the library keeps once it is initialised; null until then. */
    public static Context context;
}
