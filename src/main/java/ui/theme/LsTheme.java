/*
 * Singleton entry point for theme values inside a composition. Each getter passes one composition
 * local to the composer's G and casts the result to the expected type. Colors come from
 * LsColorsKt.getLocalLsColors, shapes from ShapesProvider, spacings from SpacingsProvider and
 * typography from TypographyProvider. The defaults for spacings and typography never return a
 * value, so those two must be provided higher in the tree.
 */
package ui.theme;

import l0.p0_2;

import o0.m_2;
import o0.w_2;

public final class LsTheme {
    public static final int GROUP_KEY = 0;
    public static final LsTheme INSTANCE = new LsTheme();

    public final AppStyles getColors(m_2 composer, int i) {
        // w_2.U before the lookup and w_2.T after it run only when w_2.L() returns true, and the
        // int argument goes to w_2.U unchanged.
        if (w_2.L()) {
            w_2.U(1318008258, i, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-colors> (LsTheme.kt:89)");
        }
        AppStyles appStyles = (AppStyles) composer.G(LsColorsKt.getLocalLsColors());
        if (w_2.L()) {
            w_2.T();
        }
        return appStyles;
    }

    public final p0_2 getShapes(m_2 composer, int i) {
        if (w_2.L()) {
            w_2.U(1988701401, i, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-shapes> (LsTheme.kt:99)");
        }
        p0_2 shapes = (p0_2) composer.G(ShapesProvider.getShapes());
        if (w_2.L()) {
            w_2.T();
        }
        return shapes;
    }

    public final Spacings getSpacings(m_2 composer, int i) {
        if (w_2.L()) {
            w_2.U(440317794, i, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-spacings> (LsTheme.kt:104)");
        }
        Spacings spacings = (Spacings) composer.G(SpacingsProvider.getSpacings());
        if (w_2.L()) {
            w_2.T();
        }
        return spacings;
    }

    public final ScoreboardStyles getTypography(m_2 composer, int i) {
        if (w_2.L()) {
            w_2.U(1218343171, i, -1, "eu.ralravik.core.ui.compose.theme.LsTheme.<get-typography> (LsTheme.kt:94)");
        }
        ScoreboardStyles typography = (ScoreboardStyles) composer.G(TypographyProvider.getTypographyLocal());
        if (w_2.L()) {
            w_2.T();
        }
        return typography;
    }
}
