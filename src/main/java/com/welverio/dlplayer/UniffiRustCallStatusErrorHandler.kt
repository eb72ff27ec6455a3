/*
 * Turns a native error buffer into a Kotlin error value of type E.
 */
package com.welverio.dlplayer

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
