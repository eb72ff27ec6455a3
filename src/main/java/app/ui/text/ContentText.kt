/*
 * Renders one article part as padded, styled text whose links navigate when tapped. The caller's
 * factory builds the annotated string in the theme's primary content color. LsClickableText turns
 * a tap into a character offset, and the onClick lambda looks for a link annotation at that offset
 * and passes its value to linkNavigation.
 */
package app.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.filters.ArticlePart
import app.resources3.DimenIds
import app.text.links.withTestTag
import ui.theme.LsTheme

@Composable
public fun ContentText(
    articlePart: ArticlePart,
    defaultTextStyle: TextStyle,
    testTag: String,
    padding: Dp,
    linkNavigation: (String) -> Unit,
    annotatedStringFactory: (ArticlePart, Color) -> AnnotatedString,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
) {
    // This runs on every recomposition, and onClick captures this same instance, so tapped offsets
    // are looked up in exactly the text being shown.
    val annotated = annotatedStringFactory(articlePart, LsTheme.colors.content.primary)
    LsClickableText(
        text = annotated,
        modifier = modifier
            .padding(
                start = dimensionResource(DimenIds.contentTextHorizontalPadding),
                top = padding,
                end = dimensionResource(DimenIds.contentTextHorizontalPadding),
                bottom = dimensionResource(DimenIds.contentTextBottomPadding),
            )
            .withTestTag(testTag),
        clickable = clickable,
        style = defaultTextStyle,
        onClick = { offset ->
            // Links are stored as string annotations tagged "LSLINK"; the first one at the tapped offset wins.
            val linkAnnotation = annotated.getStringAnnotations("LSLINK", offset, offset).firstOrNull()
            if (linkAnnotation != null) {
                // A tap on plain text finds no annotation, so nothing happens.
                linkNavigation(linkAnnotation.item)
            }
        },
    )
}
