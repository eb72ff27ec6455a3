// Stand-in for the player's native library (libwelverio_player, loaded through JNA), which can't
// be had here. It keeps the entry points that the bindings call and does their work in process:
// buffers come from JNA's malloc, and the observer objects the player holds are the Kotlin
// observers handed to it, reached through the callback vtables registered at load time. There is
// no animation engine behind it, so nothing calls an observer on its own.
package com.welverio.dlplayer

import com.sun.jna.Library
import com.sun.jna.Memory
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap

internal interface UniffiLib : Library {
    companion object {
        /**
         * The generated bindings load the native library through JNA and check its contract
         * version and API checksums before they register the callback vtables. This stub only
         * builds the in-process library and registers the three vtables on it, so no native code
         * is loaded and no version or checksum check runs.
         */
        internal val INSTANCE: UniffiLib by lazy {
            InProcessPlayerLib().also { lib ->
                uniffiCallbackInterfaceObserver.register(lib)
                uniffiCallbackInterfaceStateMachineObserver.register(lib)
                uniffiCallbackInterfaceStateMachineInternalObserver.register(lib)
            }
        }

        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    fun ffi_welverio_player_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_welverio_player_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_welverio_player_fn_init_callback_vtable_observer(vtable: UniffiVTableCallbackInterfaceObserver): Unit
    fun uniffi_welverio_player_fn_init_callback_vtable_statemachineobserver(vtable: UniffiVTableCallbackInterfaceStateMachineObserver): Unit
    fun uniffi_welverio_player_fn_init_callback_vtable_statemachineinternalobserver(vtable: UniffiVTableCallbackInterfaceStateMachineInternalObserver): Unit

    fun uniffi_welverio_player_fn_clone_observer(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_welverio_player_fn_free_observer(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_complete(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_frame(ptr: Pointer, frame_no: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_load(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_load_error(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_loop(ptr: Pointer, loop_count: Int, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_pause(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_play(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_render(ptr: Pointer, frame_no: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_observer_on_stop(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    fun uniffi_welverio_player_fn_clone_statemachineobserver(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_welverio_player_fn_free_statemachineobserver(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_boolean_input_value_change(ptr: Pointer, input_name: RustBuffer.ByValue, old_value: Byte, new_value: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_custom_event(ptr: Pointer, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_error(ptr: Pointer, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_input_fired(ptr: Pointer, input_name: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_numeric_input_value_change(ptr: Pointer, input_name: RustBuffer.ByValue, old_value: Float, new_value: Float, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_start(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_state_entered(ptr: Pointer, entering_state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_state_exit(ptr: Pointer, leaving_state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_stop(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_string_input_value_change(ptr: Pointer, input_name: RustBuffer.ByValue, old_value: RustBuffer.ByValue, new_value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_welverio_player_fn_method_statemachineobserver_on_transition(ptr: Pointer, previous_state: RustBuffer.ByValue, new_state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}

/**
 * The library's work done in the JVM. A pointer handed to it for an observer is the handle the
 * Kotlin side lowered it to; the library counts its references to each handle, a method call uses
 * up the reference it is given, and the observer's free callback runs when the last one goes.
 */
private class InProcessPlayerLib : UniffiLib {
    private var observerVtable: UniffiVTableCallbackInterfaceObserver? = null
    private var stateMachineObserverVtable: UniffiVTableCallbackInterfaceStateMachineObserver? = null
    private var internalObserverVtable: UniffiVTableCallbackInterfaceStateMachineInternalObserver? = null

    private val observerRefs = ConcurrentHashMap<Long, Long>()
    private val stateMachineObserverRefs = ConcurrentHashMap<Long, Long>()

    override fun ffi_welverio_player_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        // malloc(0) may give no pointer, so an empty buffer still gets one byte behind it.
        val peer = Native.malloc(maxOf(size, 1L))
        // The native library's Rust allocator would abort the process when an allocation fails.
        // This stub instead reports a panic status and returns an empty buffer with no data
        // pointer.
        if (peer == 0L) {
            uniffi_out_err.code = CALL_PANIC
            return RustBuffer.create(0UL, 0UL, null)
        }
        return RustBuffer.create(size.toULong(), size.toULong(), Pointer(peer))
    }

    override fun ffi_welverio_player_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        buf.data?.let { Native.free(Pointer.nativeValue(it)) }
    }

    override fun uniffi_welverio_player_fn_init_callback_vtable_observer(vtable: UniffiVTableCallbackInterfaceObserver) {
        observerVtable = vtable
    }

    override fun uniffi_welverio_player_fn_init_callback_vtable_statemachineobserver(vtable: UniffiVTableCallbackInterfaceStateMachineObserver) {
        stateMachineObserverVtable = vtable
    }

    override fun uniffi_welverio_player_fn_init_callback_vtable_statemachineinternalobserver(vtable: UniffiVTableCallbackInterfaceStateMachineInternalObserver) {
        internalObserverVtable = vtable
    }

    // A handle the library has not seen yet holds the one reference it was lowered with.
    private fun retain(refs: ConcurrentHashMap<Long, Long>, ptr: Pointer): Pointer {
        refs.merge(Pointer.nativeValue(ptr), 2L) { count, _ -> count + 1 }
        return ptr
    }

    private fun release(refs: ConcurrentHashMap<Long, Long>, ptr: Pointer, free: (Long) -> Unit) {
        val handle = Pointer.nativeValue(ptr)
        val left = refs.compute(handle) { _, count -> if ((count ?: 1L) <= 1L) null else count!! - 1 }
        if (left == null) {
            free(handle)
        }
    }

    // Runs one callback for the handle and passes a failure on as a panic of the call.
    private fun forward(
        refs: ConcurrentHashMap<Long, Long>,
        ptr: Pointer,
        status: UniffiRustCallStatus,
        free: (Long) -> Unit,
        call: (handle: Long, out: Pointer, callStatus: UniffiRustCallStatus) -> Unit,
    ) {
        val callStatus = UniffiRustCallStatus()
        try {
            call(Pointer.nativeValue(ptr), Memory(8), callStatus)
        } finally {
            release(refs, ptr, free)
        }
        if (!callStatus.isSuccess()) {
            status.code = CALL_PANIC
            status.error_buf = callStatus.error_buf
        }
    }

    private fun observer(ptr: Pointer, status: UniffiRustCallStatus, call: (UniffiVTableCallbackInterfaceObserver, Long, Pointer, UniffiRustCallStatus) -> Unit) {
        val vtable = observerVtable ?: error("observer callbacks not registered")
        forward(observerRefs, ptr, status, { vtable.uniffiFree!!.callback(it) }) { handle, out, callStatus ->
            call(vtable, handle, out, callStatus)
        }
    }

    private fun stateMachineObserver(ptr: Pointer, status: UniffiRustCallStatus, call: (UniffiVTableCallbackInterfaceStateMachineObserver, Long, Pointer, UniffiRustCallStatus) -> Unit) {
        val vtable = stateMachineObserverVtable ?: error("state machine observer callbacks not registered")
        forward(stateMachineObserverRefs, ptr, status, { vtable.uniffiFree!!.callback(it) }) { handle, out, callStatus ->
            call(vtable, handle, out, callStatus)
        }
    }

    override fun uniffi_welverio_player_fn_clone_observer(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer =
        retain(observerRefs, ptr)

    override fun uniffi_welverio_player_fn_free_observer(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        release(observerRefs, ptr) { observerVtable?.uniffiFree?.callback(it) }
    }

    override fun uniffi_welverio_player_fn_method_observer_on_complete(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onComplete!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_frame(ptr: Pointer, frame_no: Float, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onFrame!!.callback(h, frame_no, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_load(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onLoad!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_load_error(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onLoadError!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_loop(ptr: Pointer, loop_count: Int, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onLoop!!.callback(h, loop_count, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_pause(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onPause!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_play(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onPlay!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_render(ptr: Pointer, frame_no: Float, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onRender!!.callback(h, frame_no, o, s) }

    override fun uniffi_welverio_player_fn_method_observer_on_stop(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        observer(ptr, uniffi_out_err) { v, h, o, s -> v.onStop!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_clone_statemachineobserver(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer =
        retain(stateMachineObserverRefs, ptr)

    override fun uniffi_welverio_player_fn_free_statemachineobserver(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        release(stateMachineObserverRefs, ptr) { stateMachineObserverVtable?.uniffiFree?.callback(it) }
    }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_boolean_input_value_change(ptr: Pointer, input_name: RustBuffer.ByValue, old_value: Byte, new_value: Byte, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onBooleanInputValueChange!!.callback(h, input_name, old_value, new_value, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_custom_event(ptr: Pointer, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onCustomEvent!!.callback(h, message, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_error(ptr: Pointer, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onError!!.callback(h, message, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_input_fired(ptr: Pointer, input_name: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onInputFired!!.callback(h, input_name, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_numeric_input_value_change(ptr: Pointer, input_name: RustBuffer.ByValue, old_value: Float, new_value: Float, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onNumericInputValueChange!!.callback(h, input_name, old_value, new_value, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_start(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onStart!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_state_entered(ptr: Pointer, entering_state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onStateEntered!!.callback(h, entering_state, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_state_exit(ptr: Pointer, leaving_state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onStateExit!!.callback(h, leaving_state, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_stop(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onStop!!.callback(h, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_string_input_value_change(ptr: Pointer, input_name: RustBuffer.ByValue, old_value: RustBuffer.ByValue, new_value: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onStringInputValueChange!!.callback(h, input_name, old_value, new_value, o, s) }

    override fun uniffi_welverio_player_fn_method_statemachineobserver_on_transition(ptr: Pointer, previous_state: RustBuffer.ByValue, new_state: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        stateMachineObserver(ptr, uniffi_out_err) { v, h, o, s -> v.onTransition!!.callback(h, previous_state, new_state, o, s) }
}
