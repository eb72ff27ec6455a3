package app.netstate;

import ME.Q_2;
import ME.T_2;

import kotlin.Unit;

/**
 * Every handler returns Unit.a at once and ignores its lock or message, so nothing is ever
 * handled.
 */
public final class NoOpPanelController implements NetworkStateManager {
    public static final NoOpPanelController INSTANCE = new NoOpPanelController();
    /**
     * Shared static values, created once with FALSE and never changed by this class, so every
     * caller sees false for both.
     */
    public static final Q_2 hiddenState = T_2.a(Boolean.FALSE);
    public static final Q_2 expandedState = T_2.a(Boolean.FALSE);

    public NoOpPanelController() {
    }

    @Override // app.netstate.NetworkStateManager
    public Object handleMessage(String str, cD.c_2 continuation) {
        return Unit.a;
    }

    @Override // app.netstate.NetworkStateManager
    public Q_2 getHiddenState() {
        return hiddenState;
    }

    @Override // app.netstate.NetworkStateManager
    public Q_2 getExpandedState() {
        return expandedState;
    }

    @Override // app.netstate.NetworkStateManager
    public Object handleEvent(StateLockRegistry.StateLock stateLock, cD.c_2 continuation) {
        return Unit.a;
    }

    @Override // app.netstate.NetworkStateManager
    public Object handleSwipe(StateLockRegistry.StateLock stateLock, cD.c_2 continuation) {
        return Unit.a;
    }

    @Override // app.netstate.NetworkStateManager
    public Object handleDismiss(StateLockRegistry.StateLock stateLock, cD.c_2 continuation) {
        return Unit.a;
    }

    @Override // app.netstate.NetworkStateManager
    public Object handleRetry(StateLockRegistry.StateLock stateLock, cD.c_2 continuation) {
        return Unit.a;
    }
}
