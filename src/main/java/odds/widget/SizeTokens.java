package odds.widget;

import z1.h_2;

public final class SizeTokens {

    public static final SizeTokens INSTANCE = new SizeTokens();

    /**
     * Fixed size, held as a float in the units that h_2.k returns.
     */
    public static final float large = h_2.k(64);

    public final float getLarge() {
        return large;
    }
}
