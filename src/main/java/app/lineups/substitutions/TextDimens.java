/*
 * Text size from toDp(20), computed once at class initialization and read through the singleton's
 * getter.
 */
package app.lineups.substitutions;

import static units.DpConverter.toDp;

/**
 * Shared text size.
 */
public final class TextDimens {

    public static final TextDimens INSTANCE = new TextDimens();

    public static final float size20 = toDp(20);

    public final float getSize20() {
        return size20;
    }
}
