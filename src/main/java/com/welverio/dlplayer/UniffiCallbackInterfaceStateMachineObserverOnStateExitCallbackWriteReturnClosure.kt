package com.welverio.dlplayer

// onStateExit returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnStateExitCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Empty, because onStateExit returns Unit and nothing needs writing back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
