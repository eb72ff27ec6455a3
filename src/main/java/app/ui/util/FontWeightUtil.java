/*
 * Writes a font weight adjustment straight into the given Configuration, changing the caller's own
 * object.
 */
package app.ui.util;

import android.content.res.Configuration;

public abstract class FontWeightUtil {
    public static void setFontWeightAdjustment(Configuration configuration, int adjustment) {
        configuration.fontWeightAdjustment = adjustment;
    }
}
