package app.context;

import inject.NullChecks;
import inject.ProviderFactory;

import android.content.Context;

public abstract class ContextProvider implements ProviderFactory {

    /**
     * Fails fast when the holder's context is null, rather than handing null on.
     */
    public static Context provideContext(ContextHolder2 contextProvider) {
        return (Context) NullChecks.checkNotNull(
                contextProvider.getContext()
        );
    }
}
