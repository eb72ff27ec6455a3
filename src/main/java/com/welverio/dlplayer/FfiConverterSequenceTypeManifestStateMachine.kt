/*
 * Handles lists of ManifestStateMachine in this layout: an Int element count, then each element
 * encoded by FfiConverterTypeManifestStateMachine, read back in identical order.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeManifestStateMachine: FfiConverterRustBuffer<List<ManifestStateMachine>> {
    override fun read(buf: ByteBuffer): List<ManifestStateMachine> {
        val len = buf.getInt()
        // Each call to the element converter moves buf past one element, so elements must be read
        // strictly in sequence.
        return List(len) {
            FfiConverterTypeManifestStateMachine.read(buf)
        }
    }

    override fun allocationSize(value: List<ManifestStateMachine>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeManifestStateMachine.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ManifestStateMachine>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeManifestStateMachine.write(it, buf)
        }
    }
}
