/*
 * Describes a JNA structure that holds one nullable callback per observer event plus a free
 * callback, laid out as a native table of function pointers. uniffiSetValue fills an instance from
 * another table, and UniffiByValue is the form JNA passes by value.
 */
package com.welverio.dlplayer

import com.sun.jna.Structure

/**
 * JNA lays the fields out in this order, alphabetical by event with uniffiFree last. It must match
 * the native table, and every listed name must exist as a field.
 */
@Structure.FieldOrder("onComplete", "onFrame", "onLoad", "onLoadError", "onLoop", "onPause", "onPlay", "onRender", "onStop", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceObserver(
    @JvmField var onComplete: UniffiCallbackInterfaceObserverMethod0? = null,
    @JvmField var onFrame: UniffiCallbackInterfaceObserverMethod1? = null,
    @JvmField var onLoad: UniffiCallbackInterfaceObserverMethod2? = null,
    @JvmField var onLoadError: UniffiCallbackInterfaceObserverMethod3? = null,
    @JvmField var onLoop: UniffiCallbackInterfaceObserverMethod4? = null,
    @JvmField var onPause: UniffiCallbackInterfaceObserverMethod5? = null,
    @JvmField var onPlay: UniffiCallbackInterfaceObserverMethod6? = null,
    @JvmField var onRender: UniffiCallbackInterfaceObserverMethod7? = null,
    @JvmField var onStop: UniffiCallbackInterfaceObserverMethod8? = null,
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Copies all ten references from other, so both tables share the same callbacks. Native memory
     * changes only when JNA next writes this structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceObserver) {
        onComplete = other.onComplete
        onFrame = other.onFrame
        onLoad = other.onLoad
        onLoadError = other.onLoadError
        onLoop = other.onLoop
        onPause = other.onPause
        onPlay = other.onPlay
        onRender = other.onRender
        onStop = other.onStop
        uniffiFree = other.uniffiFree
    }


    /**
     * Marks the struct as passed by value. The constructor forwards all ten callbacks in field
     * order.
     */
    class UniffiByValue(
        onComplete: UniffiCallbackInterfaceObserverMethod0? = null,
        onFrame: UniffiCallbackInterfaceObserverMethod1? = null,
        onLoad: UniffiCallbackInterfaceObserverMethod2? = null,
        onLoadError: UniffiCallbackInterfaceObserverMethod3? = null,
        onLoop: UniffiCallbackInterfaceObserverMethod4? = null,
        onPause: UniffiCallbackInterfaceObserverMethod5? = null,
        onPlay: UniffiCallbackInterfaceObserverMethod6? = null,
        onRender: UniffiCallbackInterfaceObserverMethod7? = null,
        onStop: UniffiCallbackInterfaceObserverMethod8? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceObserver(onComplete, onFrame, onLoad, onLoadError, onLoop, onPause, onPlay, onRender, onStop, uniffiFree,), Structure.ByValue

   
}
