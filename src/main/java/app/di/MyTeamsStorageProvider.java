/*
 * Supplies the MyTeamsStorage that PreferencesModule.provideStore returns on the passed instance;
 * null throws NullPointerException.
 */
package app.di;

import app.feature.MyTeamsStorage;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MyTeamsStorageProvider implements Factory<MyTeamsStorage> {
    public static MyTeamsStorage provide(PreferencesModule instance) {
        return (MyTeamsStorage) Preconditions.checkNotNull(instance.provideStore());
    }
}
