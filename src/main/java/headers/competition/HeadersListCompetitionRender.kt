package headers.competition

import androidx.compose.runtime.Composable

/**
 * Draws a competition header model as its component; the event list presenter pins it as a
 * section's sticky header.
 */
@Composable
fun HeadersListCompetitionComponentModel.render() {
    HeadersListCompetitionComponent(this)
}
