package size

import android.view.View

/**
 * A class representing the state of visibility for a view.
 */
class ViewVisibility(override val view: View, override val isVisible: Boolean) :
    ViewVisibilityState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equal only when both the view and its visibility flag match; hashCode combines the same
        // two fields.
        return other is ViewVisibility && view == other.view && isVisible == other.isVisible
    }

    override fun hashCode(): Int {
        return view.hashCode() * 31 + isVisible.hashCode()
    }
}
