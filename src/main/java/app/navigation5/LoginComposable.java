/*
 * Composable lambda body that renders a regular navigation bar with a centered "Login or register"
 * title and the configured back icon. compose builds the title model and then gets two no-op
 * callbacks from the composer's remembered-value slots, so the same lambda instances are reused
 * across recompositions. It passes the model and both callbacks to NavigationBarRegularComponent.
 * invoke adapts the generic Function2 call by casting and unboxing its arguments.
 */
package app.navigation5;

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.config.AppConfigHolder;

public final class LoginComposable implements Function2 {
    public static final LoginComposable INSTANCE = new LoginComposable();

    /**
     * Returns Unit so that it fits Function0; it is stored as the first remembered callback.
     */
    private static final Unit emptyFirstCallback() {
        return Unit.INSTANCE;
    }

    private static final Unit emptySecondCallback() {
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-537369164, i, -1, "eu.ralravik.core.ui.components.navigationBar.regular.ComposableSingletons$NavigationBarRegularComponentKt.lambda$-537369164.<anonymous> (NavigationBarRegularComponent.kt:162)");
            }
            // The title model wraps only the drawable id of the configured back icon.
            NavigationBarRegularComponentModel.TitleCentered titleCentered = new NavigationBarRegularComponentModel.TitleCentered("Login or register", new icons.Icon(AppConfigHolder.INSTANCE.getIcons().getBackIcon().getDrawableId()));
            // Both replace groups use the same key and are told apart by their position, so the
            // two start and end pairs must stay balanced and in this order, or each read would
            // return the other slot's value.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // On first composition the slot holds the Empty sentinel, so the lambda is created and
            // stored; on later compositions the stored instance is read back unchanged.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = (Function0) () -> emptyFirstCallback();
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstCallback = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = (Function0) () -> emptySecondCallback();
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            NavigationBarRegularComponentKt.NavigationBarRegularComponent(titleCentered, firstCallback, secondCallback, null, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, nothing is re-emitted and the previously composed bar stays as it was.
            composer.skipToGroupEnd();
        }
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
