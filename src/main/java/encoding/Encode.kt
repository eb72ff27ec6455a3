package encoding

import java.nio.charset.Charset

/**
 * The bytes of this text in the given charset.
 */
fun String.encode(charset: Charset): ByteArray = toByteArray(charset)
