/*
 * Supplies a composable body that emits no UI; when it runs, it only opens and closes a trace
 * section if tracing is active. When the low two bits of changed equal 2 and the composer is
 * skipping, it calls skipToGroupEnd instead. The two-argument bridge unboxes the int and returns
 * Unit.
 */
package app.compose.collapsing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TabLayoutLambda implements Function2 {
    public static final TabLayoutLambda instance = new TabLayoutLambda();

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1355618958, changed, -1, "valvano.components.compose.ComposableSingletons$TabLayoutKt.lambda$-1355618958.<anonymous> (TabLayout.kt:125)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
