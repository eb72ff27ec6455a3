/*
 * Implements HashProvider by returning the MD5 digest of a string as lowercase hex.
 */
package app.push3

import hashing.HashProvider
import java.math.BigInteger
import java.security.MessageDigest

object DigestHasher : HashProvider {
    private val sha256Digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    private val md5Digest: MessageDigest = MessageDigest.getInstance("MD5")

    override fun hash(string: String): String {
        return digestHex(md5Digest, string)
    }

    /** Hex form of the digest, left-padded with zeros to 32 characters. */
    private fun digestHex(digest: MessageDigest, s: String): String {
        val digestResult: ByteArray = digest.digest(s.toByteArray())
        // Signum 1 keeps the 16 bytes positive, and toString(16) drops leading zeros. A digest
        // starting 0x0A prints as 31 characters beginning "a", and padStart restores "0a…".
        return BigInteger(1, digestResult).toString(16).padStart(32, '0')
    }
}
