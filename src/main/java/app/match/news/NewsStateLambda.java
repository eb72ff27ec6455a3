/*
 * Stores every argument of a call to MatchListFsNewsViewStateConsumer so the call can be replayed
 * later as a two-argument function. Each invoke casts the first argument to a Composer, ignores
 * the second, passes the stored values through and returns Unit. Only the changed flags are
 * adjusted on each call, while defaults is passed on unchanged.
 */
package app.match.news;

import app.analytics2.AnalyticsLogger;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

import news2.ArticleClickTracker;

import app.navigation6.Navigator;

import kotlin.jvm.functions.Function2;

import app.netstate.DefaultStateRegistry;

public final class NewsStateLambda implements Function2 {
    public final int sportId;
    public final String section;
    public final ViewModelStoreOwner owner;
    public final DefaultStateRegistry stateRegistry;
    public final NewsListViewModel viewModel;
    public final Navigator navigator;
    public final AnalyticsLogger analyticsLogger;
    public final ArticleClickTracker clickTracker;
    /**
     * changed and defaults are integer bit flags that invoke hands on to the consumer call.
     */
    public final int changed;
    public final int defaults;

    public NewsStateLambda(int sportId, String section, ViewModelStoreOwner owner, DefaultStateRegistry stateRegistry, NewsListViewModel viewModel, Navigator navigator, AnalyticsLogger analyticsLogger, ArticleClickTracker clickTracker, int changed, int defaults) {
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
        // ORing in 1 sets the lowest bit of changed before updateChangedFlags processes it, so a
        // stored changed of 6 is passed on as updateChangedFlags(7).
        MatchListFsNewsViewStateConsumerKt.MatchListFsNewsViewStateConsumer(this.sportId, this.section, this.owner, this.stateRegistry, this.viewModel, this.navigator, this.analyticsLogger, this.clickTracker, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
