/*
 * Data class holding a modal's navigation-bar title, an optional active row index kept as a
 * String, and its components.
 */
package navigationbar

import viewstate.EventSummaryViewState

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel

data class ModalComponentsViewState(
    val header: NavigationBarModalTitleComponentModel,
    val activeRowIndex: String?,
    override val components: List<UIComponentModel>,
) : EventSummaryViewState
