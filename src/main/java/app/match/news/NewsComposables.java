/*
 * Wraps NewsComposableLambda in an untracked composable lambda instance, keyed by the same number
 * as its trace call, and exposes it through an instance getter.
 */
package app.match.news;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class NewsComposables {
    public static final NewsComposables INSTANCE = new NewsComposables();

    public static Function2 composable = ComposableLambdaKt.composableLambdaInstance(
            -1509875112,
            false,
            NewsComposableLambda.INSTANCE
    );

    public final Function2 getComposable() {
        return composable;
    }
}
