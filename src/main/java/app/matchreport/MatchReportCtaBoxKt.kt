/*
 * Draws a tappable call-to-action card for a match report: a rounded box on the secondary
 * background, holding centred text that the caller's factory builds from the model's content.
 */
package app.matchreport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.filters.ArticlePart
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCTABoxComponentModel
import app.text.links.withComponentTestTag
import ui.theme.LsTheme

@Composable
internal fun MatchReportCtaBox(
    model: MatchReportCTABoxComponentModel,
    annotatedStringFactory: (ArticlePart) -> AnnotatedString,
    onBoxClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters: clipping before background and clickable keeps the fill and the touch ripple
    // inside the rounded corners, and padding after clickable makes the padded area clickable too.
    val contentModifier = modifier
        .clip(RoundedCornerShape(CornerSize(MatchReportDimens.cornerRadius)))
        .background(LsTheme.colors.background.secondary)
        .clickable { onBoxClicked() }
        .padding(horizontal = LsTheme.spacings.medium, vertical = LsTheme.spacings.small)
        .withComponentTestTag(model)

    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The factory turns the ArticlePart into styled text; the colour and style given here
        // apply wherever the returned string sets no span style of its own.
        Text(
            text = annotatedStringFactory(model.content),
            color = LsTheme.colors.content.primary,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.body.regular,
        )
    }
}
