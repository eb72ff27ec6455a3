/*
 * Stateless composable body, shared through INSTANCE, that shows a DropdownComponent labelled
 * "Football" with the StringIds.football resource and an action that does nothing. invoke casts
 * its arguments to a Composer and an int flag set and always returns Unit.
 */
package app.dropdown;

import app.resources3.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
public final class DropdownSecondLambda implements Function2 {
    public static final DropdownSecondLambda INSTANCE = new DropdownSecondLambda();

    private static final Unit emptyAction() {
        return Unit.a;
    }

    public final void drawContent(Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -623327015,
                        $changed,
                        -1,
                        "eu.ralravik.core.ui.components.textfield.ComposableSingletons$DropdownComponentKt.lambda$-623327015.<anonymous> (DropdownComponent.kt:55)"
                );
            }

            int footballId = StringIds.football;
            $composer.V(1849434622);
            // The stored slot value is read first. Only when it equals Composer.Companion.a() is a
            // new no-op lambda created and stored with t(). Later passes therefore get back the
            // same lambda instance instead of a fresh one.
            Object it = $composer.C();
            if (it == Composer.Companion.a()) {
                Function0 lambda = (Function0) () -> {
					return DropdownSecondLambda.emptyAction();
				};
                it = lambda;
                $composer.t(lambda);
            }

            Function0 onValueChange = (Function0) it;
            $composer.P();
            // The cached lambda is handed to DropdownComponent as its callback; a null goes to the
            // fourth parameter.
            DropdownComponentKt.DropdownComponent("Football", footballId, onValueChange, null, $composer, 390, 8);
            if (ComposerKt.L()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawContent((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
