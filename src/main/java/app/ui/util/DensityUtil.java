/*
 * Converts between dp and pixels using the system display density, and truncates toward zero
 * wherever an int is returned.
 */
package app.ui.util;

import android.content.res.Resources;

public abstract class DensityUtil {
    public static final float dpToPxFloat(int input) {
        return input * Resources.getSystem().getDisplayMetrics().density;
    }

    public static final int dpToPx(int input) {
        // The cast truncates: at density 2.75, dpToPx(10) gives 27.5 and then 27.
        return (int) dpToPxFloat(input);
    }

    public static final int pxToDp(int input) {
        return (int) (input / Resources.getSystem().getDisplayMetrics().density);
    }
}
