package app.di;

import app.analytics2.AnalyticsLogger;
import app.binding.api.AppRestarter;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.language.LanguageRepository;
import app.launch.LanguageSettings;
import app.util3.LocalePrefs;
import translation.StringResolver;

/**
 * Factory binding for LanguageSettings, built by the singleton SettingsModule2 from six
 * collaborators, including the restarter and analytics.
 */
public abstract class LanguageSettingsProvider implements Factory<LanguageSettings> {
    public static LanguageSettings provide(StringResolver stringResolver, AppConfig appConfig, LanguageRepository languageCache, LocalePrefs localePrefs, AppRestarter appRestarter, AnalyticsLogger analytics) {
        // Argument order must match createLanguageSettingsProvider; a null result fails at
        // injection time instead of later.
        return (LanguageSettings) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createLanguageSettingsProvider(stringResolver, appConfig, languageCache, localePrefs, appRestarter, analytics));
    }
}
