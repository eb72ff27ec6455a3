package app.matchstatistics;

import androidx.compose.ui.unit.DpKt;

public final class SpacingTokens {

    public static final SpacingTokens INSTANCE = new SpacingTokens();
    /**
     * Every spacing value is built through DpKt.getDp; this one is 8.
     */
    public static final float spacing = DpKt.getDp(8);

    public final float getSpacing() {
        return spacing;
    }
}
