package app.context;

import inject.NullChecks;
import inject.ProviderFactory;

import android.app.Application;

public abstract class ApplicationProvider implements ProviderFactory {

    /**
     * Fails fast when the held context yields no Application, instead of handing null to
     * consumers.
     */
    public static Application provideApplication(ContextHolder2 contextProvider) {
        return (Application) NullChecks.checkNotNull(
                contextProvider.getApplication()
        );
    }
}
