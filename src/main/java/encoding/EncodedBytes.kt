package encoding

import android.util.Base64

/**
 * Bytes on their way to a text encoding, e.g. "id:hash" sent as a base64 auth token.
 */
class EncodedBytes private constructor(private val bytes: ByteArray) {

    /**
     * Standard base64 on one line (no wrapping), with padding.
     */
    fun base64(): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        fun fromUtf8(text: String): EncodedBytes = EncodedBytes(text.toByteArray(Charsets.UTF_8))
    }
}
