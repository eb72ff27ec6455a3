/*
 * Builds a styled AnnotatedString from an article part's plain text and its tag ranges.
 * buildAnnotatedString applies the root tag first and then each listed tag. appendPartStyle maps
 * each tag's link type to a span style over its start-to-end range. For link types, linkStyle also
 * attaches an annotation of encoded params, but only when the availability checker accepts the
 * link.
 */
package news.articledetail

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.filters.ArticlePart
import app.deeplink.LinkAvailabilityChecker
import app.deeplink.ParamsCodec
import richtext.LinkParamKeys
import richtext.LinkType

class ArticleTextBuilder(
  private val paramSerializer: ParamsCodec,
  private val validator: LinkAvailabilityChecker,
) {
  /**
   * A caller may pass its own builder. The default starts from the part's pure text, so tag
   * offsets index into that text.
   */
  fun buildAnnotatedString(
    articlePart: ArticlePart,
    linkColor: Color,
    annotatedStringBuilder: AnnotatedString.Builder = AnnotatedString.Builder(articlePart.pureText),
  ): AnnotatedString {
    articlePart.rootTag?.let { appendPartStyle(it, linkColor, annotatedStringBuilder) }
    articlePart.tags.forEach { appendPartStyle(it, linkColor, annotatedStringBuilder) }
    return annotatedStringBuilder.toAnnotatedString()
  }

  private fun appendPartStyle(
    bbTag: ArticlePart.Tag,
    linkColor: Color,
    annotatedStringBuilder: AnnotatedString.Builder,
  ) {
    // Plain link types get only the link colour, while WEB_LINK_BOLD is also underlined and bold.
    // Types outside these branches map to null and leave their range unstyled.
    val tagStyle = when (bbTag.bbTag) {
      LinkType.WEB_LINK, LinkType.LSLINK_PARTICIPANT, LinkType.LSLINK_PLAYER,
      LinkType.LSLINK_LEAGUE, LinkType.LSLINK_EVENT, LinkType.LSLINK_NEWS_SPORTPAGE,
      LinkType.LSLINK_NEWS_TOPICPAGE, LinkType.LSLINK_NEWS_ARTICLE,
      -> linkStyle(linkColor, annotatedStringBuilder, bbTag)

      LinkType.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
      LinkType.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
      LinkType.UNDERLINE -> SpanStyle(textDecoration = TextDecoration.Underline)
      LinkType.WEB_LINK_BOLD -> linkStyle(
        linkColor,
        annotatedStringBuilder,
        bbTag,
        textDecoration = TextDecoration.Underline,
        fontWeight = FontWeight.Bold,
      )

      else -> null
    }
    // The range is end-exclusive: a BOLD tag with start 4 and end 9 bolds characters 4 through 8.
    tagStyle?.let { annotatedStringBuilder.addStyle(it, bbTag.start, bbTag.end) }
  }

  private fun linkStyle(
    linkColor: Color,
    annotatedStringBuilder: AnnotatedString.Builder,
    bbTag: ArticlePart.Tag,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
  ): SpanStyle {
    // The link type's value is added under the link-type key, so the checker and the encoded
    // annotation both see the kind of link. An existing params entry with that key is replaced.
    val params =
      bbTag.params + (LinkParamKeys.LINK_TYPE.key to bbTag.bbTag.value)
    val isLinkAvailable: Boolean = validator.isLinkAvailable(params)
    return if (isLinkAvailable) {
      // The serialized link params travel with the text range so a click can resolve the link.
      annotatedStringBuilder.addStringAnnotation(
        "LSLINK",
        paramSerializer.encodeParams(params),
        bbTag.start,
        bbTag.end,
      )
      SpanStyle(linkColor, fontWeight = fontWeight, textDecoration = textDecoration)
    } else {
      // An unavailable link gets an empty style and no annotation, so it looks like the
      // surrounding text.
      SpanStyle()
    }
  }
}
