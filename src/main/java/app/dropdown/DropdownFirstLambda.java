/*
 * Stateless composable body, shared through INSTANCE, that calls L_2.b with a value built from b_2
 * and i0.a_2. invoke unpacks the composer and flag int and always returns Unit.
 */
package app.dropdown;

import g0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.L_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
public final class DropdownFirstLambda implements Function2 {
    public static final DropdownFirstLambda INSTANCE = new DropdownFirstLambda();

    public final void drawContent(Composer $composer, int $changed) {
        // $changed & 3 keeps the two lowest flag bits; with $changed = 6 that gives 2, and if
        // $composer.i() also returns true the body is skipped with M(). Otherwise it runs, with
        // the U and T trace calls each guarded by ComposerKt.L().
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
        } else {
            if (ComposerKt.L()) {
                ComposerKt.U(
                        -1608356651,
                        $changed,
                        -1,
                        "eu.ralravik.core.ui.components.textfield.ComposableSingletons$DropdownComponentKt.lambda$-1608356651.<anonymous> (DropdownComponent.kt:42)"
                );
            }

            L_2.b(i0.a_2.a(b_2.a.a()), null, null, 0L, $composer, 48, 12);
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
