/*
 * Captures every argument of EventSummaryScreenKt.renderEventSummary except the Composer and the
 * trailing Integer, so the render can run later as a two-argument Kotlin function. Each invoke
 * repeats the call with the same captured values; only the two supplied arguments vary.
 */
package eventsummary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.analytics2.AnalyticsLogger;
import app.social.SocialEmbedActions;
import app.pritedex.PriteDexManager;
import news.articledetail.ArticleTextBuilder;
import androidx.compose.runtime.Composer;
import viewstate.EventSummaryViewState;

public final class ComposeContentLambda implements Function2 {

    public final String title;
    public final EventSummaryViewState model;
    public final ActionsContainer state;
    public final AnalyticsLogger analytics;
    public final ArticleTextBuilder articleTextBuilder;
    public final PriteDexManager priteDexManager;
    public final SocialEmbedActions socialEmbedActions;
    /**
     * callback is passed on as given and is never invoked here.
     */
    public final Function0 callback;
    public final Modifier modifier;
    /**
     * firstInt and secondInt go through unchanged, in this order, as the two int arguments after
     * modifier.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposeContentLambda(String title,
                         EventSummaryViewState model,
                         ActionsContainer state,
                         AnalyticsLogger analytics,
                         ArticleTextBuilder articleTextBuilder,
                         PriteDexManager priteDexManager,
                         SocialEmbedActions socialEmbedActions,
                         Function0 callback,
                         Modifier modifier,
                         int firstInt,
                         int secondInt) {
        this.title = title;
        this.model = model;
        this.state = state;
        this.analytics = analytics;
        this.articleTextBuilder = articleTextBuilder;
        this.priteDexManager = priteDexManager;
        this.socialEmbedActions = socialEmbedActions;
        this.callback = callback;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object unchanged) {
        return EventSummaryScreenKt.renderEventSummary(
                title,
                model,
                state,
                analytics,
                articleTextBuilder,
                priteDexManager,
                socialEmbedActions,
                callback,
                modifier,
                firstInt,
                secondInt,
                (Composer) composer,
                (Integer) unchanged
        );
    }
}
