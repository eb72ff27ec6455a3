package app.resources5;

import V1.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import q.Q_2;

/**
 * Static wrappers that resolve resource ids against the given Context.
 */
public abstract class ResourceLookup {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return b_2.e(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return Q_2.g().i(context, resId);
    }

}
