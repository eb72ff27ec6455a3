/*
 * Declares the JNA table for the internal state machine observer: one nullable onMessage callback
 * followed by uniffiFree, in that memory order. uniffiSetValue copies both references from another
 * table, and UniffiByValue passes the table by value.
 */
package com.welverio.dlplayer

import com.sun.jna.Structure

@Structure.FieldOrder("onMessage", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStateMachineInternalObserver(
    @JvmField var onMessage: UniffiCallbackInterfaceStateMachineInternalObserverMethod0? = null,
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStateMachineInternalObserver) {
        onMessage = other.onMessage
        uniffiFree = other.uniffiFree
    }


    class UniffiByValue(
        onMessage: UniffiCallbackInterfaceStateMachineInternalObserverMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceStateMachineInternalObserver(onMessage, uniffiFree,), Structure.ByValue

   
}
