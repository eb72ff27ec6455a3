package app.news.ui;

/**
 * Spacing values in dp, computed once when the class loads.
 */
public final class MatchDimens {
    public static final MatchDimens INSTANCE = new MatchDimens();

    public static final float noSpacing = units.DpKt.getDp(0);

    public static final float mediumSpacing = units.DpKt.getDp(137);

    public static final float largeSpacing = units.DpKt.getDp(206);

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
