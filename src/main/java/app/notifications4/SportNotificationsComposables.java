/*
 * Holds the two composable lambdas of the sport notifications screen as shared static Function2
 * values. Each wraps a singleton body through composableLambdaInstance under the key that body
 * uses for tracing.
 */
package app.notifications4;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SportNotificationsComposables {
    public static final SportNotificationsComposables INSTANCE = new SportNotificationsComposables();
    /**
     * The false argument registers the lambda as not tracked.
     */
    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(950283816, false, EmptyContentLambda.INSTANCE);
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(-485540381, false, ContentLambda.INSTANCE);

    public final Function2 getContent() {
        return content;
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }
}
