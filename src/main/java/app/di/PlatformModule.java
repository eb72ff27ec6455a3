package app.di;

import app.url.DebugMode;
import debuglog.DebugLogger;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the debug logger, created through the shared WebContentModule instance.
 */
public abstract class PlatformModule implements ProviderFactory {

    public static DebugLogger providePlatform(
            final DebugMode debugMode
    ) {
        // Uses the static instance, not an injected module; a null logger fails here.
        return ProvisionChecks.checkNotNull(
                WebContentModule.instance.createDebugLogger(debugMode)
        );
    }

}
