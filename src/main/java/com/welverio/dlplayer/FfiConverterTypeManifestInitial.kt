/*
 * Converts a ManifestInitial, a pair of optional strings naming an animation and a state machine,
 * to and from a ByteBuffer.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeManifestInitial: FfiConverterRustBuffer<ManifestInitial> {
    override fun read(buf: ByteBuffer): ManifestInitial {
        // The first optional string read becomes animation and the second stateMachine, mirroring
        // the order write uses.
        return ManifestInitial(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: ManifestInitial) = (
            FfiConverterOptionalString.allocationSize(value.animation) +
            FfiConverterOptionalString.allocationSize(value.stateMachine)
    )

    override fun write(value: ManifestInitial, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.animation, buf)
        FfiConverterOptionalString.write(value.stateMachine, buf)
    }
}
