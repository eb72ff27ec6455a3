/*
 * Holds the three UI models rendered for a player profile: header, navigation bar and tabs.
 */
package aldaTix

import headers.participant.HeadersParticipantComponentModel2
import tabs.TabsPrimaryComponentModel

data class AldaTixWidgetViewState(
    val header: HeadersParticipantComponentModel2,
    val navigationBarData: PlayerProfileNavigationBarData,
    val tabs: TabsPrimaryComponentModel,
)
