/*
 * Supplies a StringSupplier from PackageVersionModule.createPackageNameProvider, given an
 * AppVersion source; IntCallbackProvider uses the same module, and a null return throws
 * NullPointerException.
 */
package app.di;

import app.consent6.AppVersion;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.network.StringSupplier;

public abstract class StringSupplierProvider implements Factory<StringSupplier> {
    public static StringSupplier provide(PackageVersionModule instance, AppVersion appVersionSource) {
        return (StringSupplier) Preconditions.checkNotNull(instance.createPackageNameProvider(appVersionSource));
    }
}
