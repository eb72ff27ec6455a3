/*
 * Renders the sport notifications header as a composable body. It resolves the
 * ResourceIds2.sportNotificationsHeader string, builds a modifier, reads the AppTheme header color
 * and header style, and passes all of them to L0_2.b. Function2.invoke unboxes the change flags
 * and calls render, and SportNotificationsComposables wraps the singleton as a composable lambda.
 */
package app.notifications4;

import app.feature.ResourceIds2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.L0_2;

import o0.m_2;
import o0.w_2;

import ui.theme.AppTheme;

import z1.h_2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    public final void render(m_2 composer, int changed) {
        // Uses the same skip rule as EmptyContentLambda: when changed & 3 equals 2 and
        // composer.i() holds, M() runs and nothing is drawn. For example, changed 6 has low bits 2
        // and can skip, while changed 4 cannot.
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            // The trace start here and the closing w_2.T() sit behind the same w_2.L() check, so
            // they stay paired.
            if (w_2.L()) {
                w_2.U(-485540381, changed, -1, "eu.ralravik.RalraVik_cz.view.dialog.notifications.compose.ComposableSingletons$SportNotificationsScreenKt.lambda$-485540381.<anonymous> (SportNotificationsScreen.kt:184)");
            }
            // Of the four float slots, only the first is set, to h_2.k(12); the other three are
            // passed as 0.
            d_2 modifier = f_2.r(d_2.a_8, h_2.k(12), 0.0f, 0.0f, 0.0f, 14, null);
            String title = h1.h_2.a(ResourceIds2.sportNotificationsHeader, composer, 0);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The same AppTheme.$stable flag goes to both theme lookups, the colors and the
            // typography.
            int stable = AppTheme.$stable;
            L0_2.b(title, modifier, appTheme.getColors(composer, stable).getTextColors().getHeaderColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography(composer, stable).getHeaderStyles().getHeaderStyle(), composer, 48, 0, 65528);
            if (w_2.L()) {
                w_2.T();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // Casts the composer to m_2, unboxes the Number flag, and returns Unit.a as the function
        // result.
        render((m_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
