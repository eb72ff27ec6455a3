package app.menu.ui;

import mD.n_2;

import w0.h_2;

/**
 * Holds the divider lambda, created once when the class loads and reused by every menu.
 */
public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * This field is not final, so reassigning it changes what every later addDivider call inserts.
     */
    public static n_2 lambda = h_2.c(
            -355168742,
            false,
            MenuUiLambda.INSTANCE
    );

    public final n_2 getLambda() {
        return lambda;
    }
}
