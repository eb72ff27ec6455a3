/*
 * Holds two size constants converted from dp through DpConverter. They can be read as statics or
 * through getters on the shared instance.
 */
package app.match.odds;

public final class SizeTokens {

    public static final SizeTokens INSTANCE = new SizeTokens();
    public static final float mediumSize = units.DpConverter.toDp(32);
    public static final float largeSize = units.DpConverter.toDp(60);

    public final float getLargeSize() {
        return largeSize;
    }

    public final float getMediumSize() {
        return mediumSize;
    }
}
