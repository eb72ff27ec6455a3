@file:JvmName("PacketDecoder")

package app.codec

import buffer.Buffer
import bytes.readString
import bytes.writeBytes

// The payload starts with a two-byte code followed by the text.
fun BillingClient.Packet.decode(): DecodedPacket? {
    // Fewer than two bytes cannot hold the code, so the packet is rejected as null.
    if (bytes.size < 2) {
        return null
    }

    val buffer = Buffer().also {
        it.writeBytes(bytes)
    }

    val code = buffer.readShort()
    // Reads whatever follows the code; two bytes alone yield empty text.
    val text = buffer.readString()

    return DecodedPacket(
        code = code,
        text = text
    )
}
