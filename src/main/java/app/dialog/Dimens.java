/*
 * Exposes a fixed dialog height, computed once at class load by passing 140 through
 * DpConverter.toDp.
 */
package app.dialog;

import units.DpConverter;

public final class Dimens {

    public static final float defaultHeight = DpConverter.toDp(2 * 70);

    public static final Dimens instance = new Dimens();

    public final float getHeight() {
        return defaultHeight;
    }
}
