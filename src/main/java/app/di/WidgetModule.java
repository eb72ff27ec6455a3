/*
 * Provides EventSummaryViewModel.Configuration via AppModule2.createEventSummaryConfiguration from
 * AppConfig, DebugMode, an EvsaFenPresenter.Configuration and the odds view-state configuration.
 */
package app.di;

import app.config.AppConfig;
import app.eventdetail.ads.EventSummaryViewModel;
import app.events2.EvsaFenPresenter;
import app.url.DebugMode;
import odds.OddsComponentsViewStateProviderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WidgetModule implements Factory {

    /**
     * The odds configuration parameter has the type SubscriptionModule builds from AppConfig, and
     * the EvsaFenPresenter.Configuration arrives under the name configFactory; the method holds no
     * state between calls.
     */
    public static EventSummaryViewModel.Configuration provideWidget(
            final AppModule2 rAppModule,
            final AppConfig appConfig,
            final DebugMode debugMode,
            final EvsaFenPresenter.Configuration configFactory,
            final OddsComponentsViewStateProviderConfiguration rViewStateProviderConfiguration
    ) {
        // Null from createEventSummaryConfiguration is rejected here; argument order must match
        // the module method.
        return Preconditions.checkNotNull(
                rAppModule.createEventSummaryConfiguration(
                        appConfig,
                        debugMode,
                        configFactory,
                        rViewStateProviderConfiguration
                )
        );
    }

}
