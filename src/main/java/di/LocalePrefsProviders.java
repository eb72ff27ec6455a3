/*
 * Dagger factory that asks LocaleModule2 for locale preferences built on the given context,
 * throwing if the module returns null.
 */
package di;

import android.content.Context;

import app.di.LocaleModule2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.util3.LocalePrefs;

public abstract class LocalePrefsProviders implements Factory {
    public static LocalePrefs provideLocalePrefs(LocaleModule2 localeModule, Context context) {
        return Preconditions.checkNotNullFromProvides(localeModule.provideLocalePrefsManager(context));
    }
}
