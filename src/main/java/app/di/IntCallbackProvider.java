/*
 * Supplies an IntCallback from PackageVersionModule.createIndexSink on the passed instance; null
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.network.IntCallback;

public abstract class IntCallbackProvider implements Factory<IntCallback> {
    public static IntCallback provide(PackageVersionModule instance) {
        return (IntCallback) Preconditions.checkNotNull(instance.createIndexSink());
    }
}
