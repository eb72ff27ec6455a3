/*
 * Draws a table row's participant cell as one vertically centred row: optional image, a one-line
 * ellipsized title, then optional jerseys and position shift. Each optional part is drawn only
 * when the model holds it, and the theme's spacing goes only between parts that are drawn.
 */
package app.table.participant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.text.links.withComponentTestTag
import app.ui.dimens4.AssetsBoundingBoxComponent
import app.ui.standings.TableStandingsShiftComponent
import components.match.MatchJerseysComponent
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import ui.theme.LsTheme

/**
 * The participant cell of a table row: its image when it has one, the name on one ellipsized line,
 * then the jerseys it wears and its position shift.
 */
@Composable
fun TableParticipantComponent(
    model: TableParticipantGeneralComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.withComponentTestTag(model),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.itemSpacing),
    ) {
        model.image?.let { AssetsBoundingBoxComponent(it) }
        // Weight with fill = false lets a long title shrink to leave room for the jerseys and
        // shift. A short title keeps its own width, so those parts sit right after the name rather
        // than at the row's end.
        Text(
            text = model.title,
            style = LsTheme.typography.body.regular,
            color = LsTheme.colors.content.primary,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        model.jerseyIcons?.let { MatchJerseysComponent(it) }
        model.shift?.let { TableStandingsShiftComponent(it) }
    }
}
