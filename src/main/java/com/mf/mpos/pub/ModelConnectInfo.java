package com.mf.mpos.pub;

import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The connect string given to Controler.connectPos: the device address, optionally followed by
 * ";key=value" settings for the audio link (leadingnumber, npacklen, nfudu, termtype), e.g.
 * "00:11:22:33:44:55;leadingnumber=40".
 */
public class ModelConnectInfo {
    /**
     * Audio link defaults of this phone model; index 3 is the leading number. 0 leaves the
     * device's own value.
     */
    public static int[] defaultv = {0, 0, 0, 0};

    public static String showinfo() {
        return Build.MODEL + " " + Arrays.toString(defaultv);
    }

    public static String getConnectAddress(String connect) {
        if (connect == null)
            return null;
        int i = connect.indexOf(';');
        return i < 0 ? connect : connect.substring(0, i);
    }

    public static Map connectparse(String connect) {
        Map<String, String> map = new HashMap<>();
        if (connect == null)
            return map;
        String[] parts = connect.split(";");
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0)
                map.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
        }
        return map;
    }
}
