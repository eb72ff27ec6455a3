/*
 * Holds an observer and raw buffers for the previous and new state names, and invoke converts both
 * to Strings and calls onTransition.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnTransitionCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver,
    private val previousState: RustBuffer.ByValue,
    private val newState: RustBuffer.ByValue
) : () -> kotlin.Unit {
    override fun invoke() {
        // The previous state goes first, then the new state.
        uniffiObj.onTransition(
            FfiConverterString.lift(
                previousState
            ),
            FfiConverterString.lift(
                newState
            )
        )
    }
}
