/*
 * Static setters that each assign one dependency to a field of a StandingsComponentsFragment; they
 * only write the field and leave any null check or ordering to the caller.
 */
package app.fragment3;

import app.analytics2.AnalyticsLogger;
import app.consent6.ToastPresenter;
import app.navigation6.Navigator;
import translation.StringResolver;

public abstract class FragmentInjectors
{

    public static void injectAnalyticsLogger( final StandingsComponentsFragment component, final AnalyticsLogger analyticsLogger )
    {
        component.analytics = analyticsLogger;
    }

    public static void injectNavigator( final StandingsComponentsFragment component, final Navigator navigator )
    {
        component.navigator = navigator;
    }

    public static void injectToastPresenter( final StandingsComponentsFragment component, final ToastPresenter toastPresenter )
    {
        // The toast presenter goes into the field named sharedToast, and the string resolver goes
        // into translate.
        component.sharedToast = toastPresenter;
    }

    public static void injectStringResolver( final StandingsComponentsFragment component, final StringResolver stringResolver )
    {
        component.translate = stringResolver;
    }
}
