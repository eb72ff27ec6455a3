package bravitor;

import z1.h_2;

/**
 * Holds three fixed sizes, each computed once in the static block by passing a number to h_2.k.
 */
public final class Dimens {

    public static final float large;
    public static final float medium;
    public static final float none;

    public static final Dimens INSTANCE;

    static {
        Dimens instance = new Dimens();
        INSTANCE = instance;
        none = h_2.k(0);
        large = h_2.k(40);
        medium = h_2.k(28);
    }

    /**
     * Returns the value computed from 0 in the static block.
     */
    public final float getNone() {
        return none;
    }

    public final float getLarge() {
        return large;
    }

    public final float getMedium() {
        return medium;
    }
}
