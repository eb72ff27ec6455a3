/*
 * Compose helpers that scale a float by the density from the current composition's LocalDensity to
 * get pixels; getToPx builds on getToPxF. Both must be called from composable code with the
 * caller's Composer, and their start and end group calls must stay paired.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/* compiled from: DpExt.kt */
public abstract class DpExtKt {
    public static final float getToPxF(float f, Composer $composer, int $changed) {
        $composer.startReplaceGroup(1098088565);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1098088565, $changed, -1, "eu.ralravik.core.ui.compose.<get-toPxF> (DpExt.kt:8)");
        }
        // Multiplies by the density; for example, 10f at density 2.5 gives 25f.
        float px = f * ((Density) $composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return px;
    }

    public static final int getToPx(float f, Composer $composer, int $changed) {
        $composer.startReplaceGroup(834930132);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(834930132, $changed, -1, "eu.ralravik.core.ui.compose.<get-toPx> (DpExt.kt:12)");
        }
        // The int cast truncates toward zero, so 27.5f becomes 27; only the bits of $changed kept
        // by mask 14 are passed on.
        int px = (int) getToPxF(f, $composer, $changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return px;
    }
}
