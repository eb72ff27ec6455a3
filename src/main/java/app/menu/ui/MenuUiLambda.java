/*
 * Draws the menu divider from one stateless instance that ComposableSingletons stores. w unboxes
 * its three arguments and calls content. content chains the corner size (8 dp) through PaddingKt.p
 * and the divider height (1 dp) through SizeKt.i. It then applies the argument's d() value through
 * BackgroundKt.d.
 */
package app.menu.ui;

import E.h_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import mD.n_2;

import o0.m_2;
import o0.w_2;

/**
 * Content of the divider entry: a padded box of the divider height,
 * filled with the color from the given colors object.
 */
public final class MenuUiLambda implements n_2 {

    public static final MenuUiLambda INSTANCE = new MenuUiLambda();

    @Override
    public Object w(Object p1, Object p2, Object p3) {
        content((h_2) p1, (m_2) p2, ((Number) p3).intValue());
        return Unit.a;
    }

    public final void content(h_2 innerTextField, m_2 composer, int i) {
        int changed = i;
        // Fills the argument's bits with 4 or 2 when the caller left mask 6 empty.
        if ((changed & 6) == 0) {
            changed |= composer.U(innerTextField) ? 4 : 2;
        }

        // 0x13 is 19 and 0x12 is 18, so this is the same skip test used by the item content.
        if (composer.o((changed & 0x13) != 0x12, changed & 0x1)) {
            if (w_2.L()) {
                w_2.U(-355168742, changed, -1, "androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUi_androidKt.lambda$-355168742.<anonymous> (ContextMenuUi.android.kt:305)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // divider dimensions
            Modifier modifier = PaddingKt.p(modifierCompanion, 0.0F, ContextMenuDimens.INSTANCE.getCornerSize(), 1, null);
            Modifier sizeModifier = SizeKt.h(modifier, 0.0F, 1, null);
            // getDividerHeight returns dividerThickness (1 dp), not the 3 dp dividerHeight field.
            float height = ContextMenuDimens.INSTANCE.getDividerHeight();
            Modifier finalModifier = SizeKt.i(sizeModifier, height);
            J.n_2.b(BackgroundKt.d(finalModifier, innerTextField.d(), null, 2, null), composer, 0);

            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.M();
        }
    }
}
