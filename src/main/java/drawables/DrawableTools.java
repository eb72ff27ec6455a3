package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers for tinting.
 */
public final class DrawableTools {

    private DrawableTools() {
    }

    /**
     * A tintable copy that doesn't share its state with other users of the resource.
     */
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable).mutate();
    }
}
