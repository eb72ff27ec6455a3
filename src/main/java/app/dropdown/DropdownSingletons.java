/*
 * Holds the two dropdown composable bodies, each wrapped once by ComposableLambdaKt.c, so every
 * caller shares the same wrapper. The keys equal the ones each body passes to its own trace call.
 */
package app.dropdown;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class DropdownSingletons {
    public static final DropdownSingletons INSTANCE = new DropdownSingletons();

    public static Function2 firstLambda = ComposableLambdaKt.c(-1608356651, false, DropdownFirstLambda.INSTANCE);
    public static Function2 secondLambda = ComposableLambdaKt.c(-623327015, false, DropdownSecondLambda.INSTANCE);

    public final Function2 getFirstLambda() { return firstLambda; }
}
