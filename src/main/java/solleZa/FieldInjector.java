/*
 * Static setters that each store one dependency directly into a public field of a
 * SolleZaTabFragment, with no checks, so null is stored as given. Names map as follows:
 * injectUiCallback sets analyticsLogger, injectFactory sets config, injectEventBus sets navigator,
 * injectNavigator sets sharedToast, and injectListener sets translate.
 */
package solleZa;

import app.analytics2.AnalyticsLogger;

import app.consent6.ToastPresenter;

import app.navigation6.Navigator;

import app.coroutines.CoroutineDispatchers;

import translation.StringResolver;

/**
 * Field injection helpers for {@link SolleZaTabFragment}.
 */
public abstract class FieldInjector {

    public static void injectUiCallback(SolleZaTabFragment fragment, AnalyticsLogger logger) {
        fragment.analyticsLogger = logger;
    }

    public static void injectFactory(SolleZaTabFragment fragment, CoroutineDispatchers config) {
        fragment.config = config;
    }

    public static void injectEventBus(SolleZaTabFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectNavigator(SolleZaTabFragment fragment, ToastPresenter navigator) {
        fragment.sharedToast = navigator;
    }

    public static void injectListener(SolleZaTabFragment fragment, StringResolver stringResolver) {
        fragment.translate = stringResolver;
    }

}
