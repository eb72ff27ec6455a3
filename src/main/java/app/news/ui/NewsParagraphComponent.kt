/*
 * Renders one article paragraph by passing its rich text to the shared contentText renderer, using
 * the article paragraph style recolored to the theme's primary text color.
 */
package app.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.filters.ArticlePart
import app.ui.text.contentText
import eu.ralravik.multiplatform.components.news.NewsParagraphComponentModel
import ui.theme.LsTheme

@Composable
fun NewsParagraphComponent(
    model: NewsParagraphComponentModel,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Int) -> AnnotatedString,
    modifier: Modifier = Modifier,
    animateUncovering: Boolean = true,
) {
    // No top spacing is added. Link taps, the uncovering animation flag and the AnnotatedString
    // factory all pass straight through to contentText.
    contentText(
        model = model.richText,
        appearanceStyle = LsTheme.typography.article.paragraph.copy(color = LsTheme.colors.text.primary),
        tag = "PARAGRAPH_TAG",
        topDivider = 0.dp,
        linkNavigation = linkNavigation,
        animateUncovering = animateUncovering,
        annotatedStringFactory = annotatedStringFactory,
        modifier = modifier
    )
}
