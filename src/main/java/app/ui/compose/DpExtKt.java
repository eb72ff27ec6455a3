package app.ui.compose;

import c1.i0_2;

import o0.m_2;
import o0.w_2;

/* compiled from: DpExt.kt */
public abstract class DpExtKt {
    /**
     * Converts dp to pixels using the current composition density. For example, 8dp at density 2.5
     * gives 20.0.
     */
    public static final float getToPxF(float f, m_2 $composer, int $changed) {
        // The start-group call needs the matching end call below, or the composition groups become
        // unbalanced.
        $composer.V(1098088565);
        if (w_2.L()) {
            w_2.U(1098088565, $changed, -1, "eu.ralravik.core.ui.compose.<get-toPxF> (DpExt.kt:8)");
        }
        float px = f * ((z1.d_2) $composer.G(i0_2.f())).getDensity();
        if (w_2.L()) {
            w_2.T();
        }
        $composer.P();
        return px;
    }

    public static final int getToPx(float f, m_2 $composer, int $changed) {
        $composer.V(834930132);
        if (w_2.L()) {
            w_2.U(834930132, $changed, -1, "eu.ralravik.core.ui.compose.<get-toPx> (DpExt.kt:12)");
        }
        // Only the low two bits of the changed flags belong to the single parameter. The cast
        // truncates, so 20.9 becomes 20.
        int px = (int) getToPxF(f, $composer, $changed & 14);
        if (w_2.L()) {
            w_2.T();
        }
        $composer.P();
        return px;
    }
}
