/*
 * Restart lambda for the SelvaNor header: it holds the ten arguments of one consumeViewState call
 * and, when invoked with a Composer and an Integer, calls
 * SelvaNorHeaderViewStateConsumerKt.consumeViewState again with them and returns its result.
 */
package selvanor.header;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.analytics2.AnalyticsLogger;
import app.selvanor.SelvaNorHeaderViewModel;
import app.navigation6.Navigator;
import app.netstate.NetworkStateManager;
import androidx.compose.runtime.Composer;
public final class HeaderStateInvoker implements Function2 {
    /**
     * Fields are passed in declaration order, so types show each argument's role: analyticsLogger
     * holds the NetworkStateManager, navigator the AnalyticsLogger and logger the Navigator.
     */
    public final NetworkStateManager analyticsLogger;
    public final AnalyticsLogger navigator;
    public final Function1 onTabClick;
    public final Navigator logger;
    public final boolean enabled;
    public final Modifier modifier;
    public final SelvaNorHeaderViewModel viewModel;
    public final Function1 onTrackingRequested;
    public final int leagueId;
    public final int sportId;

    public HeaderStateInvoker(NetworkStateManager analyticsLogger, AnalyticsLogger navigator, Function1 onTabClick, Navigator logger, boolean enabled, Modifier modifier, SelvaNorHeaderViewModel viewModel, Function1 onTrackingRequested, int leagueId, int sportId) {
        this.analyticsLogger = analyticsLogger;
        this.navigator = navigator;
        this.onTabClick = onTabClick;
        this.logger = logger;
        this.enabled = enabled;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onTrackingRequested = onTrackingRequested;
        this.leagueId = leagueId;
        this.sportId = sportId;
    }

   @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj2 is cast straight to Integer and passed on with no bit ORed in, unlike
        // FeedStateInvoker; an obj1 that is not a Composer throws ClassCastException.
        return SelvaNorHeaderViewStateConsumerKt.consumeViewState(this.analyticsLogger, this.navigator, this.onTabClick, this.logger, this.enabled, this.modifier, this.viewModel, this.onTrackingRequested, this.leagueId, this.sportId, (Composer) obj1, (Integer) obj2);
    }
}
