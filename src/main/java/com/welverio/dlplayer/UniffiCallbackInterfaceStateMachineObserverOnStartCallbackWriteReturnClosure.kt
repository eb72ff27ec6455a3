package com.welverio.dlplayer

// onStart returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnStartCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Empty, because onStart yields Unit and no result goes back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
