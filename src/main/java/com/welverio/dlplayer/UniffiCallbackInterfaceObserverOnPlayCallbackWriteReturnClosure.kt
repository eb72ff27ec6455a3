/*
 * Return writer for onPlay that takes the Unit result and returns it unchanged.
 */
package com.welverio.dlplayer

internal object UniffiCallbackInterfaceObserverOnPlayCallbackWriteReturnClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) = unit
}
