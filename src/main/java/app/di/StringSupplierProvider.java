package app.di;

import app.consent6.AppVersion;
import app.inject.Checks;
import app.inject.Factory;
import app.network.StringSupplier;

/**
 * Factory binding for StringSupplier, built by PackageVersionModule from an AppVersion source.
 */
public abstract class StringSupplierProvider implements Factory<StringSupplier> {
    public static StringSupplier provide(PackageVersionModule instance, AppVersion appVersionSource) {
        // A null result fails immediately through Checks.checkNotNull.
        return (StringSupplier) Checks.checkNotNull(instance.createPackageNameProvider(appVersionSource));
    }
}
