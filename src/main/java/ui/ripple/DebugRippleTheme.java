/*
 * Returns a fixed ripple color and alpha set, both derived from p0_2.b.a() with lightTheme set to
 * true, through one shared instance. Each method runs between composer.V and composer.P with the
 * same int. When o0.w_2.L() is true, it also runs between o0.w_2.U and o0.w_2.T.
 */
package ui.ripple;

import I0.p0_2;

import o0.m_2;

public final class DebugRippleTheme implements RippleTheme {
    public static final DebugRippleTheme instance = new DebugRippleTheme();

    @Override
    public long defaultColor(m_2 composer, int index) {
        composer.V(2042140174);
        if (o0.w_2.L()) {
            o0.w_2.U(2042140174, index, -1, "androidx.compose.material.ripple.DebugRippleTheme.defaultColor (RippleTheme.kt:237)");
        }
        // With lightTheme true, colorFor returns its input unchanged, so the result is p0_2.b.a()
        // itself.
        long color = RippleTheme.Companion.colorFor(p0_2.b.a(), true);
        if (o0.w_2.L()) {
            o0.w_2.T();
        }
        composer.P();
        return color;
    }

    @Override
    public RippleAlpha rippleAlpha(m_2 composer, int index) {
        composer.V(-1629816343);
        if (o0.w_2.L()) {
            o0.w_2.U(-1629816343, index, -1, "androidx.compose.material.ripple.DebugRippleTheme.rippleAlpha (RippleTheme.kt:242)");
        }
        // With lightTheme true, this gives the high set when q0_2.i of the color is above 0.5, and
        // the medium set otherwise.
        RippleAlpha rippleAlpha = RippleTheme.Companion.rippleAlphaFor(p0_2.b.a(), true);
        if (o0.w_2.L()) {
            o0.w_2.T();
        }
        composer.P();
        return rippleAlpha;
    }
}
