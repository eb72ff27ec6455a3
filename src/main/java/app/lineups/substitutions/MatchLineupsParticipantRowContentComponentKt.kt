/*
 * Renders one participant row of a match lineup: an optional jersey number, the participant image,
 * the name with an optional suffix, then optional incidents and rating, with an optional
 * absence-reason line below. The public composable chooses the direction; for trailing rows
 * everything renders inside a right-to-left scope, so the row's order is mirrored. The name,
 * incidents and rating then open a left-to-right scope again, so their own content reads normally.
 * Content stacks the body row above the absence line in a column, and BodyContent builds the
 * horizontal row.
 */
package app.lineups.substitutions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import app.ads.analytics.ColorScale
import app.config.AppConfigHolder
import app.feature.ResourceIds
import app.text.links.withComponentTestTag
import app.ui.badges.BadgesRatingComponent
import app.ui.dimens4.AssetsBoundingBoxComponent
import layout.Alignment as ParticipantAlignment
import app.components.badges.BadgeSize as Size
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowContentComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import incident.lineups.IncidentLineupsList
import valvano.components.model.AttributedImageModel
import ui.theme.LsTheme as AppTheme

/**
 * Sample leading-aligned model with no jersey number and no absence reason, so only the image, the
 * name with " (C)", three incident icons (two of them badged) and a rating render.
 */
internal val preview = MatchLineupsParticipantRowContentComponentModel(
    jerseyNumber = null,
    participantImage = AssetsBoundingBoxComponentModel(
        imageSource = ImageSource.Local(ResourceIds.participantImagePlaceholder),
        size = AssetsBoundingBoxComponentModel.Size.M,
    ),
    participantName = "Trent Alexander-Arnold",
    participantSuffix = " (C)",
    incidents = IncidentLineupsListComponentModel(
        list = listOf(
            MatchLorreLixComponentModel.Icon(
                image = AttributedImageModel(AppConfigHolder.icons().primaryIncidentIcon(), tint = null),
                badge = BadgesIncidentComponentModel(
                    text = "2",
                    size = BadgesIncidentComponentModel.Size.MEDIUM,
                ),
                size = MatchLorreLixComponentModel.Size.MEDIUM,
            ),
            MatchLorreLixComponentModel.Icon(
                image = AttributedImageModel(AppConfigHolder.icons().primaryIncidentIcon(), tint = null),
                badge = null,
                size = MatchLorreLixComponentModel.Size.MEDIUM,
            ),
            MatchLorreLixComponentModel.Icon(
                image = AttributedImageModel(AppConfigHolder.icons().secondaryIncidentIcon(), tint = null),
                badge = BadgesIncidentComponentModel(
                    text = "1",
                    size = BadgesIncidentComponentModel.Size.MEDIUM,
                ),
                size = MatchLorreLixComponentModel.Size.MEDIUM,
            ),
        ),
    ),
    absenceReason = null,
    rating = BadgesRatingComponentModel(
        text = "9.1",
        type = BadgesRatingComponentModel.Type.EXACT,
        size = Size.MEDIUM,
        hasIndicator = true,
        color = "#12C844",
    ),
    alignment = ParticipantAlignment.LEADING,
)

@Composable
fun MatchLineupsParticipantRowContentComponent(
    model: MatchLineupsParticipantRowContentComponentModel,
    modifier: Modifier = Modifier,
) {
    // Only TRAILING mirrors the row; every other alignment, such as LEADING, renders in the
    // surrounding direction.
    if (model.alignment == ParticipantAlignment.TRAILING) {
        // Trailing rows are mirrored by switching the layout direction
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Content(model, modifier)
        }
    } else {
        Content(model, modifier)
    }
}

@Composable
private fun Content(
    model: MatchLineupsParticipantRowContentComponentModel,
    modifier: Modifier = Modifier,
) {
    // Jersey number, image, name, incidents and rating share one line; the absence reason, when
    // present, becomes a second line underneath.
    Column(modifier = modifier.withComponentTestTag(model)) {
        BodyContent(model)
        val absenceReason = model.absenceReason
        if (absenceReason != null) {
            // Placed under the body row rather than inside it, so a long reason cannot push the
            // incidents or rating out of the row.
            AbsenceReasonText(absenceReason)
        }
    }
}

@Composable
private fun BodyContent(model: MatchLineupsParticipantRowContentComponentModel) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val jerseyNumber = model.jerseyNumber
        if (jerseyNumber != null) {
            // The fixed-width box keeps images lined up across rows whether a number has one digit
            // or two.
            Box(
                modifier = Modifier.width(ParticipantRowDimens.jerseyNumberWidth),
                contentAlignment = Alignment.Center,
            ) {
                // Unbounded wrapContentWidth lets a number wider than the box spill out evenly on
                // both sides instead of wrapping onto a second line.
                Text(
                    text = jerseyNumber,
                    modifier = Modifier.wrapContentWidth(unbounded = true),
                    color = AppTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body.primary,
                )
            }
        }
        // In a mirrored row the image still comes right after the jersey number, but both sit at
        // the right edge.
        AssetsBoundingBoxComponent(model.participantImage)
        // Weight with fill = false lets the name shrink to make room for incidents and rating but
        // never stretch, so those stay right beside the name rather than pushed to the far edge.
        ParticipantNameText(
            name = model.participantName,
            suffix = model.participantSuffix,
            modifier = Modifier.weight(1f, fill = false),
        )
        // Incidents and rating keep left-to-right order even in mirrored rows
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Either part may be null and is then skipped, leaving the row's spacing only between
            // the parts that are shown.
            model.incidents?.let { IncidentLineupsList(it) }
            model.rating?.let { BadgesRatingComponent(it) }
        }
    }
}

@Composable
private fun AbsenceReasonText(text: String) {
    // The start padding follows the current direction, so in a trailing row the indent sits on the
    // right side.
    Text(
        text = text,
        modifier = Modifier.padding(start = AppTheme.dimens.indent, top = AppTheme.dimens.spacing),
        color = AppTheme.colors.text.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.body.secondary,
    )
}

@Composable
private fun ParticipantNameText(
    name: String,
    suffix: String?,
    modifier: Modifier = Modifier,
) {
    // The name is always laid out left-to-right, even in mirrored rows
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The weighted modifier from BodyContent sits on this inner Row, so the name and suffix
        // shrink together as one block.
        Row(modifier = modifier) {
            // Only the name takes the weight, so in a narrow row "Trent Alexander-Arnold" is cut
            // with an ellipsis while " (C)" stays in full.
            Text(
                text = name,
                modifier = Modifier.weight(1f, fill = false),
                color = AppTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.primary,
            )
            // A null suffix leaves the name as the Row's only child, so it alone takes the space
            // left.
            if (suffix != null) {
                Text(
                    text = suffix,
                    color = AppTheme.colors.text.primary,
                    maxLines = 1,
                    style = AppTheme.typography.body.primary,
                )
            }
        }
    }
}
