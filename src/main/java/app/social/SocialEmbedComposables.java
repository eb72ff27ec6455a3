/*
 * Wraps SocialEmbedLambda once as a non-tracked composable lambda, kept in a static field that
 * every caller reads through getComposable.
 */
package app.social;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SocialEmbedComposables {
    public static Function2 composable = ComposableLambdaKt.composableLambdaInstance(778165653, false, SocialEmbedLambda.instance);
    public static final SocialEmbedComposables instance = new SocialEmbedComposables();

    public final Function2 getComposable() {
        return composable;
    }
}
