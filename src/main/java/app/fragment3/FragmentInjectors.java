package app.fragment3;

import app.analytics2.AnalyticsLogger;
import app.consent6.ToastPresenter;
import app.navigation6.Navigator;
import translation.StringResolver;

/**
 * Static setters that assign one dependency each straight to a field of the fragment.
 */
public abstract class FragmentInjectors
{

    /**
     * Each setter overwrites the field without checking, so a null argument leaves the field null.
     */
    public static void injectAnalyticsLogger( final InjectedFragment component, final AnalyticsLogger analyticsLogger )
    {
        component.analyticsLogger = analyticsLogger;
    }

    public static void injectNavigator( final InjectedFragment component, final Navigator navigator )
    {
        component.navigator = navigator;
    }

    public static void injectToastPresenter( final InjectedFragment component, final ToastPresenter toastPresenter )
    {
        component.toastPresenter = toastPresenter;
    }

    public static void injectStringResolver( final InjectedFragment component, final StringResolver stringResolver )
    {
        component.stringResolver = stringResolver;
    }
}
