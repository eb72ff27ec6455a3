/*
 * Carries the short code and text read from a close frame's payload.
 */
package app.codec

data class DecodedPacket(val code: Short, val text: String)
