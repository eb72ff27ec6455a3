package app.injection2;

import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import app.url.DebugMode;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment;
import app.tracking2.Tracker;

/**
 * Stores the injectable MyFs fields.
 */
public abstract class MyFsTabFieldInjector {

    /**
     * Defines the {@link AnalyticsLogger} field.
     *
     * @param instance target fragment instance
     * @param logger   logger to set
     */
    public static void setFactory(final MyFSTabFragment instance,
                                  final AnalyticsLogger logger) {
        // Setter name does not match the field; it assigns the analytics logger.
        instance.analytics = logger;
    }

    /**
     * Defines the {@link AppConfig} field.
     *
     * @param instance   target fragment instance
     * @param appConfig appConfig to set
     */
    public static void setStorage(final MyFSTabFragment instance,
                                  final AppConfig appConfig) {
        // Despite its name, this assigns the app config to the config field.
        instance.config = appConfig;
    }

    /**
     * Defines the {@link DebugMode} field.
     *
     * @param instance target fragment instance
     * @param debugMode debug mode to set
     */
    public static void setResolver(final MyFSTabFragment instance,
                                   final DebugMode debugMode) {
        // The debug mode is stored in the field named debugMode.
        instance.debugMode = debugMode;
    }

    /**
     * Defines the {@link Tracker} field.
     *
     * @param instance   target fragment instance
     * @param tracker   tracker to set
     */
    public static void setFormatter(final MyFSTabFragment instance,
                                    final Tracker tracker) {
        // The tracker is stored in the field named surveyManager.
        instance.surveyManager = tracker;
    }
}
