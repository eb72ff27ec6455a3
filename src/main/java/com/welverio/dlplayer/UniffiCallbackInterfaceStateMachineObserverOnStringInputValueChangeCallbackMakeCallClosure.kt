/*
 * Holds an observer and three raw buffers, the input name, old value and new value, until invoke
 * converts each to a String.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnStringInputValueChangeCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver,
    private val inputName: RustBuffer.ByValue,
    private val oldValue: RustBuffer.ByValue,
    private val newValue: RustBuffer.ByValue
) : () -> kotlin.Unit {
    override fun invoke() {
        // The converted strings reach onStringInputValueChange in constructor order.
        uniffiObj.onStringInputValueChange(
            FfiConverterString.lift(
                inputName
            ),
            FfiConverterString.lift(
                oldValue
            ),
            FfiConverterString.lift(
                newValue
            )
        )
    }
}
