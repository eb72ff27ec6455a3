package com.welverio.dlplayer

// onTransition returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnTransitionCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Empty, because onTransition yields Unit and nothing is returned.
     */
    override fun invoke(returnValue: Unit) {
    }
}
