/*
 * Lazy list item that draws a top scorers table at full width. The model is cast to
 * TableTopScorersComponentModel when composed, and any other type throws ClassCastException.
 */
package standings.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.table.TableTopScorersComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.table.TableTopScorersComponentModel

class TopScorersItem(
    private val model: UIComponentModel,
    private val onClick: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Here the modifier comes before the click callback, unlike in the standings item, and
        // onClick is passed through without being called.
        TableTopScorersComponent(
            model as TableTopScorersComponentModel,
            Modifier.fillMaxWidth(),
            onClick,
        )
    }
}
