/*
 * Suspend-style scroll animation taking boxed offset and velocity, a step callback and the
 * coroutine continuation.
 */
package app.scroll;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

public interface ScrollAnimator {
    public Object animate(ScrollScope scrollScope, Object offset, Object velocity, Function1 onAnimationStep, Continuation continuation);
}
