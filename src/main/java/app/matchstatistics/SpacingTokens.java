package app.matchstatistics;

import z1.h_2;

public final class SpacingTokens {

    public static final SpacingTokens INSTANCE = new SpacingTokens();
    /**
     * Every spacing value is built through h_2.k; this one is 8.
     */
    public static final float spacing = h_2.k(8);

    public final float getSpacing() {
        return spacing;
    }
}
