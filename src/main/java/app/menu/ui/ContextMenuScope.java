/*
 * Keeps an ordered list of composable entries. item wraps a ContextMenuItem and appends it,
 * addDivider appends the shared divider lambda, and clear empties the list. content invokes every
 * entry in insertion order with the same first argument and composer, then registers itself to run
 * again with its original arguments.
 */
package app.menu.ui;

import E.h_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mD.n_2;

import o0.B1_2;
import o0.V1_2;
import o0.g1_2;
import o0.m_2;
import o0.w_2;

import y0.B_2;

/**
 * Collects the entries of a context menu and composes them in order.
 */
public final class ContextMenuScope {
    /**
     * Shared by item, addDivider, clear and content, so entries render in the order they were
     * added.
     */
    public final B_2 items = V1_2.f();

    // Default-argument wrapper for item
    public static void itemWithDefaults(ContextMenuScope instance, Function2 label, Modifier modifier, boolean enabled, n_2 trailing, Function0 onClick, int eventType, Object lalala) {
        // Each set bit in eventType replaces one argument with its default. Bit 2 resets modifier
        // to Modifier.Companion, bit 4 sets enabled to true and bit 8 drops trailing. For example,
        // eventType 6 defaults the modifier and enabled but keeps trailing.
        int mask = eventType;
        if ((mask & 2) != 0) {
            modifier = Modifier.Companion;
            mask &= -3;
        }
        if ((mask & 4) != 0) {
            enabled = true;
            mask &= -5;
        }
        if ((mask & 8) != 0) {
            trailing = null;
            mask &= -9;
        }
        instance.item(label, modifier, enabled, trailing, onClick);
    }

    public final void clear() {
        items.clear();
    }

    public final void item(Function2 label, Modifier modifier, boolean enabled, n_2 trailing, Function0 onClick) {
        items.add(w0.h_2.c(424163756, true, new ContextMenuItem(label, enabled, modifier, trailing, onClick)));
    }

    public final void addDivider() {
        items.add(ComposableSingletons.INSTANCE.getLambda());
    }

    public final void content(h_2 MousePoint, m_2 composer, int changed) {
        int mutableChanged = changed;
        m_2 composer2 = composer.h(1320309496);
        // Bits in mask 6 describe the first argument and bits in mask 48 describe this scope. When
        // a group is empty, it is filled from U's result: 4 or 2 for the argument, 32 or 16 for
        // the scope.
        if ((changed & 6) == 0) {
            mutableChanged |= composer2.U(MousePoint) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            mutableChanged |= composer2.U(this) ? 32 : 16;
        }

        if (composer2.o((mutableChanged & 19) != 18, mutableChanged & 1)) {
            if (w_2.L()) {
                w_2.U(1320309496, mutableChanged, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.Content (ContextMenuUi.android.kt:248)");
            }

            B_2 entries = items;
            int size = entries.size();
            // The size is read once before the loop, and each entry receives only the first
            // argument's bits (mask 14).
            for (int index = 0; index < size; index++) {
                ((n_2) entries.get(index)).w(MousePoint, composer2, mutableChanged & 14);
            }

            if (w_2.L()) {
                w_2.T();
            }
        } else {
            composer2.M();
        }

        // When k returns a scope, the registered lambda calls content again with the original
        // flags plus bit 1.
        B1_2 recomposeScope = composer2.k();
        if (recomposeScope != null) {
            recomposeScope.a((composer3, i) -> {
                content(MousePoint, composer3, g1_2.a(changed | 1));
                return Unit.a;
            });
        }
    }
}
