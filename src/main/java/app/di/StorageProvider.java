/*
 * Supplies Storage built by StorageModule2.createStorage from an Android Context and the DebugMode
 * value; the module instance is passed in, and null throws NullPointerException.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.url.DebugMode;
import storage.Storage;

public abstract class StorageProvider implements Factory<Storage> {
    public static Storage provide(StorageModule2 instance, Context context, DebugMode debugModeProvider) {
        return (Storage) Preconditions.checkNotNull(instance.createStorage(context, debugModeProvider));
    }
}
