package badge

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.ImageSourceModelUi
import app.badge.Badge

/**
 * A participant's badge image, drawn square at its size step's width.
 */
@Composable
fun BadgeContent(model: Badge, modifier: Modifier = Modifier) {
    ImageSourceModelUi(
        model = model.image,
        modifier = modifier.size(model.size.width.dp)
    )
}
