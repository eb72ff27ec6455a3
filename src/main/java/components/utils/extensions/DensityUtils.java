/*
 * Converts between dp and px using the system display density; the int versions truncate, so at
 * density 2.75, 3 dp gives 8 px.
 */
package components.utils.extensions;

import android.content.res.Resources;

public abstract class DensityUtils {
    public static final int dpToPxInt(int i) {
        return (int) dpToPx(i);
    }

    public static final int pxToDp(int i) {
        return (int) (i / Resources.getSystem().getDisplayMetrics().density);
    }

    public static final float dpToPx(int i) {
        return i * Resources.getSystem().getDisplayMetrics().density;
    }
}
