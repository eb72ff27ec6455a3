/*
 * Turns UI callbacks into HeaderAction events sent to the header view model, and also forwards
 * navigation to the navigator and tournament ids to analytics. The class keeps no state of its own
 * beyond the three references it is given, so every call takes effect at once through one of them.
 */
package selvanor.header

import app.navigation6.Navigator
import app.analytics2.AnalyticsLogger
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.netstate.NetworkStateManager
import app.selvanor.HeaderAction
import app.selvanor.SelvaNorHeaderViewModel
import app.navigation6.NavigationPage
import kotlinx.coroutines.CoroutineScope

public class WidgetActions(
    private val viewStateProvider: SelvaNorHeaderViewModel,
    private val analytics: AnalyticsLogger,
    private val navigator: Navigator,
) {
    public fun onBack() {
        viewStateProvider.dispatchEvent(HeaderAction.CloseDialog)
    }

    public fun navigateTo(destination: NavigationPage) {
        navigator.navigate(destination)
    }

    /**
     * The same groupHash goes into both actions, so the view model tells groups apart only by that
     * hash, and expand picks the action: true expands, false collapses.
     */
    public fun openGroup(groupHash: String, expand: Boolean) {
        viewStateProvider.dispatchEvent(
            when (expand) {
                true -> HeaderAction.ExpandDialogGroup(groupHash)
                false -> HeaderAction.CollapseDialogGroup(groupHash)
            }
        )
    }

    /**
     * The three ids are set on the chained logger before trackUserProperty, so they are in place
     * when TOURNAMENT_PHASE is recorded.
     */
    public fun trackTournament(tournamentId: String, tournamentStageId: String, tournamentTemplateId: String) {
        analytics
            .setStringParam(AnalyticsParam.TOURNAMENT_ID, tournamentId)
            .setStringParam(AnalyticsParam.TOURNAMENT_STAGE_ID, tournamentStageId)
            .setStringParam(AnalyticsParam.TOURNAMENT_TEMPLATE_ID, tournamentTemplateId)
            .trackUserProperty(AnalyticsEventType.TOURNAMENT_PHASE)
    }

    public fun onRefresh() {
        viewStateProvider.dispatchEvent(HeaderAction.OpenSeasonDialog)
    }

    public fun onDismiss() {
        viewStateProvider.dispatchEvent(HeaderAction.OpenStageDialog)
    }

    /**
     * This method does not observe anything itself; it places the manager and the scope inside a
     * Refresh action, and the view model receives them there.
     */
    public fun observeNetworkState(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        viewStateProvider.dispatchEvent(HeaderAction.Refresh(networkStateManager, coroutineScope))
    }
}
