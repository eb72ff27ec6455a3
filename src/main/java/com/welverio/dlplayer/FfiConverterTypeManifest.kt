/*
 * Converts a Manifest to and from a ByteBuffer by handing each field, in a fixed order, to the
 * converter for its type: two optional strings, an optional initial selection, a required
 * animation list, then optional theme and state-machine lists. read, write and allocationSize must
 * walk the fields in the same order, because the buffer carries no field names and each converter
 * starts where the previous one stopped.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeManifest: FfiConverterRustBuffer<Manifest> {
    override fun read(buf: ByteBuffer): Manifest {
        // Kotlin evaluates constructor arguments left to right, so the positional order here is
        // exactly the order in which bytes are consumed from buf, matching the order write emits
        // them.
        return Manifest(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeManifestInitial.read(buf),
            FfiConverterSequenceTypeManifestAnimation.read(buf),
            FfiConverterOptionalSequenceTypeManifestTheme.read(buf),
            FfiConverterOptionalSequenceTypeManifestStateMachine.read(buf),
        )
    }

    override fun allocationSize(value: Manifest) = (
            FfiConverterOptionalString.allocationSize(value.version) +
            FfiConverterOptionalString.allocationSize(value.generator) +
            FfiConverterOptionalTypeManifestInitial.allocationSize(value.initial) +
            FfiConverterSequenceTypeManifestAnimation.allocationSize(value.animations) +
            FfiConverterOptionalSequenceTypeManifestTheme.allocationSize(value.themes) +
            FfiConverterOptionalSequenceTypeManifestStateMachine.allocationSize(value.stateMachines)
    )

    override fun write(value: Manifest, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.version, buf)
        FfiConverterOptionalString.write(value.generator, buf)
        FfiConverterOptionalTypeManifestInitial.write(value.initial, buf)
        FfiConverterSequenceTypeManifestAnimation.write(value.animations, buf)
        FfiConverterOptionalSequenceTypeManifestTheme.write(value.themes, buf)
        FfiConverterOptionalSequenceTypeManifestStateMachine.write(value.stateMachines, buf)
    }
}
