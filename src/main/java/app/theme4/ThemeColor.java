/*
 * Enumerates theme colours. Each colour has a numeric code, a drawable resource id, and a
 * lowercase hyphenated slug that serves as its Identifiable value. fromCode finds a colour by its
 * code, and lookup is built over the same cachedValues array.
 */
package app.theme4;

import keys.Identifiable;

import keys.KeyLookup;

import app.resources3.DrawableIds;

public enum ThemeColor implements Identifiable {
    BLACK(84, DrawableIds.BLACK),
    BLUE(83, DrawableIds.BLUE),
    BLUE_POLKA_DOT(82, DrawableIds.BLUE_POLKA_DOT),
    GOLD(87, DrawableIds.GOLD),
    GREEN(77, DrawableIds.GREEN),
    OCHRE(85, DrawableIds.OCHRE),
    PINK(80, DrawableIds.PINK),
    RAINBOW(89, DrawableIds.RAINBOW),
    RED(81, DrawableIds.RED),
    RED_POLKA_DOT(78, DrawableIds.RED_POLKA_DOT),
    SILVER(88, DrawableIds.SILVER),
    TURQUOISE(86, DrawableIds.TURQUOISE),
    WHITE(79, DrawableIds.WHITE),
    YELLOW(76, DrawableIds.YELLOW);

    public final int code;
    public final int colorRes;
    public final String slug;

    @Override
    public String getValue() {
        return slug;
    }

    ThemeColor(int code, int colorRes) {
        this.code = code;
        this.colorRes = colorRes;
        // The slug comes from the constant name; for example, BLUE_POLKA_DOT becomes
        // "blue-polka-dot".
        this.slug = name().toLowerCase().replace("_", "-");
    }

    public static ThemeColor[] getAll() {
        // Returns a new array on each call, listed in declaration order.
        return new ThemeColor[]{
                BLACK, BLUE, BLUE_POLKA_DOT, GOLD, GREEN, OCHRE, PINK, RAINBOW,
                RED, RED_POLKA_DOT, SILVER, TURQUOISE, WHITE, YELLOW
        };
    }

    public static ThemeColor[] cachedValues = values();
    public static KeyLookup lookup = new KeyLookup(cachedValues, null);

    /**
     * Scans cachedValues in order: fromCode(83) returns BLUE, and a code that no constant has
     * returns null.
     */
    public static ThemeColor fromCode(int code) {
        ThemeColor[] values = cachedValues;
        for (ThemeColor color : values) {
            if (color.code == code) {
                return color;
            }
        }
        return null;
    }

    public int getColorRes() {
        return colorRes;
    }
}
