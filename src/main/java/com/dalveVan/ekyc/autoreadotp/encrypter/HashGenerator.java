/*
 * Computes SHA-256 digests of byte arrays, returning null instead of throwing when hashing fails.
 */
package com.dalveVan.ekyc.autoreadotp.encrypter;

import java.security.MessageDigest;
import java.security.Security;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class HashGenerator {

    public HashGenerator() {

    }

    public byte[] generateSha256Hash(byte[] msg) {
        // Security.addProvider does nothing if a provider with that name is already installed.
        Security.addProvider(new BouncyCastleProvider());
        MessageDigest messageDigest = null;
        byte[] digestMsg = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.reset();
            digestMsg = messageDigest.digest(msg);
        } catch (Exception e) {
        }
        return digestMsg;
    }
}
