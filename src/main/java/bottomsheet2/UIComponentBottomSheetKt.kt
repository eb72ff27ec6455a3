/*
 * Renders a bottom sheet's components in list order, drawing a league bar row for each milestone
 * model and skipping every other component type without output.
 */
package bottomsheet2

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.MilestoneComponentModel
import app.listrow.ListRowLeagueBarComponent

@Composable
public fun UIComponentBottomSheetModel.renderComponents() {
    components.forEach { uIComponent: UIComponentModel ->
        if (uIComponent is MilestoneComponentModel) {
            ListRowLeagueBarComponent(uIComponent)
        }
    }
}
