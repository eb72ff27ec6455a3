/*
 * Draws a participant header as a vertical stack on the primary surface colour: subheader, then
 * body, then an info row only when the model carries one. Click and timeline callbacks pass to the
 * body unchanged.
 */
package app.ui.dimens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dimens2.HeadersParticipantInfoComponent
import eu.ralravik.multiplatform.components.headers.participant.HeadersParticipantComponentModel
import ui.headers.participantbody.HeadersParticipantBody
import app.ui.components.ParticipantSubheaderComponent
import ui.theme.LsTheme

@Composable
internal fun HeadersParticipantComponent(
    model: HeadersParticipantComponentModel,
    modifier: Modifier = Modifier,
    showBody: Boolean = true,
    onParticipantClicked: () -> Unit = {},
    onIconClicked: () -> Unit = {},
    onTimelineBottomSheetOpen: (EventDetailModel) -> Unit,
) {
    // The background is chained after the caller's modifier, so any padding the caller adds stays
    // outside the coloured area.
    Column(
        modifier = modifier.background(LsTheme.colors.surfaces.primary),
    ) {
        ParticipantSubheaderComponent(model = model.subheader)
        HeadersParticipantBody(
            model = model.body,
            showBody = showBody,
            onParticipantClicked = onParticipantClicked,
            onIconClicked = onIconClicked,
            openTimelineBottomSheet = onTimelineBottomSheetOpen,
        )
        // When info is null, nothing is added below the body.
        model.info?.also {
            HeadersParticipantInfoComponent(model = it)
        }
    }
}
