/*
 * Compose row showing a participant's image followed by the player's name and an optional flag,
 * adding a second line with the team name when the model has one. TableParticipantPlayerComponent
 * unpacks the model and picks between the two right-hand layouts. Both layouts keep the name to
 * one ellipsized line and place the flag after it with theme spacing.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.dimens4.AssetsBoundingBoxComponent
import app.ui.dimens4.AssetsContainerComponent as AssetsImageComponent
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantPlayerComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
internal fun RightContent(flag: AssetsBoundingBoxComponentModel?, playerName: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)
    ) {
        // Weight with fill = false lets the name shrink to make room for the flag but not grow
        // past its text width, so the flag sits right after a short name.
        Text(
            text = playerName,
            style = AppTheme.typography.body.regular,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        flag?.let {
            AssetsBoundingBoxComponent(it)
        }
    }
}

@Composable
internal fun RightContentWithSubtitle(
    flag: AssetsBoundingBoxComponentModel?,
    playerName: String,
    subtitle: String
) {
    Column {
        // Without vertical centering, the flag aligns to the top of the name row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)
        ) {
            Text(
                text = playerName,
                style = AppTheme.typography.body.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            flag?.let {
                AssetsBoundingBoxComponent(it)
            }
        }
        // Sits below the name and flag row, truncated to one line like the name.
        Text(
            text = subtitle,
            style = AppTheme.typography.body.small,
            color = AppTheme.colors.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
internal fun TableParticipantPlayerComponent(
    model: TableParticipantPlayerComponentModel,
    modifier: Modifier = Modifier
) {
    val teamName = model.teamName
    val image = model.image
    val flag = model.flag
    val playerName = model.name
    Row(
        modifier
            .padding(TableParticipantDefaults.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)
    ) {
        AssetsImageComponent(image)
        // A non-null team name selects the two-line layout; otherwise RightContent runs. The elvis
        // fires only when teamName is null, since the let block returns Unit.
        teamName?.let {
            RightContentWithSubtitle(flag, playerName, teamName)
        } ?: RightContent(flag, playerName)
    }
}
