/*
 * Provides one fixed Compose size of 60 dp, computed once in the static initializer and read
 * through a singleton getter.
 */
package matchui;

import androidx.compose.ui.unit.DpKt;

public final class SingleSizeTokens {
    public static final SingleSizeTokens INSTANCE = new SingleSizeTokens();
    public static final float SIZE;


    public final float getSize() {
        return SIZE;
    }

    static {
        SIZE = DpKt.getDp(60);
    }
}
