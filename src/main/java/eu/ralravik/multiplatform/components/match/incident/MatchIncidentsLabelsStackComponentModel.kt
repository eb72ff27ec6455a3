/*
 * Groups an incident's labels into a main and trailing text on top, plus trailing and bottom lines
 * that each use the three-part line model.
 */
package eu.ralravik.multiplatform.components.match.incident

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Every slot defaults to null, so callers pass only the parts they show.
 */
data class MatchIncidentsLabelsStackComponentModel(
        val topContentMainText: MatchIncidentLabelComponentModel? = null,
        val topContentTrailingText: MatchIncidentLabelComponentModel? = null,
        val trailingLabels: MatchIncidentLabelStackBottomContentComponentModel? = null,
        val bottomLabels: MatchIncidentLabelStackBottomContentComponentModel? = null
) : EmptyConfigUIComponentModel
