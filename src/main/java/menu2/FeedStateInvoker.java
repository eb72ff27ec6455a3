/*
 * Restart lambda for a composable. It keeps the ten values of one NewsMenuViewStateConsumer call
 * and, each time it is invoked with a Composer, calls the consumer again with the same values. The
 * stored flags are ORed with 1 and passed through updateChangedFlags, while parentScope goes
 * through unchanged; invoke always returns Unit.
 */
package menu2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.analytics2.AnalyticsLogger;
import app.navigation6.Navigator;
import androidx.compose.runtime.Composer;
import viewstate.ViewStateProvider;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class FeedStateInvoker implements Function2 {
    public final Function0 navigationTarget;
    public final Navigator userNavigationState;
    public final Function1 onNavigate;
    public final AnalyticsLogger analyticsLogger;
    public final Flow onClick;
    public final ViewStateProvider loader;
    public final NewsMenuActions analyticsHandler;
    public final Function2 onRenderError;
    public final int modifier;
    public final int parentScope;

    /**
     * Values are stored exactly as given, with no checks, and are later passed in this same order.
     */
    public FeedStateInvoker(Function0 function0, Navigator navigator, Function1 function1, AnalyticsLogger analyticsLogger, Flow flow, ViewStateProvider viewStateProvider, NewsMenuActions newsMenuActions, Function2 function2, int i, int parentScope) {
        this.navigationTarget = function0;
        this.userNavigationState = navigator;
        this.onNavigate = function1;
        this.analyticsLogger = analyticsLogger;
        this.onClick = flow;
        this.loader = viewStateProvider;
        this.analyticsHandler = newsMenuActions;
        this.onRenderError = function2;
        this.modifier = i;
        this.parentScope = parentScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2, the force flag, is not read: bit 1 of the changed flags already forces the recomposition.
        NewsMenuViewStateConsumerKtKt.NewsMenuViewStateConsumer(this.navigationTarget, this.userNavigationState, this.onNavigate, this.analyticsLogger, this.onClick, this.loader, this.analyticsHandler, this.onRenderError, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.modifier | 1), this.parentScope);
        return Unit.INSTANCE;
    }
}
