/*
 * Holds one composable lambda, created once in the static initializer through ComposableLambdaKt.c
 * and shared through getIconLambda. Each invocation draws an icon from DrawableIds.icon with a
 * modifier built using DimenIds.iconEndPadding. The color comes from
 * ResourcesUtilsKt.resourceColor, applied to the color resource that the current AppConfig names.
 */
package app.settings.compose;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composeres.PainterResources_androidKt;
import composeres.PrimitiveResources_androidKt;

import app.resources3.DimenIds;
import app.resources3.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import composeinternal.ComposableLambdaKt;

import valvano.components.model.ResourcesUtilsKt;

import app.config.AppConfigHolder;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 iconLambda;

    static {
        iconLambda = ComposableLambdaKt.c(1783519326, false, new Function2() {
            public final void invoke(Composer composer, int changed) {
                // Exits early only when the low two bits of changed equal 2 and composer.i() also
                // returns true: changed 6 gives 6 & 3 = 2 and may exit, while changed 7 gives 3
                // and always draws.
                if ((changed & 3) == 2 && composer.i()) {
                    composer.M();
                    return;
                }
                if (ComposerKt.L()) {
                    ComposerKt.U(1783519326, changed, -1, "eu.ralravik.RalraVik_cz.view.settings.compose.ComposableSingletons$SettingsScreenKt.lambda$1783519326.<anonymous> (SettingsScreen.kt:68)");
                }
                Modifier modifier = PaddingKt.r(SizeKt.d(Modifier.a_8, 0.0f, 1, null), 0.0f, 0.0f, PrimitiveResources_androidKt.a(DimenIds.iconEndPadding, composer, 0), 0.0f, 11, null);
                // The color resource is read from AppConfigHolder.instance on every invocation,
                // not captured when the lambda was created.
                IconKt.a(PainterResources_androidKt.c(DrawableIds.icon, composer, 0), null, modifier, ResourcesUtilsKt.resourceColor(AppConfigHolder.instance.getConfig().getIconColorRes(), (Context) composer.G(AndroidCompositionLocals_androidKt.g())), composer, 48, 0);
                if (ComposerKt.L()) {
                    ComposerKt.T();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Untyped Function2 entry point: unboxes the Number flag, runs the typed body and
                // returns Unit.a.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
            }
        });
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
