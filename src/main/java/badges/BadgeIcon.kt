package badges

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.NetImage
import badge.ResourceKey

/**
 * Draws a badge image from its source at the badge's size; a failed load leaves the space empty.
 */
@Composable
fun BadgeIcon(resourceKey: ResourceKey, modifier: Modifier = Modifier) {
    val side = when (resourceKey.size) {
        ResourceKey.Size.LARGE -> 24.dp
    }
    when (val source = resourceKey.source) {
        is ResourceKey.Source.Url -> NetImage(
            url = source.url,
            placeholderRes = null,
            modifier = modifier.size(side),
            showLoading = false,
        )
    }
}
