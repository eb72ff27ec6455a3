package odds.widget;

import z1.h_2;

public final class SpacingTokens {

    public static final SpacingTokens INSTANCE = new SpacingTokens();

    /**
     * Matches gapTiny and gapSmall in DimensionTokens; change them together to keep them
     * consistent.
     */
    public static final float small = h_2.k(5);
    public static final float medium = h_2.k(8);

    public final float getSmall() {
        return small;
    }
}
