/*
 * Holds one composable lambda, created at class load from CombinedViewStateConsumerLambda.INSTANCE
 * under key -1536895175. getComposableLambda returns that same object on every call unless the
 * public static field is reassigned.
 */
package app.viewstate;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CombinedViewStateConsumerSingletons {
    public static final CombinedViewStateConsumerSingletons INSTANCE = new CombinedViewStateConsumerSingletons();

    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1536895175, false, CombinedViewStateConsumerLambda.INSTANCE);

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
