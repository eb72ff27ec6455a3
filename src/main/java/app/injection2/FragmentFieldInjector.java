package app.injection2;

import app.analytics2.AnalyticsLogger;
import app.navigation6.Navigator;
import translation.StringResolver;

/**
 * Stores the injectable fragment fields.
 */
public abstract class FragmentFieldInjector {

    /**
     * Defines the {@link AnalyticsLogger} field.
     *
     * @param instance target fragment instance
     * @param logger   analytics logger to set
     */
    public static void setFactory(final MyFsMatchesFragment instance,
                                  final AnalyticsLogger logger) {
        // Setter name does not match the field; it assigns the analytics logger.
        instance.analytics = logger;
    }

    /**
     * Defines the {@link Navigator} field.
     *
     * @param instance target fragment instance
     * @param router   navigation router to set
     */
    public static void setRepository(final MyFsMatchesFragment instance,
                                     final Navigator router) {
        // Despite its name, this assigns the navigator field.
        instance.navigator = router;
    }

    /**
     * Defines the {@link StringResolver} field.
     *
     * @param instance       target fragment instance
     * @param stringResolver string resolver to set
     */
    public static void setTracker(final MyFsMatchesFragment instance,
                                  final StringResolver stringResolver) {
        // Despite its name, this assigns the translate field.
        instance.translate = stringResolver;
    }
}
