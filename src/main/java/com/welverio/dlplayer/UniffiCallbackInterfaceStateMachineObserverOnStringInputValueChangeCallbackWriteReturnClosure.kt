package com.welverio.dlplayer

// onStringInputValueChange returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnStringInputValueChangeCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * No body, because onStringInputValueChange returns Unit with no value to write back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
