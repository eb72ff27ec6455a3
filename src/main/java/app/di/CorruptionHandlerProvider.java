/*
 * Supplies the DataStore ReplaceFileCorruptionHandler, declared with the raw type, from
 * AppModule2.createCorruptionHandler; a null return throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

public abstract class CorruptionHandlerProvider implements Factory<ReplaceFileCorruptionHandler> {
    public static ReplaceFileCorruptionHandler provide(AppModule2 instance) {
        return (ReplaceFileCorruptionHandler) Preconditions.checkNotNull(instance.createCorruptionHandler());
    }
}
