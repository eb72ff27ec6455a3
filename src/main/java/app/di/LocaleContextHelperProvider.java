package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.util3.LocaleContextHelper;
import app.util3.LocalePrefs;

/**
 * Factory binding for LocaleContextHelper, built by LocaleModule2 from the LocalePrefs.
 */
public abstract class LocaleContextHelperProvider implements Factory<LocaleContextHelper> {
    public static LocaleContextHelper provide(LocaleModule2 instance, LocalePrefs localePrefsProvider) {
        // A null result is rejected before it can be injected.
        return (LocaleContextHelper) Checks.checkNotNull(instance.provideLocaleProvider(localePrefsProvider));
    }
}
