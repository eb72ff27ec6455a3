/*
 * Base for ripple nodes that sends drawing and interactions to one RippleAnimation, built from the
 * bounded flag and an alpha source; subclasses start and end ripples for each press.
 */
package ui.ripple;

import D.d0_2;

import JE.N_2;

import o0.i2_2;

public abstract class RippleNode implements d0_2 {
    public final boolean bounded;
    public final RippleAnimation animation;

    public RippleNode(boolean bounded, i2_2 rippleAlpha) {
        this.bounded = bounded;
        // The lambda reads rippleAlpha.getValue() each time it runs, so the animation sees later
        // alpha values rather than the one present at construction.
        this.animation = new RippleAnimation(bounded, () -> currentAlpha(rippleAlpha));
    }

    public abstract void startRipple(H.n_2.b_2 press, N_2 coroutineScope);

    public abstract void endRipple(H.n_2.b_2 press);

    public static final RippleAlpha currentAlpha(i2_2 rippleAlpha) {
        return (RippleAlpha) rippleAlpha.getValue();
    }

    // An unspecified (NaN) radius falls back to the size-based default.
    public final void drawRipple(K0.f_2 drawScope, float radius, long color) {
        // An explicit radius goes through drawScope.z1 first; the computed fallback uses
        // drawScope.c() as the size.
        animation.b(drawScope, Float.isNaN(radius) ? RippleRadii.computeRadius(drawScope, this.bounded, drawScope.c()) : drawScope.z1(radius), color);

    }

    public final void handleInteraction(H.i_2 interaction, N_2 scope) {
        animation.c(interaction, scope);
    }
}
