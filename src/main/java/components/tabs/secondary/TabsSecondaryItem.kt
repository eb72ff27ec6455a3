package components.tabs.secondary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.text.links.clickableWithLsRippleEffect
import tabs.TabItemModel
import ui.theme.LsTheme

/**
 * One tab of the secondary strip: its title on the selected-tab highlight or the plain tab
 * surface. Tapping a tab that is not selected reports its id.
 */
@Composable
internal fun TabsSecondaryItem(
    model: TabItemModel,
    onClick: (tabId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(LsTheme.shapes.small)
            .background(if (model.isSelected) LsTheme.colors.highlight.selectedTab else LsTheme.colors.surface.secondary)
            .clickableWithLsRippleEffect(enabled = !model.isSelected, onClick = { onClick(model.id) }),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = model.title,
            modifier = Modifier.padding(LsTheme.spacings.small),
            color = if (model.isSelected) LsTheme.colors.text.onAccent else LsTheme.colors.text.secondary,
            style = LsTheme.typography.labels.primary,
        )
    }
}
