/*
 * Keeps one shared composable lambda, created once in the static initializer around
 * HeaderPreviewContent.
 */
package selvanor.header;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HeaderLambdaHolder {
    public static final HeaderLambdaHolder INSTANCE = new HeaderLambdaHolder();

    public static Function2 headerLambda;

    static {
        // The key matches the one HeaderPreviewContent passes to traceEventStart, and false turns
        // tracking off.
        headerLambda = ComposableLambdaKt.composableLambdaInstance(1875299944, false, HeaderPreviewContent.INSTANCE);
    }

    public final Function2 getHeaderLambda() {
        return headerLambda;
    }
}
