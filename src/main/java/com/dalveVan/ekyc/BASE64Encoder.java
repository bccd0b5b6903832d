package com.dalveVan.ekyc;

import java.util.Base64;

/**
 * Base64 in the wrapped form: lines of 76 characters, each but the last ended by a line feed.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(bytes);
    }
}
