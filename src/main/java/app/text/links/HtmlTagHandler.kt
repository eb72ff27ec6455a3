/*
 * Implements TextBuilder by joining tagged text pieces into one AnnotatedString. Each
 * appendHtmlTag call maps a tag name to a SpanStyle and appends the styled text through a factory.
 * Url tags go through a second factory, which also attaches a numbered link annotation. Callers
 * append the pieces in order and then read the result with toAnnotatedString. The builder and both
 * factories are constructor parameters whose defaults live in the companion object.
 */
package app.text.links

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import richtext.TextBuilder

/**
 * spanColor is only read by the default url factory; a custom url factory takes over link styling
 * completely.
 */
class HtmlTagHandler(
    private val spanColor: Color,
    private val annotatedStringBuilder: AnnotatedString.Builder = AnnotatedString.Builder(),
    private val annotatedStringFactory: (String, SpanStyle) -> AnnotatedString = { text, spanStyle ->
        buildText(text, spanStyle)
    },
    private val annotatedStringUrlFactory: (String, String, SpanStyle, Int) -> AnnotatedString =
        { text, url, spanStyle, urlCounter ->
            buildUrl(spanColor, text, url, spanStyle, urlCounter)
        },
) : TextBuilder {

    private var urlActive = false
    // Starts at 1 and goes up by one for each link, so a handler's links get the tags URL1, URL2
    // and so on, each used once.
    private var urlCounter = 1

    // The tag names are b, i, s and u, plus two-letter pairs of those styles; a null or unknown
    // tag appends the text with no styling.
    override fun appendHtmlTag(text: String, tag: String?, url: String?) {
        when (tag) {
            "b" -> appendSpan(text, SpanStyle(fontWeight = FontWeight.Bold))
            "i" -> appendSpan(text, SpanStyle(fontStyle = FontStyle.Italic))
            "s" -> appendSpan(text, SpanStyle(textDecoration = TextDecoration.LineThrough))
            "u" -> appendSpan(text, SpanStyle(textDecoration = TextDecoration.Underline))
            "bs" -> appendSpan(
                text,
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.LineThrough,
                ),
            )
            "bi" -> appendSpan(
                text,
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                ),
            )
            "bu" -> appendSpan(
                text,
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                ),
            )
            "is" -> appendSpan(
                text,
                SpanStyle(
                    fontStyle = FontStyle.Italic,
                    textDecoration = TextDecoration.LineThrough,
                ),
            )
            "iu" -> appendSpan(
                text,
                SpanStyle(
                    fontStyle = FontStyle.Italic,
                    textDecoration = TextDecoration.Underline,
                ),
            )
            "url" -> {
                // When no url is given, the visible text itself is used as the link target.
                appendUrl(text, url ?: text)
                setUrlActive(true)
            }
            "urlb" -> {
                appendUrl(text, url ?: text, SpanStyle(fontWeight = FontWeight.Bold))
                setUrlActive(true)
            }
            "br" -> {
                // The text argument is ignored here; a space and a newline are appended in its
                // place.
                appendSpan(" \n")
            }
            null -> {
                appendSpan(text)
            }
            else -> appendSpan(text)
        }
    }

    // The default flags are an empty SpanStyle, so the text is added with no styling.
    fun appendSpan(text: String, flags: SpanStyle = SpanStyle()) {
        annotatedStringBuilder.append(annotatedStringFactory(text, flags))
    }

    fun appendUrl(text: String, url: String, flags: SpanStyle = SpanStyle()) {
        // urlCounter++ passes the current number and then raises it for the next link.
        annotatedStringBuilder.append(annotatedStringUrlFactory(text, url, flags, urlCounter++))
    }

    // Returns everything appended so far; later calls keep appending to the same builder.
    fun toAnnotatedString() = annotatedStringBuilder.toAnnotatedString()

    fun setUrlActive(active: Boolean) {
        urlActive = active
    }

    private companion object {

        private fun buildText(text: String, flags: SpanStyle): AnnotatedString = buildAnnotatedString {
            withStyle(flags) {
                append(text)
            }
        }

        // Link text is drawn in the span color, underlined, and tagged with "URL<n>" holding the url
        private fun buildUrl(
            spanColor: Color,
            text: String,
            url: String,
            flags: SpanStyle,
            urlCounter: Int,
        ): AnnotatedString =
            buildAnnotatedString {
                // copy overrides only the color and the decoration, so styles from flags, such as
                // the bold of urlb, remain.
                withStyle(flags.copy(color = spanColor, textDecoration = TextDecoration.Underline)) {
                    append(text)
                    // The range covers only this piece; appending it to the outer builder shifts
                    // the range, so after 5 existing characters a four-letter link ends up
                    // annotated at 5 to 9.
                    addStringAnnotation(
                        tag = "URL$urlCounter",
                        annotation = url,
                        start = 0,
                        end = text.length,
                    )
                }
            }
    }
}
