/*
 * Builds an encrypted OTP block. createProtoPid wraps the OTP and a timestamp in a small XML
 * string and encrypts it with a fresh session key. It also encrypts that XML's SHA-256 hash with
 * the same key and encrypts the session key with the certificate's public key. All three results
 * are returned Base64-encoded under "data", "skey" and "hmac". The byte-array fields keep the raw
 * results of the most recent call.
 */
package com.dalveVan.ekyc.autoreadotp;

import android.util.Base64;
import android.util.Log;

import com.dalveVan.ekyc.autoreadotp.encrypter.Encrypter;
import com.dalveVan.ekyc.autoreadotp.encrypter.HashGenerator;

import java.io.StringWriter;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class PidCreator {

    public byte[] encXMLPIDData;
    public byte[] encryptedHmacBytes;
    public byte[] encryptedSessionKey;
    public HashGenerator hashGenerator = new HashGenerator();
    public Encrypter encrypter;

    static {
        // Registers the SpongyCastle provider once, when the class loads, so it is present before
        // any encryption runs.
        Security.addProvider(new BouncyCastleProvider());
    }

    public PidCreator(String certificate) {
        try {
            encrypter = new Encrypter(certificate);
        } catch (Exception e) {
            // On failure encrypter stays null, so every later createProtoPid call throws inside
            // its try and returns an empty map.
            Log.e("PidCreator", "Encrypter could not be built from the certificate", e);
        }
    }

    public HashMap createProtoPid(String otp) {
        HashMap pidXMLData = new HashMap();
        // Second precision with no zone; one formatted string is reused by both encryption calls.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = new Date();
        StringWriter outWriter = new StringWriter();
        String timestamp = null;
        String pidXMLString = null;
        String encryptedSessionKeyString;
        String encXMLPIDDataString;
        String encryptedHmacBytesString;
        try {
            timestamp = dateFormat.format(date);
            pidXMLString = "<Pid ts=\"" + timestamp + "\" ver=\"2.0\" wadh=\"\"><Pv otp=\"" + otp + "\"/></Pid>";
            byte[] pidXMLByteData = pidXMLString.getBytes();
            byte[] sessionKey = encrypter.generateSessionKey();
            encryptedSessionKey = encrypter.encryptUsingPublicKey(sessionKey);
            encXMLPIDData = Encrypter.pidEncryptUsingSessionKey(sessionKey, pidXMLByteData, timestamp);
            // The hash covers the plain XML bytes, not the ciphertext.
            encryptedHmacBytes = Encrypter.hmacEncryptUsingSessionKey(sessionKey, hashGenerator.generateSha256Hash(pidXMLByteData), timestamp);
            // NO_WRAP keeps each encoded value on a single line.
            encryptedSessionKeyString = Base64.encodeToString(encryptedSessionKey, Base64.NO_WRAP);
            encXMLPIDDataString = Base64.encodeToString(encXMLPIDData, Base64.NO_WRAP);
            encryptedHmacBytesString = Base64.encodeToString(encryptedHmacBytes, Base64.NO_WRAP);
            pidXMLData.put("data", encXMLPIDDataString);
            pidXMLData.put("skey", encryptedSessionKeyString);
            pidXMLData.put("hmac", encryptedHmacBytesString);
        } catch (Exception e) {

        }
        // The entries are added only after every step succeeds, so any exception leaves this map
        // empty.
        return pidXMLData;
    }
}
