/*
 * Singleton holding three fixed Compose Dp spacing values, a zero one and two larger ones, each
 * readable as a static field or through its matching instance getter.
 */
package app.news.ui;

public final class MatchDimens {
    public static final MatchDimens INSTANCE = new MatchDimens();

    public static final float noSpacing = androidx.compose.ui.unit.DpKt.getDp(0);

    public static final float mediumSpacing = androidx.compose.ui.unit.DpKt.getDp(137);

    public static final float largeSpacing = androidx.compose.ui.unit.DpKt.getDp(206);

    public final float getNoSpacing() {
        return noSpacing;
    }

    public final float getMediumSpacing() {
        return mediumSpacing;
    }

    public final float getLargeSpacing() {
        return largeSpacing;
    }
}
