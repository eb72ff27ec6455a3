/*
 * Input to IncidentTextMapper, where a null or empty label makes the mapper return null.
 */
package app.incident

import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel

data class MatchIncidentTextUseCaseModel(
    val label: String?,
    val icons: List<MatchLorreLixComponentModel.Icon>,
    val textIsLeft: Boolean,
    val size: MatchLorreLixComponentModel.Size,
)
