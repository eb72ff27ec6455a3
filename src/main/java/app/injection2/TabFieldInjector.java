package app.injection2;

import app.analytics2.AnalyticsLogger;
import app.navigation6.Navigator;
import data.favourites.MyTeamsRepository;
import app.event2.NewsAdapterListBuilder;

/**
 * Stores the injectable fields of {@link MyFsNewsFragment}.
 */
public abstract class TabFieldInjector {

    /**
     * Defines the {@link AnalyticsLogger} field.
     *
     * @param instance target fragment instance
     * @param logger   logger to set
     */
    public static void setFactory(final MyFsNewsFragment instance,
                                  final AnalyticsLogger logger) {
        // Setter name does not match the field; it assigns the analytics logger.
        instance.analytics = logger;
    }

    /**
     * Defines the {@link NewsAdapterListBuilder} field.
     *
     * @param instance                  target fragment instance
     * @param myFsNewsAdapterListBuilder news adapter list builder to set
     */
    public static void setRouter(final MyFsNewsFragment instance,
                                 final NewsAdapterListBuilder myFsNewsAdapterListBuilder) {
        // Despite its name, this assigns the news adapter list builder.
        instance.myFsNewsAdapterListBuilder = myFsNewsAdapterListBuilder;
    }

    /**
     * Defines the {@link MyTeamsRepository} field.
     *
     * @param instance           target fragment instance
     * @param myTeamsRepository  repository to set
     */
    public static void setCache(final MyFsNewsFragment instance,
                                final MyTeamsRepository myTeamsRepository) {
        // Despite its name, this assigns the teams repository.
        instance.myTeamsRepository = myTeamsRepository;
    }

    /**
     * Defines the {@link Navigator} field.
     *
     * @param instance target fragment instance
     * @param router   navigation router to set
     */
    public static void setRepository(final MyFsNewsFragment instance,
                                     final Navigator router) {
        // Despite its name, this assigns the navigator field.
        instance.navigator = router;
    }
}
