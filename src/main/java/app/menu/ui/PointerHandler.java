package app.menu.ui;

import V0.L_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import cD.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pointer input handler that runs the gesture detection with the given block.
 */
public final class PointerHandler implements PointerInputEventHandler {

    /**
     * Fixed at construction, with one instance for each pointerInput call.
     */
    public final Function1 handler;

    public PointerHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(L_2 itemwrapper, c_2 arg1) {
        // The result is compared by reference with ==, so only that exact object is returned
        // unchanged.
        Object result = W.a_2.c(itemwrapper, handler, arg1);
        // The marker value is returned as is; any other result completes with Unit.
        if (result == dD.c_2.g()) {
            return result;
        }
        return Unit.a;
    }
}
