package com.welverio.dlplayer

// onNumericInputValueChange returns nothing, so there is no value to write back
internal object UniffiCallbackInterfaceStateMachineObserverOnNumericInputValueChangeCallbackWriteReturnClosure : (Unit) -> kotlin.Unit {
    /**
     * No body, because onNumericInputValueChange returns Unit with nothing to write back.
     */
    override fun invoke(returnValue: Unit) {
    }
}
