/*
 * Routes native calls made on an observer into Kotlin Observer objects. Each nested object
 * implements one callback signature: it looks up the Kotlin observer stored under the incoming
 * handle in FfiConverterTypeObserver.handleMap, converts any raw argument with an FfiConverter,
 * and runs the call through uniffiTraitInterfaceCall with the shared call status. The callbacks
 * and uniffiFree are bundled into vtable, and register passes that table to the native library.
 * Handles stay in the shared map until uniffiFree removes them.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer

/**
 * Holds no state besides vtable; every callback reads, and uniffiFree writes, the handle map owned
 * by FfiConverterTypeObserver.
 */
internal object uniffiCallbackInterfaceObserver {
    internal object onComplete : UniffiCallbackInterfaceObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is the key under which this observer sits in the shared map; the lookup
            // happens here, before the call is wrapped.
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            // The call is deferred in a lambda so that uniffiTraitInterfaceCall, not this method,
            // runs it and records its outcome in uniffiCallStatus.
            val makeCall = { ->
            uniffiObj.onComplete(
            )
            }
            // onComplete returns Unit, so writeReturn discards the result and nothing is written
            // to uniffiOutReturn.
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Follows the same pattern as onComplete with one argument added: frameNo arrives as a Float
     * and passes through FfiConverterFloat.lift before onFrame receives it.
     */
    internal object onFrame : UniffiCallbackInterfaceObserverMethod1 {
        override fun callback(
            uniffiHandle: Long,
            frameNo: Float,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onFrame(
                FfiConverterFloat.lift(frameNo),
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object onLoad : UniffiCallbackInterfaceObserverMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onLoad(
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object onLoadError : UniffiCallbackInterfaceObserverMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onLoadError(
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * loopCount arrives from the native side as a signed Int, and FfiConverterUInt.lift turns it
     * into the unsigned value that onLoop receives.
     */
    internal object onLoop : UniffiCallbackInterfaceObserverMethod4 {
        override fun callback(
            uniffiHandle: Long,
            loopCount: Int,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onLoop(
                FfiConverterUInt.lift(loopCount),
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object onPause : UniffiCallbackInterfaceObserverMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onPause(
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object onPlay : UniffiCallbackInterfaceObserverMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onPlay(
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    /**
     * Mirrors onFrame, lifting the same Float frameNo the same way; only the observer method it
     * calls differs.
     */
    internal object onRender : UniffiCallbackInterfaceObserverMethod7 {
        override fun callback(
            uniffiHandle: Long,
            frameNo: Float,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onRender(
                FfiConverterFloat.lift(frameNo),
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object onStop : UniffiCallbackInterfaceObserverMethod8 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeObserver.handleMap.get(uniffiHandle)
            val makeCall = { ->
            uniffiObj.onStop(
            )
            }
            val writeReturn = { _: kotlin.Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    /**
     * The native side calls this when it releases an observer. Removing the handle drops the map's
     * reference to the Kotlin object, so that handle no longer maps to it.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeObserver.handleMap.remove(handle)
        }
    }

    /**
     * The arguments are positional, so their order must match the field order of
     * UniffiVTableCallbackInterfaceObserver. It lines up with the Method0 to Method8 interfaces
     * the objects implement, and swapping two would send native calls to the wrong observer
     * method. Keeping the table in this object keeps it reachable for as long as the object is.
     */
    internal var vtable = UniffiVTableCallbackInterfaceObserver.UniffiByValue(
        onComplete,
        onFrame,
        onLoad,
        onLoadError,
        onLoop,
        onPause,
        onPlay,
        onRender,
        onStop,
        uniffiFree,
    )

    // Hands the observer vtable to the native library
    internal fun register(lib: UniffiLib) {
        // Until this call the native library has no pointer to vtable, so register must run before
        // native code can deliver any observer event.
        lib.uniffi_welverio_player_fn_init_callback_vtable_observer(vtable)
    }

}
