package app.menu.ui;

import E.h_2;
import E.y_2;

import I.e_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import mD.n_2;

import o0.m_2;
import o0.w_2;

/**
 * Renders a single context menu item with label, enabled state, trailing content,
 * modifier, and click action.
 */
public final class ContextMenuItem implements n_2 {
    public final Function2 label;
    public final boolean enabled;
    public final Modifier modifier;
    public final n_2 trailing;
    public final Function0 onClick;

    public ContextMenuItem(Function2 label, boolean enabled, Modifier modifier, n_2 trailing, Function0 onClick) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.trailing = trailing;
        this.onClick = onClick;
    }

    @Override
    public Object w(Object innerTextField, Object composer, Object changed) {
        content((h_2) innerTextField, (m_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void content(h_2 innerTextField, m_2 composer, int changed) {
        // If bits 1–2 are unset, composer.U picks either 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.U(innerTextField) ? 4 : 2;
        }

        if (composer.o((changed & 19) != 18, changed & 1)) {
            if (w_2.L()) {
                w_2.U(424163756, changed, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)");
            }

            // label is invoked again on every pass, and a value that StringsKt.y0 flags is passed
            // to e_2.c with the message below.
            String labelValue = (String) label.invoke(composer, 0);
            if (StringsKt.y0(labelValue)) {
                e_2.c("Label must not be blank");
            }

            // Moves bits 1–3 of changed up six places into mask 896; for example, changed = 4
            // gives 256.
            int changedFlags = (changed << 6) & 896;
            y_2.k(labelValue, enabled, innerTextField, modifier, trailing, onClick, composer, changedFlags, 0);

            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer.M();
        }
    }
}
