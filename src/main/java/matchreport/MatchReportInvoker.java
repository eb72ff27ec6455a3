/*
 * Captures every argument of one MatchReportViewStateConsumer call so Compose can re-run it as a
 * two-argument function taking the composer and a flag value. The navigator, analytics, view
 * models, text builder and callbacks are kept for the life of this object and passed unchanged on
 * each invoke.
 */
package matchreport;

import app.analytics2.AnalyticsLogger;
import news.articledetail.ArticleTextBuilder;
import app.pritedex.PriteDexManager;
import androidx.compose.runtime.Composer;
import app.navigation6.Navigator;
import app.config3.ArticleNewsListViewModel;
import app.social.SocialEmbedActions;
import news2.ArticleClickTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchReportInvoker implements Function2 {
    public final Navigator navigator;
    public final AnalyticsLogger analytics;
    public final PriteDexManager priteDexManager;
    /**
     * Passed straight through as the consumer's boolean argument; this class never reads it.
     */
    public final boolean enabled;
    public final MatchReportLinkHandler handler;
    public final SocialEmbedActions socialEmbedActions;
    public final ArticleTextBuilder articleTextBuilder;
    public final Function0 action;
    public final MatchReportViewModel settings;
    public final ArticleNewsListViewModel newsListViewModel;
    public final ArticleClickTracker clickTracker;
    /**
     * changed, changedExtra and defaults are flag words captured at creation; invoke does not use
     * its changedFlags argument.
     */
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public MatchReportInvoker(Navigator navigator, AnalyticsLogger analytics, PriteDexManager priteDexManager, boolean enabled, MatchReportLinkHandler handler, SocialEmbedActions socialEmbedActions, ArticleTextBuilder articleTextBuilder, Function0 action, MatchReportViewModel settings, ArticleNewsListViewModel newsListViewModel, ArticleClickTracker clickTracker, int changed, int changedExtra, int defaults) {
        this.navigator = navigator;
        this.analytics = analytics;
        this.priteDexManager = priteDexManager;
        this.enabled = enabled;
        this.handler = handler;
        this.socialEmbedActions = socialEmbedActions;
        this.articleTextBuilder = articleTextBuilder;
        this.action = action;
        this.settings = settings;
        this.newsListViewModel = newsListViewModel;
        this.clickTracker = clickTracker;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Only changed gets its lowest bit set, so 8 becomes 9; changedExtra and defaults are
        // passed on as captured.
        MatchReportViewStateConsumerKtKt.MatchReportViewStateConsumer(this.navigator, this.analytics, this.priteDexManager, this.enabled, this.handler, this.socialEmbedActions, this.articleTextBuilder, this.action, this.settings, this.newsListViewModel, this.clickTracker, ((Composer)composer), this.changed | 1, this.changedExtra, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
