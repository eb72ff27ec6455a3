/*
 * Passes Observer objects across the boundary as 8-byte handles: lower stores the object in
 * handleMap and wraps the returned handle in a Pointer, while lift wraps any incoming pointer in a
 * new ObserverImpl.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeObserver: FfiConverter<Observer, Pointer> {
    internal val handleMap = UniffiHandleMap<Observer>()

    override fun lower(value: Observer): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): Observer {
        return ObserverImpl(value)
    }

    override fun read(buf: ByteBuffer): Observer {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Observer) = 8UL

    override fun write(value: Observer, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
