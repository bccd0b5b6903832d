package aldavia.easypay.com.aepsandroid.common

import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Asymmetric layer of the request protocol. The device key pair (RSA 2048) lives for the process:
 * every request carries the device public key (encKey2), and the server returns each response key
 * RSA-encrypted with it (encKey response header). The server's own public keys come from the
 * config (ConfigResponse DATA / data).
 */
class RSAEncryptionUtils private constructor() {

    private val keyPair: KeyPair = KeyPairGenerator.getInstance(KEY_ALGORITHM).run {
        initialize(KEY_SIZE)
        generateKeyPair()
    }

    /** The device public key: PEM (X.509 SubjectPublicKeyInfo) for [PKCS8_PEM], else bare Base64. */
    fun getPublicKey(format: String): String {
        val base64 = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        return if (format == PKCS8_PEM) "$PEM_BEGIN\n$base64\n$PEM_END" else base64
    }

    /** Parses a server public key given as PEM or bare Base64; null when absent or malformed. */
    fun stringToPublicKey(key: String?): PublicKey? {
        if (key.isNullOrBlank()) return null
        return try {
            val base64 = key.replace(PEM_BEGIN, "").replace(PEM_END, "").replace(Regex("\\s"), "")
            KeyFactory.getInstance(KEY_ALGORITHM)
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)))
        } catch (e: Exception) {
            Log.e(TAG, "bad public key", e)
            null
        }
    }

    /** Base64 of [plainText] encrypted with [publicKey]; fails when no server key is loaded. */
    fun encryptWithPublic(publicKey: PublicKey?, plainText: String): String {
        checkNotNull(publicKey) { "server public key not loaded (config missing)" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Decrypts a Base64 text encrypted with the device public key. */
    fun decryptWithPrivate(cipherText: String?): String {
        requireNotNull(cipherText) { "encKey missing" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), Charsets.UTF_8)
    }

    companion object {
        const val PKCS8_PEM = "PKCS8_PEM"
        private const val TAG = "RSAEncryptionUtils"
        private const val KEY_ALGORITHM = "RSA"
        private const val KEY_SIZE = 2048
        private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val PEM_BEGIN = "-----BEGIN PUBLIC KEY-----"
        private const val PEM_END = "-----END PUBLIC KEY-----"

        @JvmStatic
        val instance: RSAEncryptionUtils by lazy { RSAEncryptionUtils() }
    }
}
