package app.match.news;

import app.analytics2.AnalyticsLogger;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.r0_2;

import news2.ArticleClickTracker;

import app.navigation6.Navigator;

import kotlin.jvm.functions.Function2;

import app.netstate.DefaultStateRegistry;

/**
 * Deferred call to MatchListFsNewsViewStateConsumerKt.consume with the captured dependencies.
 * changed and defaults are Compose bit masks that are forwarded as is.
 */
public final class NewsStateLambda implements Function2 {
    public final int sportId;
    public final String section;
    public final r0_2 owner;
    public final DefaultStateRegistry stateRegistry;
    public final d viewModel;
    public final Navigator navigator;
    public final AnalyticsLogger analyticsLogger;
    public final ArticleClickTracker clickTracker;
    public final int changed;
    public final int defaults;

    public NewsStateLambda(int sportId, String section, r0_2 owner, DefaultStateRegistry stateRegistry, d viewModel, Navigator navigator, AnalyticsLogger analyticsLogger, ArticleClickTracker clickTracker, int changed, int defaults) {
        this.sportId = sportId;
        this.section = section;
        this.owner = owner;
        this.stateRegistry = stateRegistry;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.analyticsLogger = analyticsLogger;
        this.clickTracker = clickTracker;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The arguments are cast to Composer and Integer with no check.
        return MatchListFsNewsViewStateConsumerKt.consume(this.sportId, this.section, this.owner, this.stateRegistry, this.viewModel, this.navigator, this.analyticsLogger, this.clickTracker, this.changed, this.defaults, (Composer) p1, (Integer) p2);
    }
}
