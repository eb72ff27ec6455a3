/*
 * Creates the Compose lambda wrapping TabRowPreviewLambda once, during class initialisation.
 */
package tabs3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TabRowSingletons {
    public static final TabRowSingletons INSTANCE = new TabRowSingletons();
    /**
     * Key -18063617 and tracking false are passed to composableLambdaInstance. The field is static
     * and not final, so reassigning it changes what getContentLambda returns.
     */
    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-18063617, false, TabRowPreviewLambda.INSTANCE);

    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
