/*
 * Converts a ManifestAnimation to and from a ByteBuffer field by field: a required id string, then
 * optional name, initial theme, theme list and background.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeManifestAnimation: FfiConverterRustBuffer<ManifestAnimation> {
    override fun read(buf: ByteBuffer): ManifestAnimation {
        // Arguments must follow write's order; swapping two of the optional-string reads would
        // silently put the name into initialTheme, since both use the same converter and nothing
        // in the bytes tells them apart.
        return ManifestAnimation(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: ManifestAnimation) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.initialTheme) +
            FfiConverterOptionalSequenceString.allocationSize(value.themes) +
            FfiConverterOptionalString.allocationSize(value.background)
    )

    override fun write(value: ManifestAnimation, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.initialTheme, buf)
        FfiConverterOptionalSequenceString.write(value.themes, buf)
        FfiConverterOptionalString.write(value.background, buf)
    }
}
