/*
 * Composable lambda body that draws the back-navigation chevron, taking the icon from the app-wide
 * icon configuration. invoke adapts the generic Function2 call by casting and unboxing its two
 * arguments, then delegates to compose, which either emits the icon or skips the group.
 */
package app.navigation5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import icons.ChevronIcon;

import app.config.AppConfigHolder;

public final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public final void compose(Composer composer, int i) {
        // The group is skipped only when the low two bits of i equal 2 and the composer also
        // reports that it may skip; otherwise the icon is emitted.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Start and end trace events are each guarded by the same check, so they pair up only
            // when tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-523685172, i, -1, "eu.ralravik.core.ui.components.navigationBar.regular.ComposableSingletons$NavigationBarRegularComponentKt.lambda$-523685172.<anonymous> (NavigationBarRegularComponent.kt:121)");
            }
            NavigationBarIcon.NavigationBarIcon(ChevronIcon.resolve(AppConfigHolder.INSTANCE.getIcons().getBackIcon()), "back navigation icon", composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        compose((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
