/*
 * Dagger factory that asks ConfigModule2 for the build-config info for the given build type and
 * throws if the module returns null.
 */
package di;

import app.config.BuildConfigInfoProvider;
import app.di.ConfigModule2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import eu.ralravik.RalraVik_cz.config.core.BuildType;

public abstract class AppInfoProviders implements Factory {
    public static BuildConfigInfoProvider provideAppInfo(ConfigModule2 configModule, BuildType buildType) {
        return Preconditions.checkNotNullFromProvides(configModule.provideAppInfo(buildType));
    }
}
