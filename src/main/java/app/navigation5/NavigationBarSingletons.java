/*
 * Wraps the three navigation-bar composable bodies in composable lambda instances created once at
 * class load. Each is keyed by the same number that its body passes to traceEventStart.
 */
package app.navigation5;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
public final class NavigationBarSingletons {
    public static final NavigationBarSingletons INSTANCE = new NavigationBarSingletons();

    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(-523685172, false, BackIconComposable.INSTANCE);
    public static Function2 rightTitleLogo = ComposableLambdaKt.composableLambdaInstance(905664100, false, RightTitleComposable.INSTANCE);
    public static Function2 loginLambda = ComposableLambdaKt.composableLambdaInstance(-537369164, false, LoginComposable.INSTANCE);

    /**
     * Only backIcon has an instance getter; the other two lambdas are reached through their static
     * fields.
     */
    public final Function2 getBackIcon() {
        return backIcon;
    }
}
