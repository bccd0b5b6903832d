/*
 * Offers two independent, stateless helpers. One computes a SHA-512 digest of salt followed by
 * data and returns it as a hex string. The other encrypts with AES-CBC using a key taken from the
 * first 16 characters of salt, and returns the ciphertext and IV as Base64 strings.
 */
package crypto

import encoding.Base64Encoder
import hex.HexDigits
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {

    /**
     * A null salt or hashData is concatenated as the text "null". The 64-byte SHA-512 digest
     * becomes 128 characters, since oLen shl 1 is 128.
     */
    fun sha512Hex(salt: String?, hashData: String?): String {
        val rawString = salt + hashData
        val messageDigest: MessageDigest = try {
            MessageDigest.getInstance("SHA-512")
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalArgumentException(e)
        }
        val digested: ByteArray = messageDigest.digest(
            rawString.toByteArray(Charsets.UTF_8)
        )
        val bytes = digested
        val digits = HexDigits.digits
        val oLen = bytes.size
        val result = CharArray(oLen shl 1)
        var rPtr = 0
        var i = 0
        while (i < oLen) {
            // Each byte yields two characters, high nibble first. The masks discard the sign
            // extension from toInt, so byte 0xAB indexes digits at 10 and then at 11.
            result[rPtr++] = digits[(bytes[i].toInt() and 0xf0) ushr 4]
            result[rPtr++] = digits[bytes[i].toInt() and 0x0f]
            i++
        }
        return String(result)
    }

    class CryptoException(message: String?) : RuntimeException(message)

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns [Base64 ciphertext, Base64 IV], and decryption needs both plus the same salt. A salt
     * shorter than 16 characters makes substring throw StringIndexOutOfBoundsException.
     */
    fun encryptAes(message: String, salt: String): Array<String?> {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keyBytes = ByteArray(16)
        val saltBytes = salt.substring(0, 16).toByteArray(Charsets.UTF_8)
        val len = saltBytes.size
        /**
         * Sixteen characters can encode to more than 16 UTF-8 bytes; for example, one two-byte
         * character gives 17. The copy keeps only the first 16.
         */
        System.arraycopy(saltBytes, 0, keyBytes, 0, if (len > 16) 16 else len)
        val secretKey = SecretKeySpec(keyBytes, "AES")
        val result = arrayOfNulls<String>(2)
        val initializationVector = ByteArray(16)
        /**
         * A fresh random IV is drawn on every call, so encrypting the same message with the same
         * salt gives different ciphertext each time.
         */
        SecureRandom().nextBytes(initializationVector)
        val ivParameterSpec = IvParameterSpec(initializationVector, 0, 16)
        val iv: ByteArray = ivParameterSpec.getIV()
        result[1] = Base64Encoder().encode(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
        val cipherText = cipher.doFinal(message.toByteArray(Charset.forName("UTF-8")))
        result[0] = Base64Encoder().encode(cipherText)
        return result
    }
}
