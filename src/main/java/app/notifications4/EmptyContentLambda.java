/*
 * Provides a composable body that draws nothing. It only applies the skip check and, while tracing
 * is active, brackets its empty body with trace start and end calls under the same numeric key
 * that SportNotificationsComposables registers.
 */
package app.notifications4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    public final void render(Composer composer, int changed) {
        // When changed & 3 equals 2 and the composer is skipping, it jumps to the group end and
        // returns before tracing. For example, changed 2 with skipping true returns early, but
        // changed 1 always goes on.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(950283816, changed, -1, "eu.ralravik.RalraVik_cz.view.dialog.notifications.compose.ComposableSingletons$SportNotificationsScreenKt.lambda$950283816.<anonymous> (SportNotificationsScreen.kt:132)");
        }
        // The end call is checked separately so it pairs with the start only when tracing is
        // active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // This is the Function2 entry point: it casts the composer, unboxes the Number flag, and
        // returns Unit.INSTANCE.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
