/*
 * Encodes bytes as uppercase hex, two characters per byte; for example, byte -1 becomes FF.
 */
package app.util5

object HexUtils {
    fun ByteArray.toHexString(): String =
        buildString(size * 2) {
            for (b in this@toHexString)
                append("%02X".format(b))
        }
}
