/*
 * Lazy list item that draws a standings table at full width. The model is cast to
 * TableStandingsComponentModel when composed, and any other type throws ClassCastException.
 */
package standings.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.table.TableStandingsComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.table.TableStandingsComponentModel

class TableStandingsItem(
    private val model: UIComponentModel,
    private val onClick: (String) -> Unit,
    private val onSecondaryClick: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Both String callbacks are passed through as given; this item never calls them itself.
        TableStandingsComponent(
            model as TableStandingsComponentModel,
            onClick,
            onSecondaryClick,
            Modifier.fillMaxWidth(),
        )
    }
}
