package com.dalveVan.ekyc.autoreadotp.encrypter;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts an OTP PID block the way the Aadhaar authentication API (2.0) describes it: a fresh
 * 256-bit AES session key, encrypted with the authority's RSA public key; the PID XML and its
 * SHA-256 digest encrypted with AES-GCM under that session key, with the last 12 bytes of the
 * timestamp as IV and its last 16 bytes as additional data. The encrypted PID carries the
 * timestamp bytes in front.
 */
public class Encrypter {

    private static final int GCM_TAG_BITS = 128;

    private final PublicKey publicKey;

    /**
     * @param certificate the public key material from the certificate call: Base64 (or PEM) of
     *                    an X.509 certificate, or of a bare X.509-encoded RSA public key
     */
    public Encrypter(String certificate) throws GeneralSecurityException {
        String body = certificate.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        byte[] der = Base64.decode(body, Base64.DEFAULT);
        PublicKey key;
        try {
            key = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der)).getPublicKey();
        } catch (GeneralSecurityException notACertificate) {
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        }
        publicKey = key;
    }

    public byte[] generateSessionKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        return generator.generateKey().getEncoded();
    }

    public byte[] encryptUsingPublicKey(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    public static byte[] pidEncryptUsingSessionKey(byte[] sessionKey, byte[] data, String timestamp)
            throws GeneralSecurityException {
        byte[] ts = timestamp.getBytes();
        byte[] sealed = gcm(sessionKey, data, ts);
        byte[] out = Arrays.copyOf(ts, ts.length + sealed.length);
        System.arraycopy(sealed, 0, out, ts.length, sealed.length);
        return out;
    }

    public static byte[] hmacEncryptUsingSessionKey(byte[] sessionKey, byte[] hash, String timestamp)
            throws GeneralSecurityException {
        return gcm(sessionKey, hash, timestamp.getBytes());
    }

    private static byte[] gcm(byte[] sessionKey, byte[] data, byte[] ts) throws GeneralSecurityException {
        byte[] iv = Arrays.copyOfRange(ts, ts.length - 12, ts.length);
        byte[] aad = Arrays.copyOfRange(ts, ts.length - 16, ts.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(GCM_TAG_BITS, iv));
        cipher.updateAAD(aad);
        return cipher.doFinal(data);
    }
}
