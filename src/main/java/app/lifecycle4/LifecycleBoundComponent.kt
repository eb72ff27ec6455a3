/*
 * Lets a subclass react to a host LifecycleOwner's events while exposing that same lifecycle as
 * its own. Events reach the open on-hooks only after startObserving attaches the internal
 * observer. The hooks update currentState, onDestroyed detaches the observer, and onStopped
 * cancels and replaces the coroutine scope that getScope builds lazily. Subclasses that override a
 * hook should call super to keep this bookkeeping.
 */
package app.lifecycle4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Follows the owner's lifecycle and keeps a lazily created coroutine scope
 * that is cancelled when the owner stops.
 */
abstract class LifecycleBoundComponent(
    private val owner: LifecycleOwner,
    private val dispatchers: CoroutineDispatchers
) : LifecycleOwner {

    companion object {
        /**
         * SupervisorJob keeps one failed child coroutine from cancelling the scope and its sibling
         * coroutines.
         */
        fun createScope(dispatchers: CoroutineDispatchers): CoroutineScope {
            return CoroutineScope(
                dispatchers.dispatcher() + SupervisorJob()
            )
        }
    }

    override val lifecycle: Lifecycle = owner.lifecycle

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            this@LifecycleBoundComponent.onCreated()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            this@LifecycleBoundComponent.onDestroyed()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            this@LifecycleBoundComponent.onPaused()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            this@LifecycleBoundComponent.onResumed()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            this@LifecycleBoundComponent.onStarted()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            this@LifecycleBoundComponent.onStopped()
        }
    }

    /**
     * Declared var so onStopped can swap in a new Lazy; the scope is built on the first getScope
     * call, not at construction.
     */
    private var scope: Lazy<CoroutineScope> = lazy { createScope(dispatchers) }

    var observing: Boolean = false

    var currentState: Lifecycle.State = Lifecycle.State.INITIALIZED
        protected set

    /**
     * The flag keeps the observer from being added twice. With a LifecycleRegistry, attaching it
     * late still delivers the events the owner has already passed.
     */
    fun startObserving() {
        if (observing) return
        observing = true
        lifecycle.addObserver(lifecycleObserver)
    }

    fun stopObserving() {
        if (!observing) return
        observing = false
        lifecycle.removeObserver(lifecycleObserver)
    }

    fun getScope(): CoroutineScope = scope.value

    open fun onCreated() {
        currentState = Lifecycle.State.CREATED
    }

    open fun onDestroyed() {
        currentState = Lifecycle.State.DESTROYED
        // Detaching here means startObserving must be called again before any further events
        // arrive.
        stopObserving()
    }

    open fun onPaused() {
        // Pausing steps back from RESUMED to STARTED, which matches the state the owner is left
        // in.
        currentState = Lifecycle.State.STARTED
    }

    open fun onResumed() {
        currentState = Lifecycle.State.RESUMED
    }

    open fun onStarted() {
        currentState = Lifecycle.State.STARTED
    }

    open fun onStopped() {
        currentState = Lifecycle.State.INITIALIZED
        // Only a scope that was actually created needs cancelling.
        if (scope.isInitialized()) {
            // The cancel touches the scope's context only; a fresh Lazy takes its place, so
            // getScope() after a stop builds a new scope.
            getScope().coroutineContext.cancel()
            scope = lazy { createScope(dispatchers) }
        }
    }
}
