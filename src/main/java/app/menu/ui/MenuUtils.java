package app.menu.ui;

import E.q_2;

/**
 * Utility functions for context menu state.
 */
public abstract class MenuUtils {

    /**
     * Applies the predefined q_2.a_2.a_3 value to the given state.
     */
    public static final void applyTo(q_2 dimens) {
        // Takes no other input, so every call passes the same constant, and a null dimens throws.
        dimens.b(q_2.a_2.a_3.a);
    }
}
