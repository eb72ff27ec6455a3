/*
 * Composable that draws a placeholder box: the modifier is passed through f_2.a with a value built
 * from the corner radius, given the theme's skeleton brush as background, clipped, and handed to
 * n_2.b. Dirty bits built from changed and defaults let the body be skipped when both arguments
 * come out unchanged. A restart lambda re-invokes the function with the values actually used.
 */
package app.ui.skeleton2;

import F0.f_2;

import J.n_2;

import components.utils.extensions.BackgroundModifierExtensionsKt;
import components.utils.extensions.ClipExtensionsKt;

import app.config.AppConfigHolder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.B1_2;
import o0.g1_2;
import o0.m_2;
import o0.w_2;

import androidx.compose.ui.unit.DpKt;

public abstract class SkeletonBoxKt {
    public static final void SkeletonBox(Modifier modifier, float cornerRadius, m_2 composer, final int changed, final int defaults) {
        Modifier usedModifier;
        float usedRadius;
        int dirty;
        m_2 restartedComposer = composer.h(813221083);
        // Bit 1 of defaults means no modifier was passed and bit 2 means no radius; a defaulted
        // parameter marks its dirty slot as settled with 6 or 48.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller left the modifier's slot open, U picks 4 or 2 for it; the radius
            // slot likewise gets 32 or 16 from c.
            dirty = (restartedComposer.U(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.c(cornerRadius) ? 32 : 16;
        }
        // 19 masks bit 1 plus the low bit of each slot; 18 means the slots came out as 2 and 16.
        // For example, changed 0 with both checks false gives 2 | 16 = 18, which allows the skip
        // when i() also holds.
        if ((dirty & 19) == 18 && restartedComposer.i()) {
            restartedComposer.M();
            usedModifier = modifier;
            usedRadius = cornerRadius;
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The default radius is 2 dp when bit 2 of defaults is set.
            float radius = (defaults & 2) != 0 ? DpKt.getDp(2) : cornerRadius;
            if (w_2.L()) {
                w_2.U(813221083, dirty, -1, "valvano.components.utils.composables.skeletons.SkeletonBox (SkeletonBox.kt:18)");
            }
            usedModifier = modifier;
            usedRadius = radius;
            n_2.b(ClipExtensionsKt.clip(BackgroundModifierExtensionsKt.background(f_2.a(usedModifier, R.h_2.c(radius)), AppConfigHolder.INSTANCE.getTheme().getSkeletonBrush(), restartedComposer, 0), 0, null, restartedComposer, 0, 3), restartedComposer, 0);
            if (w_2.L()) {
                w_2.T();
            }
        }
        B1_2 scope = restartedComposer.k();
        if (scope != null) {
            // Captures the values used in this pass, so a restart replays them rather than
            // recomputing the defaults.
            final Modifier capturedModifier = usedModifier;
            final float capturedRadius = usedRadius;
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SkeletonBoxKt.renderSkeletonBox(capturedModifier, capturedRadius, changed, defaults, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The last argument is unused; changed | 1 goes through g1_2.a before re-entering SkeletonBox.
     */
    public static final Unit renderSkeletonBox(Modifier modifier, float cornerRadius, int changed, int defaults, m_2 composer, int ignoredChanged) {
        SkeletonBox(modifier, cornerRadius, composer, g1_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
