/*
 * Wraps TabLayoutLambda once as a non-tracked composable lambda, kept in a static field that every
 * caller reads through getComposable.
 */
package app.compose.collapsing;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class TabLayoutComposables {
    public static Function2 composable = ComposableLambdaKt.composableLambdaInstance(-1355618958, false, TabLayoutLambda.instance);
    public static final TabLayoutComposables instance = new TabLayoutComposables();

    public final Function2 getComposable() {
        return composable;
    }
}
