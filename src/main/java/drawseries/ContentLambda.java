/*
 * Captures the arguments of a StandingsViewStateConsumer.render call so it can run later as a
 * two-argument Compose function. The constructor stores each value unchanged, and invoke forwards
 * them in the same order. The Composer and the change flags given at call time are appended last.
 */
package drawseries;

import app.analytics2.AnalyticsLogger;

import androidx.compose.ui.Modifier;

import app.filter.StringFilter;

import kotlin.jvm.functions.Function2;

import app.navigation6.Navigator;

import app.netstate.NetworkStateManager;

import androidx.compose.runtime.Composer;

import standings.StandingsColors;

import viewstate.ViewStateProvider;

public final class ContentLambda implements Function2 {
    public final NetworkStateManager state;
    public final AnalyticsLogger analytics;
    public final Navigator navigator;
    public final int index;
    public final StandingsColors colors;
    public final StringFilter filter;
    public final Modifier modifier;
    public final ViewStateProvider viewStateProvider;
    /**
     * These stored flags are separate from the int passed to invoke, and both are forwarded to
     * render.
     */
    public final int changed;
    public final int defaults;

    public ContentLambda(NetworkStateManager state, AnalyticsLogger analytics, Navigator navigator, int index, StandingsColors colors, StringFilter filter, Modifier modifier, ViewStateProvider viewStateProvider, int changed, int defaults) {
        this.state = state;
        this.analytics = analytics;
        this.navigator = navigator;
        this.index = index;
        this.colors = colors;
        this.filter = filter;
        this.modifier = modifier;
        this.viewStateProvider = viewStateProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException. The value render returns is passed back as is.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return StandingsViewStateConsumer.render(this.state, this.analytics, this.navigator, this.index, this.colors, this.filter, this.modifier, this.viewStateProvider, this.changed, this.defaults, (Composer) object, ((Integer) object2).intValue());
    }
}
