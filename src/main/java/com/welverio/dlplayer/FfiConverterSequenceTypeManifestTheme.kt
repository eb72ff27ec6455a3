/*
 * Encodes and decodes lists of ManifestTheme as a count prefix followed by the elements, with each
 * element handled by FfiConverterTypeManifestTheme.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeManifestTheme: FfiConverterRustBuffer<List<ManifestTheme>> {
    override fun read(buf: ByteBuffer): List<ManifestTheme> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeManifestTheme.read(buf)
        }
    }

    override fun allocationSize(value: List<ManifestTheme>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeManifestTheme.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ManifestTheme>, buf: ByteBuffer) {
        // The count goes first because read takes it as the number of elements to decode from the
        // bytes that follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeManifestTheme.write(it, buf)
        }
    }
}
