package app.di;

import app.inject.Checks;
import app.inject.Factory;
import java.util.List;

/**
 * Factory binding for a raw List supplied by NewsModule.
 */
public abstract class DefaultNewsTypesProvider implements Factory<List> {
    public static List provide() {
        // A null list fails; an empty list passes.
        return (List) Checks.checkNotNull(NewsModule.instance.defaultNewsTypes());
    }
}
