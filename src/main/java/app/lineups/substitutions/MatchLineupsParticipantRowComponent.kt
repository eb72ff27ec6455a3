/*
 * Draws one lineup row with a home and an away participant side by side, each given half the row's
 * width. When a side is missing, a spacer of equal weight takes its place, so the other side stays
 * in its own half. Each side's content becomes tappable when its configuration holds a participant
 * id, and that id is handed to playerTapped. A private sample content model follows, built from a
 * local image, three incident icons and a rating badge.
 */
package app.lineups.substitutions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.text.links.clickableWithLsRippleEffect
import app.text.links.conditionalParamIsNotNull
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder
import app.components.badges.BadgeSize as ComponentSize
import layout.Alignment as ContentAlignment
import app.config.DesignTokens as DesignResources
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.components.incident.lineups.IncidentLineupsListComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantRowContentComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.feature.ResourceIds
import ui.theme.LsTheme

@Composable
fun MatchLineupsParticipantRowComponent(
    model: MatchLineupsParticipantRowComponentModel,
    playerTapped: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row spans the full width and is tagged from the row model, so tests can find the row as
    // a whole.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withComponentTestTag(model)
    ) {
        // The lambda parameter shadows the row's model, so from here on model means the home
        // side's content model. Both branches use weight 1f, so the split is always even. For
        // example, if home is null and away is present, the spacer fills the left half and the
        // away content fills the right half.
        model.home?.let { model ->
            MatchLineupsParticipantRowContentComponent(
                model,
                modifier = Modifier
                    .weight(1f)
                    .conditionalParamIsNotNull(model.configuration?.participantId) {
                        // The tap handler is added before the padding, so the padded area is part
                        // of the touch target. The argument passed to playerTapped comes from
                        // conditionalParamIsNotNull, which is given the configuration's
                        // participantId.
                        clickableWithLsRippleEffect { playerTapped(it) }
                    }
                    .padding(start = LsTheme.spacing.paddingStart, end = LsTheme.spacing.paddingEnd)
                    .padding(vertical = LsTheme.spacing.paddingVertical)
                    .withTestTag("LEFT_CONTENT")
            )
        } ?: Spacer(Modifier.weight(1f))
        // Mirrors the home branch for the away side. The two branches differ only in their test
        // tag, LEFT_CONTENT or RIGHT_CONTENT, which tells tests which side they have found.
        model.away?.let { model ->
            MatchLineupsParticipantRowContentComponent(
                model,
                modifier = Modifier
                    .weight(1f)
                    .conditionalParamIsNotNull(model.configuration?.participantId) {
                        clickableWithLsRippleEffect { playerTapped(it) }
                    }
                    .padding(start = LsTheme.spacing.paddingStart, end = LsTheme.spacing.paddingEnd)
                    .padding(vertical = LsTheme.spacing.paddingVertical)
                    .withTestTag("RIGHT_CONTENT")
            )
        } ?: Spacer(Modifier.weight(1f))
    }
}

/**
 * The arguments are positional. They are a null first value, a medium local image, a name, a "
 * (C)" suffix and an incident list of three icons. Two icons are primary and one is secondary,
 * with badges "2", none and "1". Then come a second null, an exact 9.1 rating badge without an
 * indicator, and leading alignment.
 */
private val sampleModel = MatchLineupsParticipantRowContentComponentModel(
    null,
    AssetsBoundingBoxComponentModel(
        ImageSource.Local(ResourceIds.sampleImage),
        AssetsBoundingBoxComponentModel.Size.M
    ),
    "Trent Alexander-Arnold",
    " (C)",
    IncidentLineupsListComponentModel(
        listOf(
            MatchLorreLixComponentModel.Icon(
                image = AttributedImageModel(
                    image = DesignResources.IC_PRIMARY_INCIDENT,
                    tint = null
                ),
                badge = BadgesIncidentComponentModel("2", BadgesIncidentComponentModel.Size.MEDIUM),
                size = MatchLorreLixComponentModel.Size.MEDIUM
            ),
            MatchLorreLixComponentModel.Icon(
                image = AttributedImageModel(
                    image = DesignResources.IC_PRIMARY_INCIDENT,
                    tint = null
                ),
                badge = null,
                size = MatchLorreLixComponentModel.Size.MEDIUM
            ),
            MatchLorreLixComponentModel.Icon(
                image = AttributedImageModel(
                    image = DesignResources.IC_SECONDARY_INCIDENT,
                    tint = null
                ),
                badge = BadgesIncidentComponentModel("1", BadgesIncidentComponentModel.Size.MEDIUM),
                size = MatchLorreLixComponentModel.Size.MEDIUM
            )
        )
    ),
    null,
    BadgesRatingComponentModel(
        "9.1",
        BadgesRatingComponentModel.Type.EXACT,
        "#12C844",
        hasIndicator = false,
        size = ComponentSize.MEDIUM
    ),
    ContentAlignment.LEADING
)
