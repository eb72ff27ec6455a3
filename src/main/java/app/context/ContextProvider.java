/*
 * Static provider that returns the Context held by a ContextHolder2, with
 * Preconditions.checkNotNull rejecting a null Context.
 */
package app.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public abstract class ContextProvider implements Factory {

    public static Context provideContext(ContextHolder2 contextProvider) {
        return (Context) Preconditions.checkNotNull(
                contextProvider.getContext()
        );
    }
}
