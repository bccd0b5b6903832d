package com.mf.mpos.util;

import java.util.Map;

public class TlvUtil {
    /**
     * Builds hex-text TLV from tag (hex) to value (hex): each entry is the tag, its length in
     * bytes (BER: one byte up to 127, else 0x81 or 0x82 and the length) and the value.
     */
    public static String mapToTlv(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            int len = e.getValue().length() / 2;
            sb.append(e.getKey());
            if (len > 0xff)
                sb.append(String.format("82%04X", len));
            else if (len > 0x7f)
                sb.append(String.format("81%02X", len));
            else
                sb.append(String.format("%02X", len));
            sb.append(e.getValue());
        }
        return sb.toString();
    }
}
