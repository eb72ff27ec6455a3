/*
 * Supplies a LocaleContextHelper built by LocaleModule2.provideLocaleProvider from LocalePrefs;
 * Settings2Provider takes this helper as input, and a null return throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.util3.LocaleContextHelper;
import app.util3.LocalePrefs;

public abstract class LocaleContextHelperProvider implements Factory<LocaleContextHelper> {
    public static LocaleContextHelper provide(LocaleModule2 instance, LocalePrefs localePrefsProvider) {
        return (LocaleContextHelper) Preconditions.checkNotNull(instance.provideLocaleProvider(localePrefsProvider));
    }
}
