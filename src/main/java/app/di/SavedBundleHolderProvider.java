/*
 * Supplies a SavedBundleHolder from the singleton NewsModule.INSTANCE.providesSettings with no
 * inputs; a null return throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import navigation.routes.SavedBundleHolder;

public abstract class SavedBundleHolderProvider implements Factory<SavedBundleHolder> {
    public static SavedBundleHolder provide() {
        return (SavedBundleHolder) Preconditions.checkNotNull(NewsModule.INSTANCE.providesSettings());
    }
}
