package aldavia.easypay.com.aepsandroid.common

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric layer of the request protocol. The key is the per-request token (its UTF-8 bytes when
 * they are 16, 24 or 32 long, else their SHA-256); `algo` is the config's cipher ("AES" by default,
 * CBC with PKCS5 padding unless a full transformation such as "AES/CBC/PKCS5Padding" is given).
 * Output: Base64 of the random IV followed by the cipher text.
 */
object EncryptionHelperVolley {
    private const val DEFAULT_ALGO = "AES"
    private val random = SecureRandom()

    private fun transformation(algo: String?): String {
        val name = if (algo.isNullOrBlank()) DEFAULT_ALGO else algo.trim()
        return if (name.contains('/')) name else "$name/CBC/PKCS5Padding"
    }

    private fun keySpec(token: String, algo: String?): SecretKeySpec {
        val raw = token.toByteArray(Charsets.UTF_8)
        val key = if (raw.size == 16 || raw.size == 24 || raw.size == 32) raw
        else MessageDigest.getInstance("SHA-256").digest(raw)
        return SecretKeySpec(key, transformation(algo).substringBefore('/'))
    }

    /** Encrypts [plainText] (null as "") under [token]. */
    @JvmStatic
    fun encrypt(plainText: String?, token: String, algo: String?): String {
        val cipher = Cipher.getInstance(transformation(algo))
        val iv = ByteArray(cipher.blockSize).also { random.nextBytes(it) }
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(token, algo), IvParameterSpec(iv))
        val body = cipher.doFinal((plainText ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + body, Base64.NO_WRAP)
    }

    /** Reverses [encrypt]; null when the text can't be decrypted with [token]. */
    @JvmStatic
    fun decrypt(cipherText: String?, token: String?, algo: String?): String? {
        if (cipherText.isNullOrEmpty() || token.isNullOrEmpty()) return null
        return try {
            val cipher = Cipher.getInstance(transformation(algo))
            val data = Base64.decode(cipherText.trim(), Base64.DEFAULT)
            val ivSize = cipher.blockSize
            if (data.size <= ivSize) return null
            cipher.init(Cipher.DECRYPT_MODE, keySpec(token, algo), IvParameterSpec(data, 0, ivSize))
            String(cipher.doFinal(data, ivSize, data.size - ivSize), Charsets.UTF_8)
        } catch (e: Exception) {
            Log.e("EncryptionHelperVolley", "decrypt failed", e)
            null
        }
    }
}
