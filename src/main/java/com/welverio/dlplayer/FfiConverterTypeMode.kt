/*
 * Encodes a Mode as a 4-byte Int of its ordinal plus one, so the first entry is written as 1.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeMode: FfiConverterRustBuffer<Mode> {
    override fun read(buf: ByteBuffer) = try {
        // An incoming 0 gives index -1 and throws.
        Mode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Mode) = 4UL

    override fun write(value: Mode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
