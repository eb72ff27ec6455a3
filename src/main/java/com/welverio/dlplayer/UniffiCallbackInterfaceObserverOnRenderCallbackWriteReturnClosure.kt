/*
 * Return writer for onRender that passes the Unit result back unchanged.
 */
package com.welverio.dlplayer

internal object UniffiCallbackInterfaceObserverOnRenderCallbackWriteReturnClosure : (Unit) -> Unit {
    override fun invoke(unit: Unit) = unit
}
