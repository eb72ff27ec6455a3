package calendar

import android.view.View
import android.view.ViewGroup
import j5.c_2
import j5.k_2
import j5.s_2

class ViewTransitionHolder(
    private val transitionIn: k_2 = c_2(1),
    private val transitionOut: k_2 = c_2(2)
) {

    /**
     * The pair is (show, animate); a null view does nothing.
     */
    fun applyVisibility(view: View?, parent: ViewGroup, showAndAnim: Pair<Boolean, Boolean>) {
        val (showView, animate) = showAndAnim
        view ?: return
        if (animate) {
            s_2.c(parent)
            val transition = if (showView) transitionIn else transitionOut
            transition.o0(view)
            // Showing uses the 230 ms duration, hiding the 180 ms one.
            transition.t0(if (showView) FADE_DURATION else SLIDE_DURATION)
            transition.f(view)
            s_2.a(parent, transition)
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout.
        view.visibility = if (showView) View.VISIBLE else View.INVISIBLE
    }

    private companion object {
        const val FADE_DURATION = 230L
        const val SLIDE_DURATION = 180L
    }
}
