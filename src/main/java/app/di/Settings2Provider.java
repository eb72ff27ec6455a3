/*
 * Supplies Settings2 from SettingsModule2.INSTANCE.createSettings using Context, a
 * LocaleContextHelper and a UserRepository; KeyedValueProviderProvider, OnboardingCallbackProvider
 * and SourcePairProvider all take Settings2.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.settings.sort.Settings2;
import app.user3.UserRepository;
import app.util3.LocaleContextHelper;

public abstract class Settings2Provider implements Factory<Settings2> {
    public static Settings2 provide(Context context, LocaleContextHelper localeProvider, UserRepository userDataProvider) {
        return (Settings2) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createSettings(context, localeProvider, userDataProvider));
    }
}
