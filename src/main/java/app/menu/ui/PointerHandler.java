package app.menu.ui;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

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
    public final Object invoke(PointerInputScope itemwrapper, Continuation arg1) {
        // The result is compared by reference with ==, so only that exact object is returned
        // unchanged.
        Object result = androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt.onRightClickDown(itemwrapper, handler, arg1);
        // The marker value is returned as is; any other result completes with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
