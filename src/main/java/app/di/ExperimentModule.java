package app.di;

import net.evnorex.TraceRegistry;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the trace registry made by the app module.
 */
public abstract class ExperimentModule implements ProviderFactory {

    public static TraceRegistry provideExperiment(
            final AppModule4 rAppModule
    ) {
        // A null registry fails at provision time.
        return ProvisionChecks.checkNotNull(rAppModule.createTraceLoggerFactory());
    }

}
