/*
 * Converts a ManifestStateMachine, a required id string plus an optional name, to and from a
 * ByteBuffer.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeManifestStateMachine: FfiConverterRustBuffer<ManifestStateMachine> {
    override fun read(buf: ByteBuffer): ManifestStateMachine {
        return ManifestStateMachine(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of the two field converters' sizes, taken over the same fields in the
     * same order that write emits.
     */
    override fun allocationSize(value: ManifestStateMachine) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize(value.name)
    )

    override fun write(value: ManifestStateMachine, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.name, buf)
    }
}
