package app.contactform.victory

import androidx.compose.ui.unit.dp

/**
 * Sizes of the contact form's thank-you screen.
 */
object ContactFormVictoryDimens {
    /** Space above the icon, title and text. */
    val topPadding = 48.dp

    /** Size of the thank-you icon. */
    val iconSize = 64.dp
}
