package com.welverio.dlplayer

// onStop returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnStopCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Empty, because onStop yields Unit and no result goes back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
