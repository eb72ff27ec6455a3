package ui.theme;

import o0.H_2;
import o0.b1_2;

/**
 * Holds the composition local for spacings, which has no default.
 */
public abstract class SpacingsProvider {
    public static final b1_2 spacingsLocal = H_2.j(() -> createSpacings());

    /**
     * Reached only when no spacings are provided; it always throws.
     */
    public static final Spacings createSpacings() {
        CompositionLocals.throwMissingLocal("LocalLsSpacings");
        // Never returns normally; the throw satisfies the return type.
        throw new YC.j_2();
    }

    public static final b1_2 getSpacings() {
        return spacingsLocal;
    }
}
