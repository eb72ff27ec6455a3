package app.menu.ui;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Adds pointer input handling to a Modifier.
 */
public abstract class PointerModifiers {

    /**
     * Adds a pointer input modifier keyed on PointerDefaults that runs the handler.
     *
     * @param modifier    the base modifier to chain onto
     * @param handler     block handed to the gesture detection
     * @return            the modified chain with pointer input attached
     */
    public static final Modifier pointerInput(
            Modifier modifier,
            Function1 handler
    ) {
        // Every call passes the same PointerDefaults.INSTANCE key but wraps handler in a new
        // PointerHandler.
        return SuspendingPointerInputFilterKt.pointerInput(
                modifier,
                PointerDefaults.INSTANCE,
                new PointerHandler(handler)
        );
    }
}
