/*
 * Holds an observer and the raw name of the state being entered, and invoke converts it to a
 * String and calls onStateEntered.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnStateEnteredCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver,
    private val enteringState: RustBuffer.ByValue
) : () -> kotlin.Unit {
    override fun invoke() {
        uniffiObj.onStateEntered(
            FfiConverterString.lift(
                enteringState
            )
        )
    }
}
