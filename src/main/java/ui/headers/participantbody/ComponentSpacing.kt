package ui.headers.participantbody

import androidx.compose.ui.unit.dp

/**
 * Spacing of a compact participant header: its side and bottom padding, the gap between the image
 * and the participant's details, and the details' own padding.
 */
object ComponentSpacing {
    val horizontalPadding = 16.dp
    val bottomPadding = 8.dp
    val spacerWidth = 12.dp
    val participantPadding = 0.dp
}

/** The box of a stacked header's two images: the participant's with the tournament's over it. */
object TournamentParticipantImageStackDimens {
    val size = 64.dp
}
