@file:JvmName("PacketDecoder")

package app.codec

import io.ktor.websocket.Frame
import kotlinx.io.Buffer
import kotlinx.io.readString

// The payload starts with a two-byte code followed by the text.
fun Frame.Close.decode(): DecodedPacket? {
    // Fewer than two bytes cannot hold the code, so the packet is rejected as null.
    if (data.size < 2) {
        return null
    }

    val buffer = Buffer().also {
        it.write(data)
    }

    val code = buffer.readShort()
    // Reads whatever follows the code; two bytes alone yield empty text.
    val text = buffer.readString()

    return DecodedPacket(
        code = code,
        text = text
    )
}
