/*
 * Wraps a settings item model in a composable lambda that draws it as an arrow row.
 */
package app.settings.compose

import androidx.compose.runtime.Composable
import ui.settings.SettingsItemModel

class SettingsRowItemArrowProvider {

    fun provide(model: SettingsItemModel): @Composable () -> Unit = {
        SettingsRowItemArrow(
            model = model
        )
    }
}
