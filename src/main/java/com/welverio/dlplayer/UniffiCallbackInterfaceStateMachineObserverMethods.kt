package com.welverio.dlplayer

import com.sun.jna.Callback
import com.sun.jna.Pointer

// The ForeignCallbacks of StateMachineObserver that are passed to Rust, one per vtable slot.

// Native callback for the boolean input change: the name, then the old and new value as one byte each.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod0: Callback {
    fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `oldValue`: Byte, `newValue`: Byte, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the custom event with its message.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod1: Callback {
    fun callback(`uniffiHandle`: Long, `message`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the error with its message.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod2: Callback {
    fun callback(`uniffiHandle`: Long, `message`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the fired input by name.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod3: Callback {
    fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the numeric input change: the name, then the old and new value.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod4: Callback {
    fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `oldValue`: Float, `newValue`: Float, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the start, with no arguments.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod5: Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the the state being entered.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod6: Callback {
    fun callback(`uniffiHandle`: Long, `enteringState`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the the state being left.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod7: Callback {
    fun callback(`uniffiHandle`: Long, `leavingState`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the stop, with no arguments.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod8: Callback {
    fun callback(`uniffiHandle`: Long, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the string input change: the name, then the old and new value.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod9: Callback {
    fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `oldValue`: RustBuffer.ByValue, `newValue`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}

// Native callback for the transition: the previous state, then the new one.
@Suppress("UNUSED_PARAMETER")
internal interface UniffiCallbackInterfaceStateMachineObserverMethod10: Callback {
    fun callback(`uniffiHandle`: Long, `previousState`: RustBuffer.ByValue, `newState`: RustBuffer.ByValue, `uniffiOutReturn`: Pointer, uniffiCallStatus: UniffiRustCallStatus, ): Unit
}
