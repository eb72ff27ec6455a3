/*
 * Immutable pair of a result value and its AnimationStateHolder; the scroll animators cast any
 * non-suspended result to this type.
 */
package app.scroll;

import app.animation.AnimationStateHolder;

public final class ScrollState {
    public final Object value;
    public final AnimationStateHolder animationSpec;

    public ScrollState(Object value, AnimationStateHolder animationSpec) {
        this.value = value;
        this.animationSpec = animationSpec;
    }

    public final Object getValue() {
        return this.value;
    }

    public final AnimationStateHolder getAnimationSpec() {
        return this.animationSpec;
    }

    /**
     * Returns the same holder as getAnimationSpec, under the name Kotlin destructuring uses for
     * the second element.
     */
    public final AnimationStateHolder component2() {
        return this.animationSpec;
    }
}
