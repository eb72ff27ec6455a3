/*
 * Holds one composable lambda, created at class load from ViewStateConsumerLambda.INSTANCE under
 * key -449789164. getComposableLambda returns that object unless the public static field is
 * reassigned.
 */
package app.viewstate;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ViewStateConsumerSingletons {
    public static final ViewStateConsumerSingletons INSTANCE = new ViewStateConsumerSingletons();

    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-449789164, false, ViewStateConsumerLambda.INSTANCE);

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
