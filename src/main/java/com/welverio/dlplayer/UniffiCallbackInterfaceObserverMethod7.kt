package com.welverio.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The ForeignCallback that is passed to Rust.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceObserverMethod7: Callback {
    /**
     * Native callback carrying a frame number as a Float after the handle.
     */
    fun callback(`uniffiHandle`: Long, `frameNo`: Float, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}
