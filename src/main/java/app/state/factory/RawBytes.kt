/*
 * Wraps a byte array used as file content for the log and attachment parts.
 */
package app.state.factory

class RawBytes(
    val bytes: ByteArray,
)
