/*
 * Chooses how to draw the leading slot from the ListRowLeadingContent variant. An Icon goes to
 * ImageSizeComponent with the caller's modifier. An AssetsContainer shows its image inside a
 * column padded 6dp on each side. BoundingBox and None draw nothing.
 */
package listrow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.ImageSourceModelUi as ImageSource
import icon.ImageSizeComponent

@Composable
fun ListRowLeadingContentComponent(model: ListRowLeadingContent, modifier: Modifier = Modifier) {
    when (model) {
        is ListRowLeadingContent.Icon -> ImageSizeComponent(model.icon, modifier)
        is ListRowLeadingContent.BoundingBox -> {
        }

        is ListRowLeadingContent.AssetsContainer -> {
            Column(
                modifier.padding(horizontal = 6.dp)
            ) {
                ImageSource(model.image)
            }
        }

        ListRowLeadingContent.None -> {
        }
    }
}
