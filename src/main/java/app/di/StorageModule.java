/*
 * Provides IntMapper from AdConfigModule.getResourceMapper, throwing a NullPointerException if the
 * getter returns null.
 */
package app.di;

import app.lookup3.IntMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StorageModule implements Factory {

    public static IntMapper provideStorage(
            final AdConfigModule adConfigModule
    ) {
        return Preconditions.checkNotNull(adConfigModule.getResourceMapper());
    }

}
