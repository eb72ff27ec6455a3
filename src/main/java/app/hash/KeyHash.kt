package app.hash

import java.security.MessageDigest

/**
 * MD5 digest of a cache key, used so that long URLs give short fixed-width entry names.
 */
class KeyHash private constructor(private val bytes: ByteArray) {

    /**
     * Lowercase hex, two characters per byte (32 for MD5).
     */
    fun asString(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    companion object {
        fun from(value: String): KeyHash =
            KeyHash(MessageDigest.getInstance("MD5").digest(value.toByteArray(Charsets.UTF_8)))
    }
}
