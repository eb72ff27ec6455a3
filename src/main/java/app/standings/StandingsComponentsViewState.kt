/*
 * Holds the draw entry id to scroll to and the UI components to render.
 */
package app.standings

import eu.ralravik.multiplatform.components.UIComponentModel

data class StandingsComponentsViewState(
    val drawScrollToId: String?,
    val uiComponents: List<UIComponentModel>
)
