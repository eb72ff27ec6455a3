package separator

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import padding.PaddingStyle
import ui.theme.LsTheme

/**
 * The 1dp primary divider under a list row, inset from both sides as the style's variant says.
 */
@Composable
fun SeparatorComponent(model: PaddingStyle, modifier: Modifier = Modifier) {
    val inset = when (model.variant) {
        PaddingStyle.Variant.PRIMARY_NO_PADDING -> 0.dp
        PaddingStyle.Variant.PRIMARY_9_PADDING -> 9.dp
    }
    HorizontalDivider(
        modifier = modifier
            .height(1.dp)
            .padding(horizontal = inset),
        color = LsTheme.colors.divider.primary
    )
}
