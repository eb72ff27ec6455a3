package com.welverio.dlplayer

// onError returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnErrorCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * Deliberately empty, because a Unit result leaves nothing to serialize for the caller.
     */
    override fun invoke(returnValue: Unit) {
    }
}
