/*
 * Builds the stacked participant header: an overlapped participant and tournament image pair
 * followed by one line of participant detail. Both clickable areas end in navigateToPlayerPage,
 * which receives a profile id string. TournamentParticipantImageStack only handles the overlap and
 * hands its onClick to the tournament image.
 */
package ui.headers.participantbody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import ui.headers.detail.HeadersMatchParticipantComponent
import ui.theme.LsTheme

/**
 * Stacked variant of the participant header body. Its spacing uses small theme spacings on three
 * sides, with no top padding.
 */
@Composable
fun HeadersParticipantBodyStackedComponent(
    model: HeadersParticipantBodyComponentModel.StackedComponentModel,
    navigateToPlayerPage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LsTheme.colors.background.primary)
                .padding(
                    start = LsTheme.spacings.small,
                    end = LsTheme.spacings.small,
                    bottom = LsTheme.spacings.small,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TournamentParticipantImageStack(
            tournamentModel = model.tournamentImage,
            participantModel = model.participantImage,
            onClick =
                remember(model, navigateToPlayerPage) {
                    {
                        // A missing profileId is passed on as an empty string rather than skipping
                        // navigation.
                        navigateToPlayerPage(
                            model.headersDetailModel.profileId ?: "",
                        )
                    }
                },
        )
        Spacer(modifier = Modifier.width(LsTheme.spacings.medium))
        // The subtitle click goes straight to navigateToPlayerPage with whatever string
        // HeadersMatchParticipantComponent supplies, and text is limited to one line.
        HeadersMatchParticipantComponent(
            model.headersDetailModel,
            onSubtitleClick = navigateToPlayerPage,
            maxLines = 1,
        )
    }
}

/**
 * Stacks two images in a fixed-size box anchored at the top start. Only the tournament image
 * receives onClick, so the participant image itself has no click handler here.
 */
@Composable
fun TournamentParticipantImageStack(
    tournamentModel: AssetsContainerComponentModel,
    participantModel: AssetsContainerComponentModel,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.size(TournamentParticipantImageStackDimens.size),
        contentAlignment = Alignment.TopStart,
    ) {
        // Composed first, so it sits underneath the tournament image that follows.
        AssetsContainerComponent(model = participantModel)

        // Drawn over the participant image, shifted by the offset.
        AssetsContainerComponent(
            model = tournamentModel,
            modifier =
                Modifier
                    .offset(
                        x = LsTheme.spacings.large,
                        y = LsTheme.spacings.large,
                    ),
            onClick = onClick,
        )
    }
}
