/*
 * Composable content that shows one modal dialog with a fixed long title.
 * NavigationBarModalDialogComposables wires it in as dialogContent under the same key its trace
 * uses. invoke unpacks the composer and the change flags and hands them to render, which either
 * draws the dialog or skips the group when nothing changed.
 */
package app.navigation.dialog;

import app.compose.ComposeScope;
import app.compose.ComposeTracing;
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDialogComponentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalDialogContentLambda implements Function2 {
    public static final ModalDialogContentLambda INSTANCE = new ModalDialogContentLambda();

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    public final void render(ComposeScope composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; otherwise it runs.
        if (((changed & 3) != 2) || !composer.canSkip()) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(436111602, changed, -1, "eu.ralravik.core.ui.components.navigationBar.ComposableSingletons$NavigationBarModalDialogComponentKt.lambda$436111602.<anonymous> (NavigationBarModalDialogComponent.kt:90)");
            }

            NavigationBarModalDialogComponentModel model = new NavigationBarModalDialogComponentModel("Dialog title very title very title very very very long", false, 2, null);
            composer.startGroup(1849434622);
            // the no-op click handler is created once and then reused from the composer
            Object remembered = composer.getRemembered();
            Object value;
            // The emptyValue sentinel means nothing has been stored at this slot yet.
            if (remembered == ComposeScope.Companion.emptyValue()) {
                value = (Function0) () -> emptyAction();
                composer.remember(value);
            } else {
                value = remembered;
            }

            Function0 onDeepLinkClick = (Function0)value;
            composer.endGroup();
            // The model and the remembered handler are passed along with the composer and fixed
            // flag arguments.
            NavigationBarModalDialogComponent.ModalDialog(model, onDeepLinkClick, null, composer, 54, 4);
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
