/*
 * Converts lists of ManifestAnimation to and from a buffer: write puts the count and then each
 * element via FfiConverterTypeManifestAnimation, and read consumes them back in the same order.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeManifestAnimation: FfiConverterRustBuffer<List<ManifestAnimation>> {
    override fun read(buf: ByteBuffer): List<ManifestAnimation> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeManifestAnimation.read(buf)
        }
    }

    override fun allocationSize(value: List<ManifestAnimation>): ULong {
        // This mirrors write: 4 bytes for putInt plus each element's size as its own converter
        // reports it.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeManifestAnimation.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ManifestAnimation>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeManifestAnimation.write(it, buf)
        }
    }
}
