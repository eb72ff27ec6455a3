/*
 * Connects native calls on a state machine observer to a Kotlin implementation. A table of eleven
 * method entries plus one release entry is built once and handed to the native library by
 * register. Each method entry gets an integer handle and looks up the Kotlin observer stored under
 * it in FfiConverterTypeStateMachineObserver.handleMap. It then lifts its raw arguments into
 * Kotlin strings, booleans or floats and invokes the matching observer method through
 * uniffiTraitInterfaceCall with the supplied call status. The release entry removes the handle
 * from that same map, so the map is the state shared by every entry.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer

// Callback function implementations for StateMachineObserver
internal object uniffiCallbackInterfaceStateMachineObserver {
    /**
     * The entries are positional, so their order must match the parameter order of
     * UniffiVTableCallbackInterfaceStateMachineObserver.UniffiByValue, just as each entry's
     * interface number, Method0 through Method10, follows its place in this list. Swapping two
     * entries would send native calls to the wrong handler. The table is kept in a field of this
     * singleton so the structure stays reachable after register passes it to native code.
     */
    internal var vtable = UniffiVTableCallbackInterfaceStateMachineObserver.UniffiByValue(
        uniffiCallbackInterfaceStateMachineObserver.onBooleanInputValueChange,
        uniffiCallbackInterfaceStateMachineObserver.onCustomEvent,
        uniffiCallbackInterfaceStateMachineObserver.onError,
        uniffiCallbackInterfaceStateMachineObserver.onInputFired,
        uniffiCallbackInterfaceStateMachineObserver.onNumericInputValueChange,
        uniffiCallbackInterfaceStateMachineObserver.onStart,
        uniffiCallbackInterfaceStateMachineObserver.onStateEntered,
        uniffiCallbackInterfaceStateMachineObserver.onStateExit,
        uniffiCallbackInterfaceStateMachineObserver.onStop,
        uniffiCallbackInterfaceStateMachineObserver.onStringInputValueChange,
        uniffiCallbackInterfaceStateMachineObserver.onTransition,
        uniffiCallbackInterfaceStateMachineObserver.uniffiFree,
    )

    /**
     * Hands the table to the native library, which must happen before native code can dispatch to
     * any entry here. Every call passes the same vtable object.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_welverio_player_fn_init_callback_vtable_statemachineobserver(vtable)
    }

    object onBooleanInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod0 {
        override fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `oldValue`: Byte, `newValue`: Byte, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            // The handle is resolved outside makeCall, so the lookup runs before
            // uniffiTraitInterfaceCall is entered. The argument lifting inside the lambda happens
            // only when that helper invokes it.
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            // The two flags arrive as Byte and are lifted by FfiConverterBoolean in the order
            // oldValue, newValue, matching the observer's parameter order.
            val makeCall = { -> uniffiObj.onBooleanInputValueChange( FfiConverterString.lift(`inputName`), FfiConverterBoolean.lift(`oldValue`), FfiConverterBoolean.lift(`newValue`), ) }
            // Observer methods return Unit, so writeReturn discards the value, and uniffiOutReturn
            // is never written in any of these callbacks.
            val writeReturn = { _: Unit -> Unit }
            // callback itself returns nothing, so uniffiCallStatus is the only thing this code
            // passes on for reporting the outcome of the observer call.
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Same lookup-then-call pattern as the boolean handler, with a single message buffer lifted
     * into a String.
     */
    object onCustomEvent : UniffiCallbackInterfaceStateMachineObserverMethod1 {
        override fun callback(`uniffiHandle`: Long, `message`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onCustomEvent( FfiConverterString.lift(`message`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Forwards the native error text unchanged as a String; nothing here inspects or acts on its
     * content.
     */
    object onError : UniffiCallbackInterfaceStateMachineObserverMethod2 {
        override fun callback(`uniffiHandle`: Long, `message`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onError( FfiConverterString.lift(`message`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Only the input name is carried; no value travels with a fired input.
     */
    object onInputFired : UniffiCallbackInterfaceStateMachineObserverMethod3 {
        override fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onInputFired( FfiConverterString.lift(`inputName`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * The values already arrive as Float and still pass through FfiConverterFloat.lift, keeping
     * every argument on the same lifting path.
     */
    object onNumericInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod4 {
        override fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `oldValue`: Float, `newValue`: Float, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onNumericInputValueChange( FfiConverterString.lift(`inputName`), FfiConverterFloat.lift(`oldValue`), FfiConverterFloat.lift(`newValue`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * No arguments besides the handle, so makeCall lifts nothing and only the observer lookup
     * happens before the call.
     */
    object onStart : UniffiCallbackInterfaceStateMachineObserverMethod5 {
        override fun callback(`uniffiHandle`: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onStart() }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * The entered state's name is a buffer lifted into a String inside makeCall.
     */
    object onStateEntered : UniffiCallbackInterfaceStateMachineObserverMethod6 {
        override fun callback(`uniffiHandle`: Long, `enteringState`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onStateEntered( FfiConverterString.lift(`enteringState`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Mirrors onStateEntered for the state being left.
     */
    object onStateExit : UniffiCallbackInterfaceStateMachineObserverMethod7 {
        override fun callback(`uniffiHandle`: Long, `leavingState`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onStateExit( FfiConverterString.lift(`leavingState`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Like onStart, carries no data beyond the handle.
     */
    object onStop : UniffiCallbackInterfaceStateMachineObserverMethod8 {
        override fun callback(`uniffiHandle`: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onStop() }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Three separate buffers are lifted one by one in the order inputName, oldValue, newValue, so
     * the observer sees the names in that same order.
     */
    object onStringInputValueChange : UniffiCallbackInterfaceStateMachineObserverMethod9 {
        override fun callback(`uniffiHandle`: Long, `inputName`: RustBuffer.ByValue, `oldValue`: RustBuffer.ByValue, `newValue`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onStringInputValueChange( FfiConverterString.lift(`inputName`), FfiConverterString.lift(`oldValue`), FfiConverterString.lift(`newValue`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * previousState is lifted and passed first, then newState; swapping the two lifts would
     * reverse the reported transition.
     */
    object onTransition : UniffiCallbackInterfaceStateMachineObserverMethod10 {
        override fun callback(`uniffiHandle`: Long, `previousState`: RustBuffer.ByValue, `newState`: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus ) {
            val uniffiObj = FfiConverterTypeStateMachineObserver.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onTransition( FfiConverterString.lift(`previousState`), FfiConverterString.lift(`newState`), ) }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall<Unit>(uniffiCallStatus, makeCall, writeReturn)
        }
    }
    /**
     * Release entry: unlike the method entries, it takes neither a call status nor an output
     * pointer.
     */
    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes the entry under this handle from the same map that every method entry reads
            // from.
            FfiConverterTypeStateMachineObserver.handleMap.remove(handle)
        }
    }
}
