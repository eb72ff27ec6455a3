/*
 * Wraps an observer so that invoking this closure calls its onStart, with no arguments.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceStateMachineObserverOnStartCallbackMakeCallClosure(
    private val uniffiObj: StateMachineObserver
) : () -> kotlin.Unit {
    override fun invoke() {
        uniffiObj.onStart()
    }
}
