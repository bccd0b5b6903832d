package aldavia.easypay.com.aepsandroid.activities.payu.other

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashGenerationUtils {

    @Throws(NoSuchAlgorithmException::class)
    fun generateHashFromSDK(hashData: String, salt: String?): String? {
        // Salt is appended directly to hashData; a null salt becomes the literal text "null".
        return calculateHash(hashData + salt)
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
            // Masking stops sign extension: byte -1 gives "ff", not "ffffffff".
            var hex = Integer.toHexString(b.toInt() and 0xff)
            // Pads single digits, e.g. 0x0a gives "0a", so the SHA-512 output is always 128
            // characters.
            if (hex.length < 2){
                hex = "0$hex"
            }
            builder.append(hex)
        }
        return builder.toString()
    }

}
