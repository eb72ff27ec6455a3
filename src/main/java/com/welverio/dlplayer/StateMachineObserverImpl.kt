/*
 * Wraps a native state machine observer reached through a JNA pointer, and forwards each observer
 * event (start, stop, transitions, state entry and exit, input changes, custom events, errors) to
 * a matching native function. Every forwarding method runs through callWithPointer. It raises an
 * atomic call counter, clones the pointer for the native call, and lowers the count again
 * afterwards. The counter starts at 1 for the owner, and destroy or close removes that share once.
 * Whichever decrement reaches zero runs the cleaner action that frees the native object, so
 * closing while calls are running defers the free to the last call.
 */
package com.welverio.dlplayer

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class StateMachineObserverImpl : Disposable, AutoCloseable, StateMachineObserver {

    /**
     * Null only for objects built with the NoPointer constructor.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Lets destroy take effect once, so the owner's initial share is removed only once even if
     * close and destroy are both called.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, the owner's share, and each running call adds one; zero means destroyed, and
     * callWithPointer then refuses new calls.
     */
    private val callCounter = AtomicLong(1L)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action holds only the pointer, not this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Reads the field just set to null, so the registered action gets no pointer and its run
        // does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Runs block with a cloned pointer while holding a reference on the call counter.
    @Throws(IllegalStateException::class)
    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Compare-and-set loop: read, validate, then retry if another thread changed the count in
        // between. Example: two threads both read 2; one sets 3, the other's compareAndSet fails,
        // it rereads 3 and sets 4.
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Rejects the increment before current + 1 would wrap around to Long.MIN_VALUE.
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Now we know the value is 'good', we increment it by one
            val incremented = current + 1
            if (callCounter.compareAndSet(current, incremented)) {
                break
            }
        } while (true)

        try {
            // Cloning happens only after the increment, so a concurrent destroy cannot bring the
            // count to zero and free the native object during the clone or the call.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement matches the increment made above
            if (callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran during this call. Example: the count is 2 during the
                // call, destroy makes it 1, and this decrement makes it 0, so the free happens
                // here.
                cleanable.clean()
            }
        }
    }

    /**
     * Only close is synchronized; destroy relies on wasDestroyed alone for single execution.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only if no call is in progress; otherwise the last callWithPointer to
                // finish does the clean.
                cleanable.clean()
            }
        }
    }

    /**
     * Each argument is lowered to its FFI form. The receiver it is the clone made in
     * callWithPointer, and status is the call-status parameter supplied by uniffiRustCall.
     */
    override fun onBooleanInputValueChange(`inputName`: String, `oldValue`: Boolean, `newValue`: Boolean) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_boolean_input_value_change(
                    it,
                        FfiConverterString.lower(`inputName`),
                        FfiConverterBoolean.lower(`oldValue`),
                        FfiConverterBoolean.lower(`newValue`),
                        status
                )
            }
        }
    override fun onCustomEvent(`message`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_custom_event(
                    it,
                        FfiConverterString.lower(`message`),
                        status
                )
            }
        }
    override fun onError(`message`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_error(
                    it,
                        FfiConverterString.lower(`message`),
                        status
                )
            }
        }
    override fun onInputFired(`inputName`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_input_fired(
                    it,
                        FfiConverterString.lower(`inputName`),
                        status
                )
            }
        }
    /**
     * Same pattern as the boolean variant, with the values lowered through FfiConverterFloat.
     */
    override fun onNumericInputValueChange(`inputName`: String, `oldValue`: Float, `newValue`: Float) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_numeric_input_value_change(
                    it,
                        FfiConverterString.lower(`inputName`),
                        FfiConverterFloat.lower(`oldValue`),
                        FfiConverterFloat.lower(`newValue`),
                        status
                )
            }
        }
    /**
     * Passes only the cloned pointer and status, since this event carries no data.
     */
    override fun onStart() =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_start(
                    it,
                        status
                )
            }
        }
    override fun onStateEntered(`enteringState`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_state_entered(
                    it,
                        FfiConverterString.lower(`enteringState`),
                        status
                )
            }
        }
    override fun onStateExit(`leavingState`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_state_exit(
                    it,
                        FfiConverterString.lower(`leavingState`),
                        status
                )
            }
        }
    override fun onStop() =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_stop(
                    it,
                        status
                )
            }
        }
    /**
     * All three strings are lowered separately, in the order inputName, oldValue, newValue.
     */
    override fun onStringInputValueChange(`inputName`: String, `oldValue`: String, `newValue`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_string_input_value_change(
                    it,
                        FfiConverterString.lower(`inputName`),
                        FfiConverterString.lower(`oldValue`),
                        FfiConverterString.lower(`newValue`),
                        status
                )
            }
        }
    /**
     * Passes the previous state first, then the new state.
     */
    override fun onTransition(`previousState`: String, `newState`: String) =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_welverio_player_fn_method_statemachineobserver_on_transition(
                    it,
                        FfiConverterString.lower(`previousState`),
                        FfiConverterString.lower(`newState`),
                        status
                )
            }
        }

    /**
     * pointer!! throws NullPointerException for objects built with NoPointer, so every forwarding
     * method fails on them.
     */
    @Throws(InternalException::class)
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_welverio_player_fn_clone_statemachineobserver(pointer!!, status)
        }
    }

    /**
     * Holds only the raw pointer, so running it does not need the wrapper object.
     */
    public class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer skips the native free entirely.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_welverio_player_fn_free_statemachineobserver(ptr, status)
                }
            }
        }
    }

    public companion object

}
