/*
 * Static setters, one per dependency, each writing its argument into one public field of
 * SlidingCalendarFragment with no checks.
 */
package calendar;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.navigation.NavigationRouter;
import app.time.Clock;
import app.time.TimeZoneProvider;
import app.url.DebugMode;

import eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment;

import java.util.Calendar;

import translation.StringResolver;

public abstract class CalendarFieldInjector {
    public static void injectAnalytics(SlidingCalendarFragment slidingCalendarFragment, AnalyticsLogger analytics) {
        slidingCalendarFragment.analytics = analytics;
    }

    public static void injectCalendar(SlidingCalendarFragment slidingCalendarFragment, Calendar calendar) {
        // Stores the given Calendar reference itself, so the fragment shares that instance with
        // whoever supplied it.
        slidingCalendarFragment.calendar = calendar;
    }

    public static void injectPreferences(SlidingCalendarFragment slidingCalendarFragment, AppConfig appConfig) {
        slidingCalendarFragment.config = appConfig;
    }

    public static void injectNavigator(SlidingCalendarFragment slidingCalendarFragment, Clock clock) {
        // Stores the Clock argument in the fragment's currentTime field.
        slidingCalendarFragment.currentTime = clock;
    }

    public static void injectLogger(SlidingCalendarFragment slidingCalendarFragment, DebugMode debugMode) {
        // Stores the DebugMode argument in the fragment's debugMode field.
        slidingCalendarFragment.debugMode = debugMode;
    }

    public static void injectDateFormatter(SlidingCalendarFragment slidingCalendarFragment, NavigationRouter navigationDispatcher) {
        // Stores the NavigationRouter argument in the fragment's navigationDispatcher field.
        slidingCalendarFragment.navigationDispatcher = navigationDispatcher;
    }

    public static void injectListener(SlidingCalendarFragment slidingCalendarFragment, TimeZoneProvider timeZoneProvider) {
        // Stores the TimeZoneProvider argument in the fragment's timeZoneProvider field.
        slidingCalendarFragment.timeZoneProvider = timeZoneProvider;
    }

    public static void injectRepository(SlidingCalendarFragment slidingCalendarFragment, StringResolver stringResolver) {
        // Stores the StringResolver argument in the fragment's translate field.
        slidingCalendarFragment.translate = stringResolver;
    }
}
