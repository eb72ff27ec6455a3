/*
 * Holds one size of 72 dp, available both as a constant and through the singleton's getter.
 */
package app.ui.dimens5;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {

    public static final float DEFAULT_SIZE = DpKt.getDp(72);

    public static final Dimens INSTANCE = new Dimens();

    public float getSize() {
        return DEFAULT_SIZE;
    }
}
