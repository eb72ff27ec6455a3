/*
 * Reads dialog window insets from theme attributes and wraps a drawable with them. readInsets
 * resolves each side from the styled attributes, falling back to a dimension resource for that
 * side, and returns a Rect. createInsetDrawable later turns that Rect into an InsetDrawable with
 * the same four values.
 */
package app.dialog3;

import com.google.android.material.internal.ThemeEnforcement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import app.resources4.DimenIds;
import app.resources4.ResourceIds;

public abstract class DialogInsets {
    public static Rect readInsets(Context context, int i, int i2) {
        // The two int arguments go to obtainStyledAttributes as its default style attribute and
        // default style resource.
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(context, null, ResourceIds.dialogAttrs, i, i2);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(ResourceIds.dialogInsetLeft, context.getResources().getDimensionPixelSize(DimenIds.insetLeft));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(ResourceIds.dialogInsetTop, context.getResources().getDimensionPixelSize(DimenIds.insetTop));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(ResourceIds.dialogInsetRight, context.getResources().getDimensionPixelSize(DimenIds.insetRight));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(ResourceIds.dialogInsetBottom, context.getResources().getDimensionPixelSize(DimenIds.insetBottom));
        // The array is recycled before the direction check, and none of its values are read after
        // this point.
        obtainStyledAttributes.recycle();
        // Right-to-left layouts swap the start and end insets.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            // Example: a theme left of 16 and right of 24 gives Rect(24, top, 16, bottom).
            return new Rect(dimensionPixelSize3, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize4);
        }
        return new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
    }

    public static InsetDrawable createInsetDrawable(Drawable drawable, Rect rect) {
        return new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom);
    }
}
