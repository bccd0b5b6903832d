/*
 * Hashes and encrypts an MPIN for the set-MPIN request. calculateHash salts the MPIN and returns
 * its SHA-512 digest as hex. getEncryptedTextFor AES-CBC encrypts that text with a key read from
 * ApplicationVariable and a fresh random IV, and returns both as Base64.
 */
package com.dalveVan.neompin.MPIN;

import com.dalveVan.ekyc.BASE64Encoder;
import com.dalveVan.neompin.utility.ApplicationVariable;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public abstract class CommonData {

    public static String[] getEncryptedTextFor(String plainMpin) {
        String[] encRandomBytes = new String[2];
        String encryptData = "";

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            byte[] secretKey = new byte[16];
            // Only the first 16 characters of the stored key are used; a key shorter than 16
            // characters makes substring throw, and the copy below keeps at most 16 bytes.
            byte[] textSecretKey = ApplicationVariable.getInstance().getSecretKeyForEncryption().substring(0, 16).getBytes();

            int length = textSecretKey.length;
            System.arraycopy(
                    textSecretKey, 0, secretKey, 0,
                    (length > secretKey.length) ? secretKey.length : length
            );

            SecretKeySpec aesKey = new SecretKeySpec(secretKey, "AES");

            byte[] ivBytes = new byte[16];
            // A new IV is drawn on every call, so the same hash encrypts to different ciphertext
            // each time.
            new SecureRandom().nextBytes(ivBytes);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);

            byte[] encIvBytes = iv.getIV();

            String ivString = new BASE64Encoder().encode(encIvBytes);

            cipher.init(Cipher.ENCRYPT_MODE, aesKey, iv);

            byte[] stringBytes = plainMpin.getBytes("UTF-8");

            byte[] raw = cipher.doFinal(stringBytes);

            encryptData = new BASE64Encoder().encode(raw);


            // Index 0 holds the ciphertext and index 1 the IV; decrypting needs both.
            encRandomBytes[0] = encryptData;
            encRandomBytes[1] = ivString;

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return encRandomBytes;
    }

    public static String calculateHash(String mPin, String saltKey) {
        // Hashes the MPIN with the salt appended and hex-encodes the 64-byte digest into 128
        // lowercase characters.
        return new String(Hex.encodeHex(DigestUtils.sha512(mPin + saltKey)));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
