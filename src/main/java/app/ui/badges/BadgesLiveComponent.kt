/*
 * Shows a live badge with the given text in the medium badge style and inverse foreground color,
 * on a rounded live-badge background that wraps the text.
 */
package app.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withTestTag
import ui.theme.LsTheme

@Composable
fun BadgesLiveComponent(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the rounded colored area also covers the padding around
    // the text, and the test tag marks this box for UI tests.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                LsTheme.colors.liveBadge.background,
                RoundedCornerShape(LsTheme.spacings.badgeCornerRadius)
            )
            .withTestTag("BadgesLiveComponent")
            .padding(LsTheme.spacings.badgePadding)
    ) {
        Text(
            text = text,
            color = LsTheme.colors.foreground.inverse,
            style = LsTheme.typography.body.badgeMedium,
        )
    }
}
