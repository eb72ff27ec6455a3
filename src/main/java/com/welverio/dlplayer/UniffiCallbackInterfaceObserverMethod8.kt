package com.welverio.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The ForeignCallback that is passed to Rust.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceObserverMethod8: Callback {
    /**
     * Native callback taking only the Kotlin-side handle, with no extra arguments.
     */
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}
