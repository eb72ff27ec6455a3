/*
 * Holds the data for a primary tab strip: its tab items plus fading-edge, background and indicator
 * colors, each defaulting to the app's current theme.
 */
package tabs

import resources.BackgroundColor
import app.config.AppConfigHolder
import valvano.components.model.BaseTestModel

data class TabsPrimaryComponentModel(
    val tabs: List<TabsPrimaryItemComponentModel>,
    val fadingEdgeColor: BackgroundColor = AppConfigHolder.config.appColorTheme.background,
    val backgroundColor: BackgroundColor = AppConfigHolder.config.appColorTheme.background,
    val indicatorColor: BackgroundColor = AppConfigHolder.config.appColorTheme.textSelectedPrimary,
) : BaseTestModel() {
    /**
     * Declared in the body, so modelName is left out of equals, hashCode, copy and toString.
     */
    var modelName: String = TabsPrimaryComponentModel::class.toString()
}
