/*
 * Animates a scroll by building an animation state from 0 and the given velocity, then passing it
 * with the offset and the AnimationFactory to ScrollAnimationHelper.runAnimation. animate unboxes
 * its generic arguments to floats and delegates to animateFloat. The result is either the
 * coroutine suspension marker or a finished ScrollState.
 */
package app.scroll;

import app.animation.AnimationFactory;
import app.animation.AnimationStates;
import app.coroutine.CoroutineMarkers;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

/**
 * A scroll animator that uses a specific animation spec.
 */
public final class FloatScrollAnimator implements ScrollAnimator {

    /**
     * The animation spec.
     */
    public final AnimationFactory spec;

    /**
     * Creates a new FloatScrollAnimator with the given spec.
     *
     * @param spec The animation spec.
     */
    public FloatScrollAnimator(AnimationFactory spec) {
        this.spec = spec;
    }

    @Override
    public Object animate(ScrollScope scrollScope, Object object, Object object2, Function1 function1, Continuation continuation) {
        // Both boxed arguments must be Number instances, or the casts throw ClassCastException.
        return animateFloat(scrollScope, ((Number) object).floatValue(), ((Number) object2).floatValue(), function1, continuation);
    }

    public Object animateFloat(ScrollScope scrollScope, float offset, float velocity, Function1 function1, Continuation continuation) {
        Object object = ScrollAnimationHelper.runAnimation(scrollScope, offset, AnimationStates.state$default(0.0f, velocity, 0L, 0L, false, 28, null), spec, function1, continuation);
        // The suspension marker is returned unchanged so the coroutine can resume later; any other
        // result is cast to ScrollState, so runAnimation must finish with one.
        return object == CoroutineMarkers.getSuspended() ? object : (ScrollState) object;
    }

}
