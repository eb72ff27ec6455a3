/*
 * Renders one ItemSkeleton whose modifier chain starts from Modifier.Companion, adds the theme's
 * padding, then a fixed aspect ratio, then the theme's clip shape. Because the ratio comes after
 * the padding, it applies to the space left inside the padding. Both theme lookups pass the same
 * composer and stability value. The two-argument bridge unboxes the int and returns Unit.
 */
package app.social;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.skeleton.ItemSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import ui.theme.LsTheme;

public final class SocialEmbedLambda implements Function2 {
    public static final SocialEmbedLambda instance = new SocialEmbedLambda();

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and composer.i() returns true;
        // in that case only composer.M() is called.
        if ((changed & 3) != 2 || !composer.i()) {
            if (ComposerKt.L()) {
                ComposerKt.U(778165653, changed, -1, "eu.ralravik.news.articledetail.embeds.ComposableSingletons$SocialEmbedViewStateConsumerKt.lambda$778165653.<anonymous> (SocialEmbedViewStateConsumer.kt:80)");
            }
            Modifier fullWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            LsTheme lsTheme = LsTheme.instance;
            int themeStable = LsTheme.stable;
            // padded skeleton placeholder with a 1.5 aspect ratio, clipped to the theme shape
            ItemSkeletonKt.ItemSkeleton(F0.f_2.a(AspectRatioKt.aspectRatio$default(PaddingKt.n(fullWidth, lsTheme.getSpacings(composer, themeStable).getPadding()), 1.5f, false, 2, null), lsTheme.getShapes(composer, themeStable).getClipShape()), false, composer, 0, 2);
            if (ComposerKt.L()) {
                ComposerKt.T();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
