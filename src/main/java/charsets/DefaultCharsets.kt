package charsets

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/** The charsets the MPIN SDK encodes text with. */
object DefaultCharsets {
    val UTF_8: Charset = StandardCharsets.UTF_8
}
