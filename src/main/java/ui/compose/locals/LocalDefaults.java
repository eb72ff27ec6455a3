package ui.compose.locals;

import o0.H_2;
import o0.b1_2;

public abstract class LocalDefaults {
    /**
     * Both factories return null, so code that reads either default must handle null.
     */
    public static final b1_2 defaultLocal = H_2.h(null, () -> createDefault(), 1, null);
    public static final b1_2 fallbackLocal = H_2.h(null, () -> createFallback(), 1, null);

    public static final b1_2 getDefaultLocal() {
        return defaultLocal;
    }

    public static final b1_2 getFallbackLocal() {
        return fallbackLocal;
    }

    public static final SuspendBlock createDefault() {
        return null;
    }

    public static final SuspendBlock createFallback() {
        return null;
    }
}
