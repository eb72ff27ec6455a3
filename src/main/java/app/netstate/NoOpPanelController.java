/*
 * Implements NetworkStateManager with one shared instance: every lock and message handler
 * completes at once, and both boolean flows are MutableStateFlow values created false that no code
 * in this class writes to.
 */
package app.netstate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;

/**
 * Every handler returns Unit at once and ignores its lock or message, so nothing is ever
 * handled.
 */
public final class NoOpPanelController implements NetworkStateManager {
    /**
     * Shared instance; the constructor is public as well, but every instance returns the same two
     * static flows.
     */
    public static final NoOpPanelController INSTANCE = new NoOpPanelController();
    /**
     * Typed as StateFlow, so callers get a read-only view; hiddenState backs getNetworkFlow and
     * expandedState backs getLoadingFlow.
     */
    public static final StateFlow<Boolean> hiddenState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow<Boolean> expandedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public NoOpPanelController() {
    }

    @Override // app.netstate.NetworkStateManager
    public Object removeTag(String str, Continuation<? super Unit> continuation) {
        // Returning Unit.INSTANCE instead of suspending tells a Kotlin caller the call has already
        // completed.
        return Unit.INSTANCE;
    }

    @Override // app.netstate.NetworkStateManager
    public StateFlow<Boolean> getNetworkFlow() {
        return hiddenState;
    }

    @Override // app.netstate.NetworkStateManager
    public StateFlow<Boolean> getLoadingFlow() {
        return expandedState;
    }

    @Override // app.netstate.NetworkStateManager
    public Object addLoadingLock(StateLockRegistry.StateLock stateLock, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // app.netstate.NetworkStateManager
    public Object removeLoadingLock(StateLockRegistry.StateLock stateLock, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // app.netstate.NetworkStateManager
    public Object addNetworkLock(StateLockRegistry.StateLock stateLock, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override // app.netstate.NetworkStateManager
    public Object removeNetworkLock(StateLockRegistry.StateLock stateLock, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
