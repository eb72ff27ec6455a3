/*
 * Supplies a KeyedValueProvider by adapting Settings2 through
 * SettingsModule2.INSTANCE.asDataStore; no module instance is taken, and null throws
 * NullPointerException.
 */
package app.di;

import app.eventlist.di.KeyedValueProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.settings.sort.Settings2;

public abstract class KeyedValueProviderProvider implements Factory<KeyedValueProvider> {
    public static KeyedValueProvider provide(Settings2 settings) {
        return (KeyedValueProvider) Preconditions.checkNotNull(SettingsModule2.INSTANCE.asDataStore(settings));
    }
}
