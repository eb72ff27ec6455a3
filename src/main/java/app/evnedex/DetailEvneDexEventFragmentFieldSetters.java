/*
 * Static setters that each store one dependency into a field of DetailEvneDexEventFragment, one
 * method per field. Each is a plain assignment with no null check or validation, so the call order
 * does not matter and a second call for the same field replaces the first value.
 */
package app.evnedex;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.coroutines.CoroutineDispatchers;
import app.lifecycle.ActivityLifecycle;
import app.navigation6.Navigator;
import app.notifications.settings.ScreenshotAdController;
import app.tracking2.Tracker;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex.DetailEvneDexEventFragment;

public abstract class DetailEvneDexEventFragmentFieldSetters {

    /**
     * This writes the fragment's field directly from another package, so the fragment's fields
     * must stay public or these setters will no longer compile.
     */
    public static void setAnalytics(DetailEvneDexEventFragment instance, AnalyticsLogger analyticsLogger) {
        instance.analytics = analyticsLogger;
    }

    public static void setConfig(DetailEvneDexEventFragment instance, AppConfig appConfig) {
        instance.config = appConfig;
    }

    public static void setDispatchers(DetailEvneDexEventFragment instance, CoroutineDispatchers coroutineDispatchers) {
        instance.dispatchers = coroutineDispatchers;
    }

    public static void setNavigator(DetailEvneDexEventFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The field written here is named eventListActivityScreenshotHandler, not screenshotHandler,
     * so keep this setter in step if either name changes.
     */
    public static void setScreenshotHandler(DetailEvneDexEventFragment instance, ScreenshotAdController screenshotAdController) {
        instance.eventListActivityScreenshotHandler = screenshotAdController;
    }

    public static void setShowRateManager(DetailEvneDexEventFragment instance, ActivityLifecycle activityLifecycle) {
        instance.showRateManager = activityLifecycle;
    }

    /**
     * The surveyManager field takes a Tracker. Renaming or retyping that field means changing this
     * signature too.
     */
    public static void setSurveyManager(DetailEvneDexEventFragment instance, Tracker tracker) {
        instance.surveyManager = tracker;
    }

    public static void setTranslate(DetailEvneDexEventFragment instance, StringResolver stringResolver) {
        instance.translate = stringResolver;
    }
}
