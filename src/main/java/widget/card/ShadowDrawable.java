/*
 * Provides the shadow padding arithmetic. The vertical padding is one and a half times the shadow
 * size, and the horizontal padding equals the shadow size. When corner padding is requested, each
 * adds (1 - cos 45°) times the corner radius, about 0.29 of it.
 */
package widget.card;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {

    /**
     * About 0.7071, computed once when the class loads.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45));


    /**
     * For example, a shadow of 4 and a corner of 8 give 6 + 0.2929 × 8 ≈ 8.34 with corner padding,
     * or 6 without.
     */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius,
                                                 boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - cos45) * cornerRadius);
        } else {
            return maxShadowSize * 1.5f;
        }
    }


    /**
     * For example, a shadow of 4 and a corner of 8 give 4 + 2.34 ≈ 6.34 with corner padding, or
     * just 4 without.
     */
    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius,
                                                   boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - cos45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }
}
