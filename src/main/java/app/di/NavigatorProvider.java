/*
 * Supplies a Navigator from CoreModule.createCoreServices, forwarding eight collaborators:
 * Context, ComponentInjector, analytics, debug mode, tracker, config, a ToastPresenter and a
 * NavigationRouter.
 */
package app.di;

import android.content.Context;
import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.navigation.NavigationRouter;
import app.navigation6.Navigator;
import app.tracking2.Tracker;
import app.url.DebugMode;
import app.consent6.ToastPresenter;
import eu.ralravik.RalraVik_cz.ComponentInjector;

public abstract class NavigatorProvider implements Factory<Navigator> {
    /**
     * Arguments pass by position, so this order must stay aligned with createCoreServices;
     * AdapterListBuilderProvider takes the resulting Navigator type, and a null result throws
     * NullPointerException.
     */
    public static Navigator provide(CoreModule instance, Context context, ComponentInjector componentInjector, AnalyticsLogger analytics, DebugMode debugModeProvider, Tracker tracker, AppConfig appConfig, ToastPresenter userCountryProvider, NavigationRouter navigator) {
        return (Navigator) Preconditions.checkNotNull(instance.createCoreServices(context, componentInjector, analytics, debugModeProvider, tracker, appConfig, userCountryProvider, navigator));
    }
}
