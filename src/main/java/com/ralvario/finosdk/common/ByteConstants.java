/*
 * Static helpers that each build and return a new one-byte array, so no two callers share a
 * buffer.
 */
package com.ralvario.finosdk.common;

public abstract class ByteConstants {

    public static byte[] getOneBytes() {
        byte[] bytes = new byte[1];
        bytes[0] = 0x01;
        return bytes;
    }

    public static byte[] getCharOneBytes() {
        byte[] bytes = new byte[1];
        bytes[0] = 0x31;
        return bytes;
    }
}
