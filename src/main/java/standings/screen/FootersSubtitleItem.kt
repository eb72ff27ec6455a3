/*
 * Lazy list item that renders a footers subtitle at full width. The model is cast to
 * FootersSubtitleComponentModel when composed, and any other model type throws ClassCastException.
 */
package standings.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.footers.FootersSubtitleComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.footers.FootersSubtitleComponentModel

class FootersSubtitleItem(
    private val model: UIComponentModel
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope argument is never used.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        FootersSubtitleComponent(
            model as FootersSubtitleComponentModel,
            Modifier.fillMaxWidth(),
        )
    }
}
