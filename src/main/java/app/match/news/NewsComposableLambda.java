/*
 * Draws the trending news skeleton, with no modifier argument, as one shared stateless body;
 * invoke casts its two arguments to a composer and an int, calls render, and returns Unit.
 */
package app.match.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.news.ui.NewsTrendingComponentKt;

public final class NewsComposableLambda implements Function2 {
    public static final NewsComposableLambda INSTANCE = new NewsComposableLambda();

    public final void render(Composer composer, int changed) {
        // When the low two bits of changed are exactly 2 and the composer allows skipping, the
        // whole group is skipped instead of redrawn; for example changed 6 gives 6 & 3 = 2, so it
        // is skipped.
        if (((changed & 0x3) == 0x2) && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-1509875112, changed, -1, "eu.ralravik.RalraVik_cz." +
                        "data.event.list.news.ComposableSingletons$MatchListFsNewsVie" +
                        "wStateConsumerKt.lambda$-1509875112.<anonymous> (MatchListFsNew" +
                        "sViewStateConsumer.kt:64)");
            NewsTrendingComponentKt.NewsTrendingComponentSkeleton(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
