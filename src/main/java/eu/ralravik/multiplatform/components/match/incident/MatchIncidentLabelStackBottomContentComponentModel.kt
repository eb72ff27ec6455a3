/*
 * Holds an optional first text, separator and second text for one line of an incident's label
 * stack.
 */
package eu.ralravik.multiplatform.components.match.incident

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchIncidentLabelStackBottomContentComponentModel(
        val firstText: MatchIncidentLabelComponentModel?,
        val separator: MatchIncidentLabelComponentModel?,
        val secondText: MatchIncidentLabelComponentModel?,
) : EmptyConfigUIComponentModel
