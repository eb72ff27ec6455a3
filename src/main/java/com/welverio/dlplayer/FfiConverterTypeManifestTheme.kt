/*
 * Converts a ManifestTheme to and from a ByteBuffer with a required id string followed by an
 * optional name.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeManifestTheme: FfiConverterRustBuffer<ManifestTheme> {
    override fun read(buf: ByteBuffer): ManifestTheme {
        // id is read before name because write emits it first.
        return ManifestTheme(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: ManifestTheme) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize(value.name)
    )

    override fun write(value: ManifestTheme, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.name, buf)
    }
}
