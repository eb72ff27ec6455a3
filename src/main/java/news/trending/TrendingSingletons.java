/*
 * Creates the Compose lambda wrapping TrendingLambda once, during class initialisation.
 */
package news.trending;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TrendingSingletons {
    public static final TrendingSingletons INSTANCE = new TrendingSingletons();
    /**
     * Key -1114337926 and tracking false are passed to composableLambdaInstance. The field is
     * static and not final, while the getter is an instance method that reads it.
     */
    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-1114337926, false, TrendingLambda.INSTANCE);

    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
