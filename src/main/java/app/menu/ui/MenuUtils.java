package app.menu.ui;

import androidx.compose.foundation.contextmenu.ContextMenuState;

/**
 * Utility functions for context menu state.
 */
public abstract class MenuUtils {

    /**
     * Sets the given state to Closed.
     */
    public static final void applyTo(ContextMenuState dimens) {
        // Takes no other input, so every call passes the same constant, and a null dimens throws.
        dimens.setStatus(ContextMenuState.Status.Closed.INSTANCE);
    }
}
