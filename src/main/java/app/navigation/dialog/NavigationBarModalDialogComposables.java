/*
 * Wraps the icon and dialog content lambdas as composable lambdas once at class load, keyed by the
 * same numbers each lambda traces with; only the icon content has a getter.
 */
package app.navigation.dialog;

import app.compose.ComposableLambdas;

import kotlin.jvm.functions.Function2;

public final class NavigationBarModalDialogComposables {
    public static final NavigationBarModalDialogComposables INSTANCE;
    public static Function2 iconContent;
    public static Function2 dialogContent;

    public final Function2 getIconContent() {
        return iconContent;
    }

    static {
        NavigationBarModalDialogComposables instance = new NavigationBarModalDialogComposables();
        INSTANCE = instance;
        iconContent = ComposableLambdas.create(392616838, false, ModalDialogIconLambda.INSTANCE);
        dialogContent = ComposableLambdas.create(436111602, false, ModalDialogContentLambda.INSTANCE);
    }

}
