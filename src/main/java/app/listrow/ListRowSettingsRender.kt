package app.listrow

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel

/**
 * Draws this settings row with its switch handled by onSwitchClick; the row itself takes no tap.
 */
@Composable
fun ListRowSettingsComponentModel.render(onSwitchClick: (Boolean) -> Unit) {
    ListRowSettingsComponent(this, onToggle = onSwitchClick)
}
