/*
 * A stateless Compose lambda body that calls D_2.a unless Compose reports that the call can be
 * skipped. Its trace key, -18063617, matches the key in TabRowSingletons.
 */
package tabs3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.D_2;

public final class TabRowPreviewLambda implements Function2 {
    public static final TabRowPreviewLambda INSTANCE = new TabRowPreviewLambda();

    public final void renderTabRow(Composer composer, int changed) {
        // Skips only when changed & 3 equals 2 and the composer is skipping; for example, changed
        // 6 skips if skipping, and changed 1 always renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-18063617, changed, -1, "eu.ralravik.core.ui.compose.custom.ComposableSingletons$PrimaryScrollableTabRowKt.lambda$-18063617.<anonymous> (PrimaryScrollableTabRow.kt:103)");
            }
            // This call is wrapped by the trace start and end, which run only while tracing is in
            // progress.
            D_2.a(null, 0.0F, 0L, composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderTabRow((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
