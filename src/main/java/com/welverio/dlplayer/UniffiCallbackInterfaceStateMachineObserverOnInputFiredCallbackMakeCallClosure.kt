/*
 * Holds an observer and a raw input-name buffer, and invoke converts the buffer to a String and
 * passes it to onInputFired.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnInputFiredCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver,
    private val inputName: RustBuffer.ByValue
) : () -> kotlin.Unit {
    override fun invoke() {
        uniffiObj.onInputFired(
            FfiConverterString.lift(
                inputName
            )
        )
    }
}
