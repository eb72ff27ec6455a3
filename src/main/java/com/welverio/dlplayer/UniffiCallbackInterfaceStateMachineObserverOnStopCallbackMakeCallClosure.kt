/*
 * Wraps an observer so that invoking this closure calls its onStop, with no arguments.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnStopCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver
) : () -> kotlin.Unit {
    override fun invoke() {
        uniffiObj.onStop()
    }
}
