/*
 * Shows or hides a view and can fade it within its parent. The pair gives visibility first and
 * whether to animate second.
 */
package calendar

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

class ViewTransitionHolder(
    private val transitionIn: Transition = Fade(Fade.IN),
    private val transitionOut: Transition = Fade(Fade.OUT)
) {

    fun applyVisibility(view: View?, parent: ViewGroup, showAndAnim: Pair<Boolean, Boolean>) {
        val (showView, animate) = showAndAnim
        view ?: return
        if (animate) {
            // Ends any running transitions on the parent so that a new fade starts from the
            // current state.
            TransitionManager.endTransitions(parent)
            val transition = if (showView) transitionIn else transitionOut
            transition.removeTarget(view)
            // Showing fades in over 230 ms; hiding fades out over 180 ms.
            transition.setDuration(if (showView) FADE_DURATION else SLIDE_DURATION)
            transition.addTarget(view)
            TransitionManager.beginDelayedTransition(parent, transition)
        }
        // INVISIBLE keeps the view's layout space while it is hidden.
        view.visibility = if (showView) View.VISIBLE else View.INVISIBLE
    }

    private companion object {
        const val FADE_DURATION = 230L
        const val SLIDE_DURATION = 180L
    }
}
