package app.news.ui;

/**
 * Spacing values in dp, computed once when the class loads.
 */
public final class MatchDimens {
    public static final MatchDimens INSTANCE = new MatchDimens();

    public static final float noSpacing = units.DpConverter.toDp(0);

    public static final float mediumSpacing = units.DpConverter.toDp(137);

    public static final float largeSpacing = units.DpConverter.toDp(206);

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
