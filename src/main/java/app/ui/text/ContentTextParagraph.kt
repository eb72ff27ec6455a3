@file:JvmName("ContentTextParagraph")

package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.filters.ArticlePart

/**
 * Article text in the form the paragraph component calls it: [ContentText] with the link colour
 * handed to [annotatedStringFactory] as an ARGB int, [topDivider] as the top padding and [tag] as
 * the test tag. [animateUncovering] asks for the text to be uncovered as it appears; the text is
 * drawn at once.
 */
@Composable
fun contentText(
    model: ArticlePart,
    appearanceStyle: TextStyle,
    tag: String,
    topDivider: Dp,
    linkNavigation: (String) -> Unit,
    animateUncovering: Boolean,
    annotatedStringFactory: (ArticlePart, Int) -> AnnotatedString,
    modifier: Modifier = Modifier,
) {
    ContentText(
        articlePart = model,
        defaultTextStyle = appearanceStyle,
        testTag = tag,
        padding = topDivider,
        linkNavigation = linkNavigation,
        annotatedStringFactory = { part, color -> annotatedStringFactory(part, color.toArgb()) },
        modifier = modifier,
    )
}
