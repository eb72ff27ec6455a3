/*
 * Draws one substitution row of a match lineup. The row has the participant image, then a column
 * with a top line and a bottom line. The top line holds the player name plus optional incidents
 * and rating. The bottom line holds an icon, a second name and minute text. The public entry point
 * picks the layout direction from the model's alignment. Content builds the row, and TopContent
 * and BottomContent render their parts of the model.
 */
package app.lineups.substitutions

import ui.theme.LsTheme as AppTheme
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantSubstitutionsRowContentComponentModel
import incident.lineups.IncidentLineupsList
import app.ui.badges.BadgesRatingComponent
import icons.ChevronIcon
import layout.Alignment as ParticipantAlignment
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.material.Text

/**
 * Bottom line in a fixed 16 height, all drawn in the secondary content colour.
 */
@Composable
private fun BottomContent(
    model: MatchLineupsParticipantSubstitutionsRowContentComponentModel.BottomContent,
) {
    Row(
        modifier = Modifier
            .height(DefaultSpacingDimens.spacing16),
        horizontalArrangement = Arrangement.spacedBy(DefaultSpacingDimens.spacing2),
        verticalAlignment = Alignment.CenterVertically
    ){
        // A 12-size icon centred in the 16-high row. Its null contentDescription leaves it without
        // an accessibility label.
        Image(
            painter = painterResource(ChevronIcon.resolve(
                model.icon
            )),
            contentDescription = null,
            modifier = Modifier
                .size(DefaultSpacingDimens.spacing12),
            colorFilter = ColorFilter.tint(AppTheme.colors.content.secondary)
        )
        // weight(1f, fill = false) lets the name take only the width it needs, but shrink and
        // ellipsize when space runs out. The minute text then stays visible right after it.
        Text(
            text = model.playerName,
            modifier = Modifier.weight(1f, fill = false),
            color = AppTheme.colors.content.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.body.small.copy(textDirection = TextDirection.Content)
        )
        // This text has no weight, so it keeps its full width. TextDirection.Content takes
        // direction from the text itself.
        Text(
            text = model.minuteText,
            color = AppTheme.colors.content.secondary,
            maxLines = 1,
            style = AppTheme.typography.body.small.copy(textDirection = TextDirection.Content)
        )
    }
}


/**
 * Top line in a fixed 20 height, spaced by the theme's spacing4 rather than DefaultSpacingDimens.
 */
@Composable
private fun TopContent(
    model: MatchLineupsParticipantSubstitutionsRowContentComponentModel.TopContent,
) {
    Row(
        modifier = Modifier
            .height(DefaultSpacingDimens.spacing20),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Same weight trick as the bottom name: it ellipsizes first, so incidents and rating keep
        // their room.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = model.playerName,
            style = AppTheme.typography.body.medium.copy(textDirection = TextDirection.Content),
            color = AppTheme.colors.content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Incidents and rating keep left-to-right order even in mirrored rows.
        model.incidents?.let {
            // Forcing Ltr here matters because trailing rows wrap everything in Rtl, which would
            // otherwise flip these children's internal order.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                IncidentLineupsList(it)
            }
        }
        // When both incidents and rating are null, the line holds only the name.
        model.rating?.let {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                BadgesRatingComponent(it)
            }
        }
    }
}

@Composable
private fun Content(
    model: MatchLineupsParticipantSubstitutionsRowContentComponentModel,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the row to its children's intrinsic height, so the image and text
    // column share one height.
    Row(
        modifier
            .height(IntrinsicSize.Min)
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MatchLineupsParticipantImageComponent(
            model = model.participantImage,
        )
        // Start-based arrangement and alignment follow the layout direction. In mirrored rows this
        // spacer stays between image and text.
        Spacer(modifier = Modifier.width(DefaultSpacingDimens.spacing4))
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopContent(model.topContent)
            // A 3-size gap separates the two text lines.
            Spacer(modifier = Modifier.height(DefaultSpacingDimens.spacing3))
            BottomContent(model.bottomContent)
        }
    }
}

@Composable
fun MatchLineupsParticipantSubstitutionsRowContentComponent(
    model: MatchLineupsParticipantSubstitutionsRowContentComponentModel,
    modifier: Modifier = Modifier,
) {
    // TRAILING provides Rtl, so the row starts at the right edge: the image sits on the right and
    // the text runs leftward.
    if(model.alignment == ParticipantAlignment.TRAILING) {
        // Trailing rows are laid out mirrored.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Content(model, modifier)
        }
    } else {
        // Other alignments inherit the current layout direction instead of forcing Ltr.
        Content(model, modifier)
    }
}
