package app.di;

import app.inject.Checks;
import app.inject.Factory;
import navigation.routes.SavedBundleHolder;

/**
 * Factory binding for SavedBundleHolder, supplied by NewsModule.
 */
public abstract class SavedBundleHolderProvider implements Factory<SavedBundleHolder> {
    public static SavedBundleHolder provide() {
        // A null result fails here.
        return (SavedBundleHolder) Checks.checkNotNull(NewsModule.instance.provideSettings());
    }
}
