package listrow

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import ui.theme.LsTheme

/**
 * A list row with an action at its end: the row's title and second line on the left, and the
 * favourite star on the right, which runs [onClick] (the favourite players list removes the player
 * with it). The row itself takes the clicks [modifier] gives it.
 */
@Composable
fun updateActionItemComponent(
    component: ListRowUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = component.title,
                color = LsTheme.colors.text.primary,
                style = LsTheme.typography.body.regular,
            )
            component.subtitle?.let {
                Text(
                    text = it,
                    color = LsTheme.colors.content.secondary,
                    style = LsTheme.typography.body.regular,
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_favorite),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onClick),
            colorFilter = ColorFilter.tint(color = LsTheme.colors.content.icon),
        )
    }
}
