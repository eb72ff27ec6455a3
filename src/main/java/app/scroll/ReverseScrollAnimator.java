/*
 * Animates a scroll through ScrollAnimationHelper.runAnimationWithVelocity, passing the raw offset
 * along with a signed distance that has the offset's magnitude and the velocity's sign. animate
 * unboxes its Number arguments to floats and delegates to animateFloat. The result is either the
 * coroutine suspension marker or a ScrollState.
 */
package app.scroll;

import app.animation.AnimationSpecFactory;
import app.animation.AnimationStateHolder;
import app.animation.AnimationStates;
import app.coroutine.CoroutineMarkers;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

public final class ReverseScrollAnimator implements ScrollAnimator {
    public final AnimationSpecFactory spec;

    public ReverseScrollAnimator(AnimationSpecFactory animationSpecFactory) {
        this.spec = animationSpecFactory;
    }

    @Override
    public Object animate(ScrollScope scrollScope, Object object, Object object2, Function1 function1, Continuation continuation) {
        // Both boxed arguments must be Number instances, or the casts throw ClassCastException.
        return this.animateFloat(scrollScope, ((Number)object).floatValue(), ((Number)object2).floatValue(), function1, continuation);
    }

    public Object animateFloat(ScrollScope scrollScope, float offset, float velocity, Function1 function1, Continuation continuation) {
        AnimationStateHolder animationStateHolder = AnimationStates.state$default(0.0f, velocity, 0L, 0L, false, 28, null);
        // Example: offset -300 with velocity 5 gives 300, and offset 300 with velocity -5 gives
        // -300; velocity 0 gives 0, since signum(0) is 0.
        Object object = ScrollAnimationHelper.runAnimationWithVelocity(scrollScope, Math.abs(offset) * Math.signum(velocity), offset, animationStateHolder, this.spec, function1, continuation);
        // The suspension marker passes through so the coroutine resumes later; anything else must
        // be a ScrollState or the cast fails.
        return object == CoroutineMarkers.getSuspended() ? object : (ScrollState)object;
    }
}
