/*
 * Supplies SettingsStorage from SettingsModule2.INSTANCE.createDataStoreProvider given a Context;
 * UserDataStoreProvider takes this type, and null throws NullPointerException.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import user.datastore.SettingsStorage;

public abstract class SettingsStorageProvider implements Factory<SettingsStorage> {
    public static SettingsStorage provide(Context context) {
        return (SettingsStorage) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createDataStoreProvider(context));
    }
}
