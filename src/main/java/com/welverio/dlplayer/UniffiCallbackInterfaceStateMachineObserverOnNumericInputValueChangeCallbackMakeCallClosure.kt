/*
 * Holds an observer, a raw input-name buffer and two floats until invoke lifts them and calls
 * onNumericInputValueChange.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnNumericInputValueChangeCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver,
    private val inputName: RustBuffer.ByValue,
    private val oldValue: Float,
    private val newValue: Float
) : () -> kotlin.Unit {
    override fun invoke() {
        // Values pass in constructor order: name, then old value, then new value.
        uniffiObj.onNumericInputValueChange(
            FfiConverterString.lift(
                inputName
            ),
            FfiConverterFloat.lift(oldValue),
            FfiConverterFloat.lift(newValue)
        )
    }
}
