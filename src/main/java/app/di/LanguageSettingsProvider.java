/*
 * Forwards string lookup, config, the language repository, locale preferences, the restarter and
 * analytics to createLanguageSettingsProvider and raises NullPointerException if the module
 * returns null.
 */
package app.di;

import app.analytics2.AnalyticsLogger;
import app.binding.api.AppRestarter;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.language.LanguageRepository;
import app.launch.LanguageSettingsItemProvider;
import app.util3.LocalePrefs;
import translation.StringResolver;

/**
 * Factory binding for LanguageSettingsItemProvider, built by the singleton SettingsModule2 from six
 * collaborators, including the restarter and analytics.
 */
public abstract class LanguageSettingsProvider implements Factory<LanguageSettingsItemProvider> {
    /**
     * All six arguments pass by position; AppRestarter and LanguageRepository are the types
     * AppRestarterProvider and LanguageRepositoryProvider supply, and SettingsNavigatorProvider
     * takes the resulting item provider.
     */
    public static LanguageSettingsItemProvider provide(StringResolver stringResolver, AppConfig appConfig, LanguageRepository languageCache, LocalePrefs localePrefs, AppRestarter appRestarter, AnalyticsLogger analytics) {
        return (LanguageSettingsItemProvider) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createLanguageSettingsProvider(stringResolver, appConfig, languageCache, localePrefs, appRestarter, analytics));
    }
}
