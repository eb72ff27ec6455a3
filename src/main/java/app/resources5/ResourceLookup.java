/*
 * Static resource helpers. Color state lists come through ContextCompat, while drawables come
 * through the shared ResourceManagerInternal instance returned by get(), with the context passed
 * along.
 */
package app.resources5;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public abstract class ResourceLookup {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

}
