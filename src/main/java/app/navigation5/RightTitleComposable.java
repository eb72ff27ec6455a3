/*
 * Composable lambda body that renders a regular navigation bar whose model puts the configured
 * logo on the left with the text "Right Title". compose resolves the logo into a local image
 * source and then gets two no-op callbacks from remembered-value slots, so recompositions reuse
 * the same instances. It passes the model and both callbacks to NavigationBarRegularComponent.
 * invoke casts and unboxes the generic arguments and delegates to compose.
 */
package app.navigation5;

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel;
import eu.ralravik.multiplatform.repository.model.image.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import icons.ChevronIcon;

import app.config.AppConfigHolder;

public final class RightTitleComposable implements Function2 {
    public static final RightTitleComposable INSTANCE = new RightTitleComposable();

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
        // The group is skipped only when the low two bits of i equal 2 and the composer also
        // permits skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(905664100, i, -1, "eu.ralravik.core.ui.components.navigationBar.regular.ComposableSingletons$NavigationBarRegularComponentKt.lambda$905664100.<anonymous> (NavigationBarRegularComponent.kt:147)");
            }
            // The logo id goes through ChevronIcon.resolve and is wrapped as ImageSource.Local,
            // whereas LoginComposable wraps the back icon's drawable id directly.
            NavigationBarRegularComponentModel.LogoLeft logoLeft = new NavigationBarRegularComponentModel.LogoLeft(new ImageSource.Local(ChevronIcon.resolve(AppConfigHolder.INSTANCE.getIcons().getLogo())), "Right Title");
            // Both replace groups share one key and are matched by position, so the two start and
            // end pairs must keep this order and stay balanced.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The Empty sentinel appears only on first composition; the lambda is created and
            // stored then, and read back afterwards.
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
            NavigationBarRegularComponentKt.NavigationBarRegularComponent(logoLeft, firstCallback, secondCallback, null, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously emitted bar is left untouched.
            composer.skipToGroupEnd();
        }
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
