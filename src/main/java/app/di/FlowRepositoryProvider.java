/*
 * Supplies a FlowRepository from FeedModule2.provideFlowRepository, forwarding AppConfig,
 * FetchPolicy, ApiHeaders and LogHub by position exactly as received; a null result throws
 * NullPointerException.
 */
package app.di;

import app.download.FetchPolicy;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.log.LogHub;
import network.ApiHeaders;
import app.flow.FlowRepository;
import app.config.AppConfig;

public abstract class FlowRepositoryProvider implements Factory<FlowRepository> {
    public static FlowRepository provide(FeedModule2 instance, AppConfig appConfig, FetchPolicy networkHelper, ApiHeaders headersSetter, LogHub logHub) {
        return (FlowRepository) Preconditions.checkNotNull(instance.provideFlowRepository(appConfig, networkHelper, headersSetter, logHub));
    }
}
