/*
 * Return writer for onStop that takes the Unit result and returns it unchanged.
 */
package com.welverio.dlplayer

internal object UniffiCallbackInterfaceObserverOnStopCallbackWriteReturnClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) = unit
}
