/*
 * Lets native code call a Kotlin StateMachineInternalObserver by handle. onMessage looks the
 * object up in the converter's handle map, lifts the message buffer to a String, and passes
 * makeCall and writeReturn with the call status to uniffiTraitInterfaceCall. uniffiFree removes
 * the handle from that map, and register hands both callbacks to the library in one vtable.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceStateMachineInternalObserver
{
    internal object onMessage : UniffiCallbackInterfaceStateMachineInternalObserverMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `message`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStateMachineInternalObserver.handleMap.get(uniffiHandle)

            fun makeCall() : Unit =
                uniffiObj.onMessage(FfiConverterString.lift(`message`))

            // onMessage returns Unit, so nothing is written to uniffiOutReturn.
            fun writeReturn(value: Unit) { }

            uniffiTraitInterfaceCall(uniffiCallStatus, ::makeCall, ::writeReturn)
        }

    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeStateMachineInternalObserver.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceStateMachineInternalObserver.UniffiByValue(
        onMessage,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_welverio_player_fn_init_callback_vtable_statemachineinternalobserver(vtable)
    }
}
