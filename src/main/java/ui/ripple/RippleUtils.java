/*
 * Chooses ripple animation specs by interaction type and builds a remembered RippleIndication from
 * bounded, radius and color. On enter, H.d_2 and H.b_2 get a new V0_2 whose first argument is 45,
 * and everything else gets the shared defaultSpec, whose first argument is 15. On exit, only H.b_2
 * differs, getting 150. rememberRipple fills in defaulted arguments, then reuses the value from
 * composer.C() unless it is invalidated.
 */
package ui.ripple;

import B.G_2;
import B.V0_2;

import D.c0_2;

import I0.p0_2;
import I0.r0_2;

import kotlin.jvm.functions.Function0;

import o0.V1_2;
import o0.i2_2;
import o0.m_2;

public abstract class RippleUtils {
    public static final V0_2 defaultSpec = new V0_2(15, 0, G_2.e(), 2, null);

    public static final B.k_2 getEnterSpec(H.i_2 interaction) {
        return enterAnimationSpec(interaction);
    }

    public static final B.k_2 getExitSpec(H.i_2 interaction) {
        return exitAnimationSpec(interaction);
    }

    public static final b1.j_2 createRipple(H.j_2 eventSource, boolean bounded, float radius, r0_2 color, Function0 rippleTheme) {
        return RippleFactory.d(eventSource, bounded, radius, color, rippleTheme);
    }

    public static final B.k_2 enterAnimationSpec(H.i_2 interaction) {
        if (interaction instanceof H.g_2) {
            return defaultSpec;
        }
        if (interaction instanceof H.d_2) {
            return new V0_2(45, 0, G_2.e(), 2, null);
        }
        if (interaction instanceof H.b_2) {
            return new V0_2(45, 0, G_2.e(), 2, null);
        }
        return defaultSpec;
    }

    public static final B.k_2 exitAnimationSpec(H.i_2 interaction) {
        if (interaction instanceof H.g_2) {
            return defaultSpec;
        }
        if (interaction instanceof H.d_2) {
            return defaultSpec;
        }
        if (interaction instanceof H.b_2) {
            return new V0_2(150, 0, G_2.e(), 2, null);
        }
        return defaultSpec;
    }

    public static final c0_2 rememberRipple(boolean bounded, float radius, long color, m_2 composer, int changed, int defaults) {
        // Each defaults bit replaces one argument: 1 replaces bounded, 2 radius and 4 color. For
        // example, defaults 5 keeps only the caller's radius.
        if ((defaults & 1) != 0) {
            bounded = true;
        }
        if ((defaults & 2) != 0) {
            radius = z1.h_2.e.c();
        }
        if ((defaults & 4) != 0) {
            color = p0_2.b.f();
        }
        if (o0.w_2.L()) {
            o0.w_2.U(1635163520, changed, -1, "androidx.compose.material.ripple.rememberRipple (Ripple.kt:144)");
        }
        // The color bits of changed are shifted down by 6 and masked with 0xe before being passed
        // on.
        i2_2 rippleAlpha = V1_2.o(p0_2.h(color), composer, changed >> 6 & 0xe);
        // Non-zero when bounded or radius changed since the last composition.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.a(bounded) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.c(radius)) && (changed & 0x30) != 32 ? 0 : 1);
        Object rememberedValue = composer.C();
        // Example for the bounded bit: changed 4 gives (4 & 0xe) ^ 6 = 2, which is not above 4, so
        // composer.a is skipped; but (4 & 6) == 4 sets the bit anyway, and a new RippleIndication
        // is built and stored through composer.t.
        if (invalid != 0 || rememberedValue == m_2.a.a()) {
            rememberedValue = new RippleIndication(bounded, radius, rippleAlpha, null);
            composer.t(rememberedValue);
        }
        RippleIndication rippleIndication = (RippleIndication) rememberedValue;
        if (o0.w_2.L()) {
            o0.w_2.T();
        }
        return rippleIndication;
    }
}
