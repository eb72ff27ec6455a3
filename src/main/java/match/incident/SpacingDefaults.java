/*
 * Holds one spacing value, DpConverter.toDp(1), computed at class load and returned by getSpacing.
 */
package match.incident;

import units.DpConverter;

public final class SpacingDefaults {
    public static final SpacingDefaults INSTANCE = new SpacingDefaults();
    public static final float spacing = DpConverter.toDp(1);

    public final float getSpacing() {
        return spacing;
    }
}
