package app.injection2;

import android.content.Context;

import app.analytics2.AnalyticsLogger;
import data.favourites.MyFavouritesStorages;
import app.event2.AdapterListBuilder;
import app.settings5.SettingsRepository;
import app.settings.sort.Settings2;
import translation.StringResolver;

/**
 * Stores the injectable fields of {@link MyFsTabsFragment}.
 */
public abstract class ListFieldInjector {

    /**
     * Defines the {@link AnalyticsLogger} field.
     *
     * @param instance target fragment instance
     * @param logger   analytics logger to set
     */
    public static void setFactory(final MyFsTabsFragment instance,
                                  final AnalyticsLogger logger) {
        // Setter name does not match the field; it assigns the analytics logger.
        instance.analytics = logger;
    }

    /**
     * Defines the {@link Context} field.
     *
     * @param instance       target fragment instance
     * @param applicationContext application context to set
     */
    public static void setContext(final MyFsTabsFragment instance,
                                  final Context applicationContext) {
        // Stores the given context as the fragment's application context.
        instance.appContext = applicationContext;
    }

    /**
     * Defines the {@link MyFavouritesStorages} field.
     *
     * @param instance                  target fragment instance
     * @param myFavouritesStorages favourites storages to set
     */
    public static void setNavigator(final MyFsTabsFragment instance,
                                    final MyFavouritesStorages myFavouritesStorages) {
        // Despite its name, this assigns the favourites storages.
        instance.favoritesRepository = myFavouritesStorages;
    }

    /**
     * Defines the {@link AdapterListBuilder} field.
     *
     * @param instance               target fragment instance
     * @param myFsAdapterListBuilder adapter list builder to set
     */
    public static void setSettings(final MyFsTabsFragment instance,
                                   final AdapterListBuilder myFsAdapterListBuilder) {
        // Despite its name, this assigns the adapter list builder.
        instance.myFsAdapterListBuilder = myFsAdapterListBuilder;
    }

    /**
     * Defines the {@link Settings2} field.
     *
     * @param instance target fragment instance
     * @param settings settings to set
     */
    public static void setAnalytics(final MyFsTabsFragment instance,
                                    final Settings2 settings) {
        // Despite its name, this assigns the sort settings.
        instance.settings = settings;
    }

    /**
     * Defines the {@link SettingsRepository} field.
     *
     * @param instance       target fragment instance
     * @param settingsRepository settings repository to set
     */
    public static void setPresenter(final MyFsTabsFragment instance,
                                    final SettingsRepository settingsRepository) {
        // Despite its name, this assigns the settings repository.
        instance.settingsRepository = settingsRepository;
    }

    /**
     * Defines the {@link StringResolver} field.
     *
     * @param instance       target fragment instance
     * @param stringResolver string resolver to set
     */
    public static void setTracker(final MyFsTabsFragment instance,
                                  final StringResolver stringResolver) {
        // Despite its name, this assigns the translate field.
        instance.translate = stringResolver;
    }
}
