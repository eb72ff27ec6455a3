/*
 * Draws a bordered, clickable card for one team. An optional standings badge is pinned top-left
 * over a centred column holding the team logo, a one-line name and a row of form badges. A tap
 * reports the model's id through onClick.
 */
package app.ui.matchforms

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.table.TableOrderComponent
import app.text.links.clickableItem
import app.ui.badges.BadgesFormComponent
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.match.statistics.MatchFormsComponentModel
import ui.theme.LsTheme

@Composable
fun MatchFormsComponent(
    model: MatchFormsComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip precedes clickable, so the press indication stays inside the rounded corners. Padding
    // follows clickable, so the padded area also takes taps. The click lambda is remembered per
    // onClick and model, so it is rebuilt only when either one changes.
    Box(
        modifier = modifier
            .border(1.dp, LsTheme.colors.stroke.primary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickableItem(onClick = remember(onClick, model) { { onClick(model.id) } })
            .padding(vertical = 8.dp, horizontal = 4.dp),
    ) {
        // Overlays the card's top-left corner and stays empty when standings is null, leaving the
        // centred column in place.
        Box(
            modifier = Modifier
                .padding(start = 4.dp)
                .align(Alignment.TopStart),
        ) {
            model.standings?.let {
                TableOrderComponent(model = it)
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AssetsContainerComponent(
                images = model.teamLogo,
            )
            // A long name is cut to one line with an ellipsis instead of wrapping.
            Text(
                text = model.name,
                color = LsTheme.colors.textPrimary.base,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LsTheme.typography.bSecondaryTitle.style,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One badge per form entry, in list order, spaced 4dp apart; an empty list leaves
                // the row empty.
                model.form.forEach {
                    BadgesFormComponent(
                        model = it,
                    )
                }
            }
        }
    }
}
