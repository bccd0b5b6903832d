package com.mf.mpos.util;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class MFUtils {
    /**
     * The text as the device reads it (GBK); null gives no bytes.
     */
    public static byte[] getBytes(String str) {
        return str == null ? new byte[0] : str.getBytes(Misc.GBK);
    }

    /**
     * Joins the byte arrays of parts in order.
     */
    public static byte[] streamCopy(List parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : (List<byte[]>) parts)
            out.write(part, 0, part.length);
        return out.toByteArray();
    }
}
