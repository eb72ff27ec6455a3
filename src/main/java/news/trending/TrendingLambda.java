/*
 * A stateless Compose lambda body that renders NewsTrendingComponentSkeleton unless Compose
 * reports that the call can be skipped. Its trace key, -1114337926, matches the key used in
 * TrendingSingletons.
 */
package news.trending;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.news.ui.NewsTrendingComponentKt;

public final class TrendingLambda implements Function2 {
    public static final TrendingLambda INSTANCE = new TrendingLambda();

    public final void renderTrending(Composer composer, int changed) {
        // Only the low two bits of changed are checked. With changed 2 and a skipping composer,
        // rendering is skipped; with changed 3, or 2 while not skipping, the skeleton is rendered.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace events are emitted only while tracing is in progress, and
            // both surround the single render call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1114337926, changed, -1, "eu.ralravik.news.trending.ComposableSingletons$NewsTrendingViewStateConsumerKt.lambda$-1114337926.<anonymous> (NewsTrendingViewStateConsumer.kt:27)");
            }
            NewsTrendingComponentKt.NewsTrendingComponentSkeleton(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Accepts any Number for changed and always returns Unit.INSTANCE.
        renderTrending((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
