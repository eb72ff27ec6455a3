/*
 * Composable content callback that captures everything the news navigation graph needs. The
 * constructor stores nine dependencies plus a flags value. Each invoke passes them unchanged to
 * NewsNavGraphKt.NewsNavGraph, together with the composer it receives. The changed flags passed on
 * come from the stored value rather than from the call's second argument.
 */
package app.news3;

import androidx.navigation.NavHostController;

import app.analytics2.AnalyticsLogger;

import app.navigation6.ArticleLinkHandler;
import app.navigation6.Navigator;

import actionbar.NewsActionBarActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import news.articledetail.ArticleTextBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.pritedex.PriteDexManager;

public final class NewsContentLambda implements Function2 {
    public final Function0 onNavigateUp;

    public final NavHostController navController;

    public final Navigator navigator;

    public final NewsActionBarActions articleSource;

    public final AnalyticsLogger analytics;

    public final ArticleLinkHandler linkHandler;

    public final ArticleTextBuilder textBuilder;

    public final PriteDexManager priteDexManager;

    public final String route;

    /**
     * Changed-flag bits that are replayed on every invoke; the constructor stores them as given.
     */
    public final int flags;

    public NewsContentLambda(
            Function0 onNavigateUp,
            NavHostController navController,
            Navigator navigator,
            NewsActionBarActions articleSource,
            AnalyticsLogger analytics,
            ArticleLinkHandler linkHandler,
            ArticleTextBuilder textBuilder,
            PriteDexManager priteDexManager,
            String route,
            int flags
    ) {
        this.onNavigateUp = onNavigateUp;
        this.navController = navController;
        this.navigator = navigator;
        this.articleSource = articleSource;
        this.analytics = analytics;
        this.linkHandler = linkHandler;
        this.textBuilder = textBuilder;
        this.priteDexManager = priteDexManager;
        this.route = route;
        this.flags = flags;
    }

    /**
     * @param composer the first argument
     * @param changed the second argument
     * @return the result of the lambda
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The fields are passed in constructor order, and the composer is cast from the first
        // argument. ORing 1 into flags sets the lowest bit before updateChangedFlags, so flags 6
        // becomes 7 and 0 becomes 1.
        NewsNavGraphKt.NewsNavGraph(
                this.onNavigateUp,
                this.navController,
                this.navigator,
                this.articleSource,
                this.analytics,
                this.linkHandler,
                this.textBuilder,
                this.priteDexManager,
                this.route,
                (Composer)composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Function2 must return an object, so Unit.INSTANCE is returned, the Kotlin unit value for
        // a call with no result.
        return Unit.INSTANCE;
    }
}
