/*
 * Wraps DialogContentLambda in a Compose composable lambda that is created once at class load and
 * handed out through getDialogContent.
 */
package agreements;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TermsDialogComposables {

    public static final TermsDialogComposables INSTANCE = new TermsDialogComposables();
    /**
     * Key 1250367020 matches the trace key used in DialogContentLambda. The false argument marks
     * the lambda as not tracked.
     */
    public static Function2 dialogContent = ComposableLambdaKt
            .composableLambdaInstance(1250367020, false, DialogContentLambda.INSTANCE);

    public final Function2 getDialogContent() {
        return dialogContent;
    }
}
