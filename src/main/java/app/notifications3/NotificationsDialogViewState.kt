/*
 * Rendered dialog content: a modal title navigation bar above an ordered list of UI component
 * models.
 */
package app.notifications3

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel

data class NotificationsDialogViewState(
    val navigationBar: NavigationBarModalTitleComponentModel,
    val components: List<UIComponentModel>,
)
