/*
 * Holds four spacing and size constants converted from dp through DpConverter. They can be read as
 * statics or through getters on the shared instance.
 */
package app.match.odds;

public final class SpacingTokens {

    public static final SpacingTokens INSTANCE = new SpacingTokens();
    public static final float borderWidth = units.DpConverter.toDp(2);
    public static final float smallSpacing = units.DpConverter.toDp(12);
    /**
     * This has the same value as borderWidth but is a separate field, so changing one leaves the
     * other as it is.
     */
    public static final float dividerWidth = units.DpConverter.toDp(2);
    public static final float iconSize = units.DpConverter.toDp(28);

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final float getSmallSpacing() {
        return smallSpacing;
    }

    public final float getDividerWidth() {
        return dividerWidth;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
