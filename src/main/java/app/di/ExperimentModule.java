/*
 * Provides the TraceRegistry created by AppModule4.createTraceLoggerFactory, rejecting a null
 * result with a NullPointerException.
 */
package app.di;

import net.evnorex.TraceRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExperimentModule implements Factory {

    public static TraceRegistry provideExperiment(
            final AppModule4 rAppModule
    ) {
        return Preconditions.checkNotNull(rAppModule.createTraceLoggerFactory());
    }

}
