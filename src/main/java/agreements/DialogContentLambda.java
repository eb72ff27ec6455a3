package agreements;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.m_2;
import o0.w_2;

public final class DialogContentLambda implements Function2 {

    public static final DialogContentLambda INSTANCE = new DialogContentLambda();


    public final void renderContent(m_2 $composer, int $changed) {
        // Skips the work when the changed bits are 2 and the composer says it can skip.
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
        } else {
            if (w_2.L()) {
                // Tracing runs only when w_2.L() is true, and the end-trace call is guarded by the
                // same check.
                w_2.U(1250367020, $changed, -1, "eu.ralravik.login.agreements.ComposableSingletons$TermsAgreementsDialogPresenterKt.lambda$1250367020.<anonymous> (TermsAgreementsDialogPresenter.kt:67)");
            }

            if (w_2.L()) {
                w_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a Number; other types throw.
        this.renderContent((m_2) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
