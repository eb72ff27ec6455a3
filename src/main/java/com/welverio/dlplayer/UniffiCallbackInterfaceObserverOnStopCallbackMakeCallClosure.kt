/*
 * Invoking this closure calls onStop on the wrapped Observer, with no arguments.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceObserverOnStopCallbackMakeCallClosure(
    private val uniffiObj: com.welverio.dlplayer.Observer
) : () -> Unit {
    override fun invoke() =
        uniffiObj.onStop()
}
