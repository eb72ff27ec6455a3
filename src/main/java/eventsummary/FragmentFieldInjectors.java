/*
 * Static setters that each assign one dependency directly to a field of EventSummaryTabFragment.
 * Each one overwrites any earlier value and accepts null without a check. The method names follow
 * neither the parameter type nor the field, so match them by parameter.
 */
package eventsummary;

import app.pritedex.PriteDexManager;
import app.coroutines.CoroutineDispatchers;
import app.callback.PendingCallback;
import app.settings.sort.Settings2;
import translation.StringResolver;
import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.betting2.BooleanCombiner;
import app.user3.UserRepository;
import app.navigation6.ArticleLinkHandler;
import app.navigation6.Navigator;
import news.articledetail.ArticleTextBuilder;

public abstract class FragmentFieldInjectors {
    /**
     * setConfig puts the StringResolver into dataMapper.
     */
    public static void setConfig(EventSummaryTabFragment fragment, StringResolver extension) {
        fragment.dataMapper = extension;
    }

    public static void setAppConfig(EventSummaryTabFragment fragment, AppConfig config) {
        fragment.config = config;
    }

    public static void setPreferences(EventSummaryTabFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    /**
     * setRouter assigns the ArticleTextBuilder to annotatedStringFactory.
     */
    public static void setRouter(EventSummaryTabFragment fragment, ArticleTextBuilder articleTextBuilder) {
        fragment.annotatedStringFactory = articleTextBuilder;
    }

    /**
     * setSettings stores the ArticleLinkHandler in linkNavigator.
     */
    public static void setSettings(EventSummaryTabFragment fragment, ArticleLinkHandler articleLinkHandler) {
        fragment.linkNavigator = articleLinkHandler;
    }

    /**
     * setResources stores the Settings2 in resourceProvider.
     */
    public static void setResources(EventSummaryTabFragment fragment, Settings2 settings2) {
        fragment.resourceProvider = settings2;
    }

    public static void setScheduler(EventSummaryTabFragment fragment, UserRepository userRepository) {
        fragment.userRepository = userRepository;
    }

    /**
     * setLogger writes the CoroutineDispatchers into embedFactory.
     */
    public static void setLogger(EventSummaryTabFragment fragment, CoroutineDispatchers coroutineDispatchers) {
        fragment.embedFactory = coroutineDispatchers;
    }

    /**
     * setClock stores the BooleanCombiner as featureFlags.
     */
    public static void setClock(EventSummaryTabFragment fragment, BooleanCombiner booleanCombiner) {
        fragment.featureFlags = booleanCombiner;
    }

    /**
     * setNavigator assigns the AnalyticsLogger, not a Navigator; setPreferences is the setter that
     * takes a Navigator.
     */
    public static void setNavigator(EventSummaryTabFragment fragment, AnalyticsLogger analyticsLogger) {
        fragment.analytics = analyticsLogger;
    }

    /**
     * setRepository fills loginCallbackRepository with a PendingCallback.
     */
    public static void setRepository(EventSummaryTabFragment fragment, PendingCallback pendingCallback) {
        fragment.loginCallbackRepository = pendingCallback;
    }

    /**
     * setTracker stores the PriteDexManager.
     */
    public static void setTracker(EventSummaryTabFragment fragment, PriteDexManager priteDexManager) {
        fragment.priteDexManager = priteDexManager;
    }
}
