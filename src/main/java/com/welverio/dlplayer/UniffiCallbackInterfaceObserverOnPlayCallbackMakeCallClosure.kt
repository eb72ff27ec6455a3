/*
 * Invoking this closure calls onPlay on the wrapped Observer, with no arguments.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceObserverOnPlayCallbackMakeCallClosure(
    private val uniffiObj: com.welverio.dlplayer.Observer
) : () -> Unit {
    override fun invoke() =
        uniffiObj.onPlay()
}
