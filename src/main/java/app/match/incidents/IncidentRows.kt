package app.match.incidents

import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import layout.Alignment

/** An incident row stands on its team's side: the home team's at the start, the away team's at the end. */
internal val TeamSide.analyticsData: Alignment
    get() = if (this == TeamSide.HOME) Alignment.LEADING else Alignment.TRAILING

internal fun TeamSide.toHome(): Boolean = this == TeamSide.HOME

/** A label that stands alone in its row is highlighted; beside others it is secondary. */
internal fun emphasisFor(isOnlyLabel: Boolean): MatchIncidentLabelComponentModel.Style =
    if (isOnlyLabel) MatchIncidentLabelComponentModel.Style.HIGHLIGHTED else MatchIncidentLabelComponentModel.Style.SECONDARY
