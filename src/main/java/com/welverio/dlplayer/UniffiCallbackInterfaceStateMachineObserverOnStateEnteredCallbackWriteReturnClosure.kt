package com.welverio.dlplayer

// onStateEntered returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnStateEnteredCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Empty, because onStateEntered returns Unit and nothing is written back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
