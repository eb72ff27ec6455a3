/*
 * Checks how decode splits a WebSocket close frame payload into a close code and a reason text.
 */
package app.codec

import io.ktor.websocket.Frame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PacketDecoderTest {

    @Test
    fun payloadShorterThanTheCodeIsRejected() {
        // A single byte cannot hold the two-byte code, so decode returns null.
        assertNull(Frame.Close(byteArrayOf(3)).decode())
    }

    @Test
    fun leadingTwoBytesAreTheCodeAndTheRestTheText() {
        // Read big-endian, bytes 0x03 and 0xE8 give 3 * 256 + 232 = 1000. The remaining bytes form
        // the text.
        val payload = byteArrayOf(0x03, 0xE8.toByte()) + "bye".toByteArray()

        assertEquals(DecodedPacket(1000, "bye"), Frame.Close(payload).decode())
    }
}
