package hex

/** Lower-case hexadecimal digits, indexed by nibble value. */
object HexDigits {
    val digits: CharArray = "0123456789abcdef".toCharArray()
}
