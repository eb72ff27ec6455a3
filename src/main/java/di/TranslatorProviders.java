/*
 * Dagger factory that asks LocaleModule2 for a string resolver built from the context and locale
 * helper, and throws rather than provide null.
 */
package di;

import android.content.Context;

import app.di.LocaleModule2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import translation.StringResolver;
import app.util3.LocaleContextHelper;

public abstract class TranslatorProviders implements Factory {
    public static StringResolver provideTranslator(LocaleModule2 localeModule, Context context, LocaleContextHelper localeContextHelper) {
        return Preconditions.checkNotNullFromProvides(localeModule.provideTranslator(context, localeContextHelper));
    }
}
