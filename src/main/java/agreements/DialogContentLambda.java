/*
 * Holds the body of a composable lambda as a shared singleton. invoke adapts the untyped
 * two-argument call to renderContent. renderContent either skips its group or opens and closes a
 * trace section around content that emits nothing.
 */
package agreements;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DialogContentLambda implements Function2 {

    public static final DialogContentLambda INSTANCE = new DialogContentLambda();


    public final void renderContent(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping,
        // skipToGroupEnd keeps what this group emitted before. Neither branch emits any UI.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only when ComposerKt.isTraceInProgress() is true, and the end-trace call is guarded by the
                // same check.
                ComposerKt.traceEventStart(1250367020, $changed, -1, "eu.ralravik.login.agreements.ComposableSingletons$TermsAgreementsDialogPresenterKt.lambda$1250367020.<anonymous> (TermsAgreementsDialogPresenter.kt:67)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument arrives boxed, so it is read through Number rather than cast to
        // Integer.
        this.renderContent((Composer) p1, ((Number) p2).intValue());
        // Returns Unit.INSTANCE because Function2 requires a return value.
        return Unit.INSTANCE;
    }
}
