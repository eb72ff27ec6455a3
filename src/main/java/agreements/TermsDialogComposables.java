package agreements;

import kotlin.jvm.functions.Function2;

import w0.h_2;

public final class TermsDialogComposables {

    public static final TermsDialogComposables INSTANCE = new TermsDialogComposables();
    /**
     * Built once with the same key, 1250367020, that the content lambda traces with.
     */
    public static Function2 dialogContent = h_2
            .c(1250367020, false, DialogContentLambda.INSTANCE);

    public final Function2 getDialogContent() {
        return dialogContent;
    }
}
