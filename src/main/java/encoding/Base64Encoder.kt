package encoding

import java.util.Base64

/**
 * Base64 in the wrapped form: lines of 76 characters separated by CRLF. Short input (such as a
 * 16-byte IV) fits on one line.
 */
class Base64Encoder {
    fun encode(bytes: ByteArray): String =
        Base64.getMimeEncoder().encodeToString(bytes)
}
