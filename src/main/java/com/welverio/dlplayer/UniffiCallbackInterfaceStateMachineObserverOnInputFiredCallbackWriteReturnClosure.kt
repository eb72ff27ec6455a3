package com.welverio.dlplayer

// onInputFired returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnInputFiredCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Empty body, because onInputFired yields Unit and nothing needs writing back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
