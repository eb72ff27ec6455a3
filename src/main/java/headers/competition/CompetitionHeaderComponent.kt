/*
 * Renders a section header as one full-width text row. It shows the header's name in the primary
 * text colour and regular body style, on the secondary background with 16 dp horizontal and 6 dp
 * vertical padding.
 */
package headers.competition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LsTheme

/**
 * A list section's header row: its name, on the secondary background, across the list's width.
 */
@Composable
fun CompetitionHeaderComponent(
    header: SectionHeader,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its size constraints apply before the
    // full width, background and padding are added.
    Text(
        text = header.name,
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.background.secondary)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = LsTheme.colors.text.primary,
        style = LsTheme.typography.body.regular,
    )
}
