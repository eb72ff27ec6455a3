/*
 * Stateless composable body that draws nothing. While Compose tracing is on, it only emits a begin
 * and an end trace event. ViewStateConsumerSingletons wraps its INSTANCE under the key -449789164,
 * which is the same key this class uses in its trace call.
 */
package app.viewstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ViewStateConsumerLambda implements Function2 {
    public static final ViewStateConsumerLambda INSTANCE = new ViewStateConsumerLambda();

        public final void render(Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer reports skipping, the group is
        // skipped and nothing else runs, tracing included.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-449789164, changed, -1, "eu.ralravik.core.ui.compose.viewstate.ComposableSingletons$ViewStateConsumerKt.lambda$-449789164.<anonymous> (ViewStateConsumer.kt:33)");
        }
        if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
