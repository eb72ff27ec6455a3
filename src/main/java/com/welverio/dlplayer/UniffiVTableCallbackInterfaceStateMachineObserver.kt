/*
 * Declares the JNA structure that carries the state machine observer's callbacks, with eleven
 * nullable event callbacks and a final free callback, as a native table of function pointers. An
 * instance is either built with all its entries through UniffiByValue or overwritten from another
 * table with uniffiSetValue. In both cases a null entry becomes a null pointer in native memory.
 */
package com.welverio.dlplayer

import com.sun.jna.Structure

/**
 * Native memory order is the eleven event fields in alphabetical order, then uniffiFree.
 * Reordering them shifts every offset the native side reads, and JNA rejects the structure if a
 * listed name has no matching field.
 */
@Structure.FieldOrder("onBooleanInputValueChange", "onCustomEvent", "onError", "onInputFired", "onNumericInputValueChange", "onStart", "onStateEntered", "onStateExit", "onStop", "onStringInputValueChange", "onTransition", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStateMachineObserver(
    @JvmField var onBooleanInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod0? = null,
    @JvmField var onCustomEvent: UniffiCallbackInterfaceStateMachineObserverMethod1? = null,
    @JvmField var onError: UniffiCallbackInterfaceStateMachineObserverMethod2? = null,
    @JvmField var onInputFired: UniffiCallbackInterfaceStateMachineObserverMethod3? = null,
    @JvmField var onNumericInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod4? = null,
    @JvmField var onStart: UniffiCallbackInterfaceStateMachineObserverMethod5? = null,
    @JvmField var onStateEntered: UniffiCallbackInterfaceStateMachineObserverMethod6? = null,
    @JvmField var onStateExit: UniffiCallbackInterfaceStateMachineObserverMethod7? = null,
    @JvmField var onStop: UniffiCallbackInterfaceStateMachineObserverMethod8? = null,
    @JvmField var onStringInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod9? = null,
    @JvmField var onTransition: UniffiCallbackInterfaceStateMachineObserverMethod10? = null,
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Assigns all twelve fields from other, so both tables point at the same callback objects. JNA
     * copies the new values to native memory only on its next write of this structure, such as
     * when it is passed to a native call.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStateMachineObserver) {
        onBooleanInputValueChange = other.onBooleanInputValueChange
        onCustomEvent = other.onCustomEvent
        onError = other.onError
        onInputFired = other.onInputFired
        onNumericInputValueChange = other.onNumericInputValueChange
        onStart = other.onStart
        onStateEntered = other.onStateEntered
        onStateExit = other.onStateExit
        onStop = other.onStop
        onStringInputValueChange = other.onStringInputValueChange
        onTransition = other.onTransition
        uniffiFree = other.uniffiFree
    }


    /**
     * This subclass is tagged with Structure.ByValue so that JNA copies the whole table into a
     * native argument instead of passing its address. Its arguments are forwarded by position in
     * field order.
     */
    class UniffiByValue(
        onBooleanInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod0? = null,
        onCustomEvent: UniffiCallbackInterfaceStateMachineObserverMethod1? = null,
        onError: UniffiCallbackInterfaceStateMachineObserverMethod2? = null,
        onInputFired: UniffiCallbackInterfaceStateMachineObserverMethod3? = null,
        onNumericInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod4? = null,
        onStart: UniffiCallbackInterfaceStateMachineObserverMethod5? = null,
        onStateEntered: UniffiCallbackInterfaceStateMachineObserverMethod6? = null,
        onStateExit: UniffiCallbackInterfaceStateMachineObserverMethod7? = null,
        onStop: UniffiCallbackInterfaceStateMachineObserverMethod8? = null,
        onStringInputValueChange: UniffiCallbackInterfaceStateMachineObserverMethod9? = null,
        onTransition: UniffiCallbackInterfaceStateMachineObserverMethod10? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceStateMachineObserver(onBooleanInputValueChange, onCustomEvent, onError, onInputFired, onNumericInputValueChange, onStart, onStateEntered, onStateExit, onStop, onStringInputValueChange, onTransition, uniffiFree,), Structure.ByValue

   
}
