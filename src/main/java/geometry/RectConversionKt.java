/*
 * Copies a MutableRect's four edges into a new Compose Rect; later edits don't reach it.
 */
package geometry;

import androidx.compose.ui.geometry.Rect;

public abstract class RectConversionKt {
    public static final Rect toRect(MutableRect mutableRect) {
        return new Rect(mutableRect.getLeft(), mutableRect.getTop(), mutableRect.getRight(), mutableRect.getBottom());
    }
}
