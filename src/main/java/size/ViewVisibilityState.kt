package size

import android.view.View

/**
 * A view together with whether it is shown.
 */
interface ViewVisibilityState {
    val view: View
    val isVisible: Boolean
}
