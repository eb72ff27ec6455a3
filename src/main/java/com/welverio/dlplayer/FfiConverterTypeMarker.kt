/*
 * Converts a Marker to and from a ByteBuffer as a name string followed by two Float values, time
 * then duration.
 */
package com.welverio.dlplayer

import java.nio.ByteBuffer

object FfiConverterTypeMarker: FfiConverterRustBuffer<Marker> {
    override fun read(buf: ByteBuffer): Marker {
        // Both floats share one converter, so only position distinguishes time from duration;
        // reordering these calls would swap them without error.
        return Marker(
            FfiConverterString.read(buf),
            FfiConverterFloat.read(buf),
            FfiConverterFloat.read(buf),
        )
    }

    override fun allocationSize(value: Marker) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterFloat.allocationSize(value.time) +
            FfiConverterFloat.allocationSize(value.duration)
    )

    override fun write(value: Marker, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterFloat.write(value.time, buf)
        FfiConverterFloat.write(value.duration, buf)
    }
}
