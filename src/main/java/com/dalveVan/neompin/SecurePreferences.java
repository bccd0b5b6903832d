/*
 * Backs one private SharedPreferences file, encrypting each value in put and decrypting it in
 * getString with the single AES key built in the constructor. Each stored value is Base64 of a
 * fresh 16-byte IV followed by the ciphertext, and getString splits that layout back apart. Entry
 * names are kept as plain preference keys.
 */
package com.dalveVan.neompin;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences file whose values are stored AES-encrypted (CBC, a random IV kept in front of
 * each value) with a key derived (SHA-256) from the secure key given at construction.
 */
public class SecurePreferences {

    private final SharedPreferences preferences;
    private final SecretKeySpec key;

    public SecurePreferences(Context context, String preferenceName, String secureKey) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        try {
            // SHA-256 always yields 32 bytes, so the key is AES-256 whatever the secure key's
            // length; String.valueOf turns a null secure key into the text null rather than
            // failing.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(secureKey).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(String name, String value) {
        // A null value deletes the entry, so getString later returns null for it.
        if (value == null) {
            preferences.edit().remove(name).apply();
            return;
        }
        try {
            byte[] iv = new byte[16];
            // A new random IV on every write means storing the same value twice gives different
            // stored text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte value pads to one 16-byte block, so 16 IV bytes plus 16 ciphertext
            // bytes make 32, stored as 44 Base64 characters.
            byte[] stored = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, stored, 0, iv.length);
            System.arraycopy(sealed, 0, stored, iv.length, sealed.length);
            preferences.edit().putString(name, Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored value, or null when there is none (or it was written under another key). */
    public String getString(String name) {
        String stored = preferences.getString(name, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Input shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException,
            // which the catch below covers, as it does malformed Base64.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
