/*
 * Renders a header call-to-action from its model: for Icon2, the icon is centered in a Box with a
 * 28 dp inset, with the caller's modifier applied first.
 */
package valvano.components.headers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.utils.extensions.testTag
import icon.ImageSizeComponent as IconImage

@Composable
fun HeadersCTAComponent(model: HeadersCTAComponentModel2, modifier: Modifier = Modifier) {
    // Icon2 is the only subclass shown, so a new subclass needs its own branch here to be drawn.
    when (model) {
        is HeadersCTAComponentModel2.Icon2 -> {
            Box(modifier = modifier.testTag(model).padding(28.dp)) {
                IconImage(model.icon, Modifier.align(Alignment.Center))
            }
        }
    }
}
