/*
 * Supplies the BuildType from the singleton MiscModule.INSTANCE.createConfigStore, taking no
 * inputs and rejecting null with NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.config.core.BuildType;

public abstract class BuildTypeProvider implements Factory<BuildType> {
    public static BuildType provide() {
        return (BuildType) Preconditions.checkNotNull(MiscModule.INSTANCE.createConfigStore());
    }
}
