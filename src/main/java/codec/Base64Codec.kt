package codec

import kotlin.io.encoding.Base64

/**
 * Base64 for response bodies that the server sends encoded.
 */
object Base64Codec {

    /**
     * Decodes Base64 text (line breaks and padding allowed) and reads the bytes as UTF-8.
     */
    fun decode(encoded: ByteArray): String = Base64.Mime.decode(encoded).decodeToString()
}
