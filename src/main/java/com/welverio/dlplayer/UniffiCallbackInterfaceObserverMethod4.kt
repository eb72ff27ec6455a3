package com.welverio.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The ForeignCallback that is passed to Rust.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceObserverMethod4: Callback {
    /**
     * Native callback carrying a loop count as an Int after the handle.
     */
    fun callback(`uniffiHandle`: Long, `loopCount`: Int, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}
