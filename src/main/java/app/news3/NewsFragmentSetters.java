/*
 * Static setters that each write one dependency into a given NewsFragment. Eight of them assign a
 * fragment field directly, while injectDeepLinkHandler goes through setDeepLinkHandler. No
 * argument is checked, so a null is stored as given, and a later call replaces an earlier value.
 */
package app.news3;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.tracking2.Tracker;

import app.navigation6.ArticleLinkHandler;
import app.navigation6.Navigator;
import eu.ralravik.news.NewsFragment;

import navigation.routes.SavedBundleHolder;

import news.articledetail.ArticleTextBuilder;
import news.articledetail.ShareLauncher;

import app.pritedex.PriteDexManager;

public abstract class NewsFragmentSetters {

    public static void injectAnalytics(final NewsFragment fragment, final AnalyticsLogger analytics) {
        fragment.analytics = analytics;
    }

    public static void injectAnnotatedStringFactory(final NewsFragment fragment, final ArticleTextBuilder annotatedStringFactory) {
        fragment.annotatedStringFactory = annotatedStringFactory;
    }

    public static void injectArticleDetailSharer(final NewsFragment fragment, final ShareLauncher articleDetailSharer) {
        fragment.articleDetailSharer = articleDetailSharer;
    }

    public static void injectPriteDexManager(final NewsFragment fragment, final PriteDexManager priteDexManager) {
        fragment.priteDexManager = priteDexManager;
    }

    /**
     * Passes an AppConfig to setDeepLinkHandler, so any logic in that setter runs, unlike the
     * direct field writes in the other methods.
     */
    public static void injectDeepLinkHandler(final NewsFragment fragment, final AppConfig deepLinkHandler) {
        fragment.setDeepLinkHandler(deepLinkHandler);
    }

    public static void injectLinkNavigator(final NewsFragment fragment, final ArticleLinkHandler linkNavigator) {
        fragment.linkNavigator = linkNavigator;
    }

    public static void injectNavigator(final NewsFragment fragment, final Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectNewsArgumentsManager(final NewsFragment fragment, final SavedBundleHolder newsArgumentsManager) {
        fragment.newsArgumentsManager = newsArgumentsManager;
    }

    /**
     * Stores a Tracker in the surveyManager field; the parameter follows the field's name, not its
     * type.
     */
    public static void injectSurveyManager(final NewsFragment fragment, final Tracker surveyManager) {
        fragment.surveyManager = surveyManager;
    }
}
