/*
 * Keeps one content function, built at class load by wrapping SingletonsLambda.INSTANCE through
 * composableLambdaInstance with the same number SingletonsLambda traces.
 */
package news.articledetail;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(-1746149753, false, SingletonsLambda.INSTANCE);

    public final Function2 getContent() {
        return content;
    }
}
