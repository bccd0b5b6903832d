package crypto

import encoding.Base64Encoder

/**
 * Encodes a text value (the Base64 AES output of [CryptoUtils.encryptAes]) once more as wrapped
 * Base64 of its UTF-8 bytes; callers strip the line breaks after serialising.
 */
object EncodingUtil {
    fun encode(value: String?): String =
        Base64Encoder().encode(value!!.toByteArray(Charsets.UTF_8))
}
