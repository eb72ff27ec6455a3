/*
 * Supplies an InAppUpdater from FeatureModule.provideFeatureConfig, given an Android Context and a
 * LogHub; a null return throws NullPointerException instead of reaching callers.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.log.LogHub;
import app.update.InAppUpdater;

public abstract class InAppUpdaterProvider implements Factory<InAppUpdater> {
    public static InAppUpdater provide(FeatureModule instance, Context context, LogHub logHub) {
        return (InAppUpdater) Preconditions.checkNotNull(instance.provideFeatureConfig(context, logHub));
    }
}
