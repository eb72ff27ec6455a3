/*
 * Invoking this closure calls onRender on the wrapped Observer, passing frameNo through
 * FfiConverterFloat.lift first.
 */
package com.welverio.dlplayer

internal class UniffiCallbackInterfaceObserverOnRenderCallbackMakeCallClosure(
    private val uniffiObj: com.welverio.dlplayer.Observer, private val frameNo: Float
) : () -> Unit {
    override fun invoke() =
        uniffiObj.onRender(FfiConverterFloat.lift(frameNo))
}
