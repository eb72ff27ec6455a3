/*
 * JNA callback signature that Rust calls with an object handle, a RustBuffer message passed by
 * value, a return pointer and a call status.
 */
package com.welverio.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The ForeignCallback that is passed to Rust.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineInternalObserverMethod0: Callback {
    fun callback(`uniffiHandle`: Long, `message`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}
