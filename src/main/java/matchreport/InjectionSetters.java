/*
 * Static setters that each store one dependency into a field of the given MatchReportTabFragment
 * without any checks, so those fields must be reachable from this package.
 */
package matchreport;

import app.analytics2.AnalyticsLogger;
import news.articledetail.ArticleTextBuilder;
import app.pritedex.PriteDexManager;
import app.coroutines.CoroutineDispatchers;
import app.config.AppConfig;
import app.navigation6.ArticleLinkHandler;
import app.navigation6.Navigator;

public abstract class InjectionSetters {
    public static void setAnalytics(MatchReportTabFragment fragment, AnalyticsLogger analyticsLogger) {
        // Overwrites any earlier value; a null argument is stored as it is.
        fragment.analytics = analyticsLogger;
    }

    public static void setArticleTextBuilder(MatchReportTabFragment fragment, ArticleTextBuilder articleTextBuilder) {
        // The builder is stored in the field named annotatedStringFactory, not in one named after
        // its type.
        fragment.annotatedStringFactory = articleTextBuilder;
    }

    public static void setPriteDexManager(MatchReportTabFragment fragment, PriteDexManager priteDexManager) {
        fragment.priteDexManager = priteDexManager;
    }

    public static void setConfig(MatchReportTabFragment fragment, AppConfig appConfig) {
        fragment.config = appConfig;
    }

    public static void setCommentController(MatchReportTabFragment fragment, CoroutineDispatchers coroutineDispatchers) {
        // A CoroutineDispatchers value is stored in commentController, so the field name and the
        // parameter type differ.
        fragment.commentController = coroutineDispatchers;
    }

    public static void setLinkNavigator(MatchReportTabFragment fragment, ArticleLinkHandler articleLinkHandler) {
        fragment.linkNavigator = articleLinkHandler;
    }

    public static void setNavigator(MatchReportTabFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }
}
