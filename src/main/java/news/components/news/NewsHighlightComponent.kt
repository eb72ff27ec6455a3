/*
 * Renders a news highlight block by handing the model's rich text to ContentText, with the theme's
 * highlight typography recoloured to the primary text colour, a dimension-resource spacing as
 * padding and a fixed test tag.
 */
package news.components.news

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import app.filters.ArticlePart
import eu.ralravik.multiplatform.components.news.NewsHighlightComponentModel
import app.resources3.DimenIds
import app.ui.text.ContentText
import ui.theme.LsTheme as AppTheme

@Composable
fun NewsHighlightComponent(
    model: NewsHighlightComponentModel,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString,
) {
    val richText = model.richText
    // copy keeps every other setting of the highlight style and only replaces its colour with the
    // primary text colour.
    val textStyle =
        AppTheme.typography.article.highlight.copy(color = AppTheme.colors.text.primary)
    val lineSpacing = dimensionResource(id = DimenIds.highlightLineSpacing)

    // Link taps and annotated-string building go straight to the caller's lambdas.
    ContentText(
        articlePart = richText,
        defaultTextStyle = textStyle,
        testTag = "HIGHLIGHT_TAG",
        padding = lineSpacing,
        linkNavigation = linkNavigation,
        annotatedStringFactory = annotatedStringFactory
    )
}
