/*
 * Renders one developer-options list item by checking the runtime type of its model. Headers and
 * separators are drawn directly. A settings row gets a click handler chosen by its right-hand
 * content, plus a switch handler that is bound to the row's position, and then draws itself
 * through render.
 */
package developer.options.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.listrow.render
import devoptions.DevOptionsIcon
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import headercomponents.HeadersListMainComponent
import state.Layer

@Composable
fun DeveloperOptionsResolver(
    item: UIComponentModel,
    position: Int,
    onSwitch: (Int, Boolean) -> Unit,
    onDialog: (Int) -> Unit,
    onResetButtonClicked: () -> Unit,
    onMore: (String) -> Unit,
) {
    // Any model type not matched below falls into the empty else branch and draws nothing.
    when (item) {
        is HeadersListMainComponentModel -> HeadersListMainComponent(item)
        is DividersSeparatorComponentModel -> DividersSeparatorComponent(item)
        is ListRowSettingsComponentModel -> {
            // A More row navigates, a Select row opens a dialog for this position, and any other
            // row gets a null click handler.
            val onClick = when (item.rightContent) {
                is ListRowRightContentComponentModel.More -> {
                    // Unknown icons fall back to id 0
                    val iconId = DevOptionsIcon.from(item.leftContent.icon.name)?.resId ?: 0
                    // The route is the SecondLayer name, a slash, then the icon id, so an unknown
                    // icon produces a route ending in "/0".
                    remember(iconId, onMore) { { onMore(Layer.SecondLayer.name + "/$iconId") } }
                }
                is ListRowRightContentComponentModel.Select -> remember(position, onDialog) { { onDialog(position) } }
                else -> null
            }
            // Remembered with keys, so this lambda and the click lambdas follow the current position
            // and callbacks.
            val onSwitchDec = remember(position, onSwitch) {
                { checked: Boolean ->
                    onSwitch(position, checked)
                }
            }
            // The switch handler takes only the checked value, because the position is already
            // captured above.
            item.render(
                onClick = onClick,
                onResetButtonClicked = onResetButtonClicked,
                onSwitch = onSwitchDec
            )
        }
        else -> {}
    }
}
