/*
 * Supplies a raw List from NewsModule.INSTANCE.providesDefaultNewsTypes with no inputs; null
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.List;

public abstract class DefaultNewsTypesProvider implements Factory<List> {
    public static List provide() {
        return (List) Preconditions.checkNotNull(NewsModule.INSTANCE.providesDefaultNewsTypes());
    }
}
