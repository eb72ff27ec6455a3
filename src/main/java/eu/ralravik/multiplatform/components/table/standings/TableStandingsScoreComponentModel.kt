/*
 * Pairs a score badge with an optional live event id, which is null when there is no event to
 * link.
 */
package eu.ralravik.multiplatform.components.table.standings

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesScoreComponentModel

data class TableStandingsScoreComponentModel(
    val badge: BadgesScoreComponentModel,
    val liveEventId: String?,
) : EmptyConfigUIComponentModel
