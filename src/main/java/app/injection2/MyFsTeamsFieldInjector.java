package app.injection2;

import app.analytics2.AnalyticsLogger;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTeamsFragment;
import app.tracking2.Tracker;
import translation.StringResolver;

/**
 * Stores the injectable MyFs fields.
 */
public abstract class MyFsTeamsFieldInjector {

    /**
     * Defines the {@link AnalyticsLogger} field.
     *
     * @param instance target fragment instance
     * @param logger   logger to set
     */
    public static void setFactory(final MyFSTeamsFragment instance,
                                  final AnalyticsLogger logger) {
        // Setter name does not match the field; it assigns the analytics logger.
        instance.analytics = logger;
    }

    /**
     * Defines the {@link Tracker} field.
     *
     * @param instance   target fragment instance
     * @param tracker   tracker to set
     */
    public static void setFormatter(final MyFSTeamsFragment instance,
                                    final Tracker tracker) {
        // The tracker is stored in the field named surveyManager.
        instance.surveyManager = tracker;
    }

    /**
     * Defines the {@link StringResolver} field.
     *
     * @param instance       target fragment instance
     * @param stringResolver string resolver to set
     */
    public static void setTracker(final MyFSTeamsFragment instance,
                                  final StringResolver stringResolver) {
        // Despite its name, this assigns the string resolver to translate.
        instance.translate = stringResolver;
    }
}
