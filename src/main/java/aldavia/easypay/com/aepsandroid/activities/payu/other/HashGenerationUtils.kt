/*
 * Produces lowercase hex signatures: one overload SHA-512 hashes data followed by salt, the other
 * HMAC-SHA1 signs data with the merchant key; both encode through getHexString.
 */
package aldavia.easypay.com.aepsandroid.activities.payu.other

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HashGenerationUtils {

    @Throws(NoSuchAlgorithmException::class)
    fun generateHashFromSDK(hashData: String?, salt: String?): String? {
        // Kotlin string concatenation turns a null hashData or salt into the text "null".
        return calculateHash(hashData + salt)
    }

    /**
     * The lookup API hash is an HMAC-SHA1 of hashData keyed with the merchant secret key (the salt
     * is not used for it).
     */
    fun generateHashFromSDK(hashData: String?, salt: String?, merchantSecretKey: String): String? {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(merchantSecretKey.toByteArray(), "HmacSHA1"))
        return getHexString(mac.doFinal(hashData.orEmpty().toByteArray()))
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun calculateHash(hashString: String): String {
        val digest = MessageDigest.getInstance("SHA-512")
        digest.update(hashString.toByteArray())
        return getHexString(digest.digest())
    }

    private fun getHexString(data: ByteArray): String {
        val builder = StringBuilder()
        for (b in data) {
            // Masking turns byte -1 into 255, giving "ff"; byte 0x0a gives "a", which is padded to
            // "0a", so each byte yields two characters.
            var hex = Integer.toHexString(b.toInt() and 0xff)
            if (hex.length < 2){
                hex = "0$hex"
            }
            builder.append(hex)
        }
        return builder.toString()
    }

}
