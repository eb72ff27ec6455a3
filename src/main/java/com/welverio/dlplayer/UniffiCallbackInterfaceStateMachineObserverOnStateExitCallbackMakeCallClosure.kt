/*
 * Holds an observer and the raw name of the state being left, and invoke converts it to a String
 * for onStateExit.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnStateExitCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver,
    private val leavingState: RustBuffer.ByValue
) : () -> kotlin.Unit {
    override fun invoke() {
        uniffiObj.onStateExit(
            FfiConverterString.lift(
                leavingState
            )
        )
    }
}
