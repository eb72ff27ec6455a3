/*
 * Composable content that draws the dialog's chevron icon with an empty content description. It
 * resolves the chevron resource from the app config each time the body runs.
 * NavigationBarModalDialogComposables wraps it as iconContent.
 */
package app.navigation.dialog;

import app.compose.ComposeScope;
import app.compose.ComposeTracing;
import app.compose.ui.PainterUtils;
import app.config.AppConfigHolder;
import icons.ChevronIcon;
import app.material.MaterialIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalDialogIconLambda implements Function2 {
    public static final ModalDialogIconLambda INSTANCE = new ModalDialogIconLambda();

    public final void render(ComposeScope composer, int changed) {
        // Same skip rule as the dialog content: the body is skipped only when the low two bits of
        // changed are 2 and the composer can skip.
        if (((changed & 3) != 2) || !composer.canSkip()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(392616838, changed, -1, "eu.ralravik.core.ui.components.navigationBar.ComposableSingletons$NavigationBarModalDialogComponentKt.lambda$392616838.<anonymous> (NavigationBarModalDialogComponent.kt:58)");
            }

            // The painter is obtained through rememberPainter with this composer.
            MaterialIcons.icon(PainterUtils.rememberPainter(ChevronIcon.resolve(AppConfigHolder.INSTANCE.getConfig().getChevronResource()), composer, 0), "", null, 0L, composer, 48, 12);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd();
            }

        } else {
            composer.skipGroup();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.render((ComposeScope)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
