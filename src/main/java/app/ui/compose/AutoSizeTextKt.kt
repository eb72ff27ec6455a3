/*
 * Renders text at the largest font size in a given range that still fits the space its parent
 * allows, shrinking the font and any inline placeholders step by step. The String overload wraps
 * the text in an AnnotatedString and forwards it to the main overload with no inline content. The
 * main overload reads its size limits from BoxWithConstraints and builds a style that starts at
 * the range maximum. It then hands three lambdas to the mode's Shrink: one lowers font size and
 * line height, one lowers placeholder sizes, and one measures the text to report whether it still
 * overflows. The resulting sizes and inline map go to a material Text.
 */
package app.ui.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // Passes no ignoreTags or mode, so the main overload's defaults apply.
    AutoSizeText(
        text = AnnotatedString(text),
        fontSizeRange = fontSizeRange,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = emptyMap(),
        onTextLayout = onTextLayout,
        style = style
    )
}

@Composable
fun AutoSizeText(
    text: AnnotatedString,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    ignoreTags: List<String> = emptyList(),
    mode: ParallelismMode = ParallelismMode.SIMULTANEOUSLY
) {
    // The box supplies the constraints that shouldShrink measures against; the caller's modifier
    // sits on the box, while the inner Text gets a bare Modifier.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        // An explicit argument wins over the style's value; the font size picked here only feeds
        // the line height fallback and is overwritten below.
        var adjustedFontSize = if (fontSize == TextUnit.Unspecified) style.fontSize else fontSize
        var adjustedLineHeight = if (lineHeight == TextUnit.Unspecified) {
            // With no line height from either source, the line height follows the font size chosen
            // above, e.g. a 14.sp style size gives a 14.sp line height.
            if (style.lineHeight == TextUnit.Unspecified) adjustedFontSize else style.lineHeight
        } else {
            lineHeight
        }
        val adjustedFontFamily = fontFamily ?: style.fontFamily
        val adjustedInlineContent = inlineContent.toMutableMap()
        // Shrinking always starts from the largest size of the range.
        adjustedFontSize = fontSizeRange.max
        // Still unspecified only when the font size fallback was unspecified too; the line height
        // then starts at the range maximum.
        if (adjustedLineHeight == TextUnit.Unspecified) {
            adjustedLineHeight = adjustedFontSize
        }
        // The ambient style is merged under the given one, then size, family and line height are
        // forced to the values computed here.
        var adjustedStyle = LocalTextStyle.current.merge(style).copy(
            fontSize = adjustedFontSize,
            fontFamily = adjustedFontFamily,
            lineHeight = adjustedLineHeight
        )
        // Read once over the whole text and reused for every measurement, since the text itself
        // never changes while shrinking.
        val annotations = text.getStringAnnotations(0, text.length)
        // The lambdas read and write the local variables above, so whatever they leave behind is
        // what the Text below receives.
        mode.Shrink(
            {
                // The check is > rather than >=, so no step is taken once the size equals the
                // minimum. A step that would pass the minimum stops at the minimum instead. For
                // example, with min 10.sp and step 2.sp, 11.sp becomes 10.sp.
                if (adjustedFontSize > fontSizeRange.min) {
                    val nextFontSize = adjustedFontSize.subtract(fontSizeRange.step)
                    adjustedFontSize = if (nextFontSize < fontSizeRange.min) fontSizeRange.min else nextFontSize
                    // Line height drops by the same step but is not clamped to the range minimum;
                    // subtract only keeps it at 1.sp or more, so 20.sp with step 2.sp becomes
                    // 18.sp.
                    adjustedLineHeight = adjustedLineHeight.subtract(fontSizeRange.step)
                    adjustedStyle = adjustedStyle.copy(
                        fontSize = adjustedFontSize,
                        lineHeight = adjustedLineHeight
                    )
                }
            },
            remember(adjustedInlineContent, ignoreTags, fontSizeRange) {
                {
                    // Skipped once every resizable placeholder is at 1 or less in both width and
                    // height.
                    if (!adjustedInlineContent.entries.shouldDispose(ignoreTags)) {
                        // Resizable entries are gathered first, then rewritten in the mutable map
                        // below.
                        val resizable = LinkedHashMap<String, InlineTextContent>()
                        for (entry in adjustedInlineContent.entries) {
                            if (entry.key.shouldIncludeKey(ignoreTags)) {
                                resizable[entry.key] = entry.value
                            }
                        }
                        for ((key, content) in resizable) {
                            val placeholder = content.placeholder
                            // Width and height each drop by the font step through subtract, so a
                            // 24 by 24 placeholder with step 2.sp becomes 22 by 22 sp, keeping its
                            // vertical alignment and children.
                            adjustedInlineContent[key] = InlineTextContent(
                                Placeholder(
                                    placeholder.width.subtract(fontSizeRange.step),
                                    placeholder.height.subtract(fontSizeRange.step),
                                    placeholder.placeholderVerticalAlign
                                ),
                                content.children
                            )
                        }
                    }
                }
            }
        ) {
            // Shrinking continues only while the text overflows and something can still shrink:
            // the font above its minimum, or a resizable placeholder above 1.
            shouldShrink(text, adjustedStyle, maxLines, minLines, adjustedInlineContent, annotations) &&
                (adjustedFontSize > fontSizeRange.min || !adjustedInlineContent.entries.shouldDispose(ignoreTags))
        }
        // Font size, line height, inline content and style reflect the last shrink step;
        // fontStyle, fontWeight and fontFamily are the caller's own arguments.
        Text(
            text = text,
            modifier = Modifier,
            color = color,
            fontSize = adjustedFontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = adjustedLineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = adjustedInlineContent,
            onTextLayout = onTextLayout,
            style = adjustedStyle
        )
    }
}

// True when every resizable inline content has reached the smallest placeholder size.
private fun Set<Map.Entry<String, InlineTextContent>>.shouldDispose(ignoreTags: List<String>): Boolean {
    // Entries with ignored keys are left out; with no resizable entries the result is true, since
    // all holds on an empty list.
    return filter { it.key.shouldIncludeKey(ignoreTags) }
        .map { it.value.placeholder }
        .all { it.width.value <= 1f && it.height.value <= 1f }
}

// Reduces the size by the step, never going below 1.sp; a zero size stays zero.
private fun TextUnit.subtract(other: TextUnit): TextUnit {
    // For example, 5.sp minus 2.sp gives 3.sp, while 2.sp minus 2.sp gives 1.sp. A nonzero result
    // is always in sp, whatever unit this value had.
    if (this == 0.sp) {
        return 0.sp
    }
    val value = this.value - other.value
    return if (value > 0f) value.sp else 1.sp
}

/**
 * A key is resizable unless it is the literal "[fake]" or is listed in ignoreTags.
 */
private fun String.shouldIncludeKey(ignoreTags: List<String>): Boolean {
    return this != "[fake]" && !ignoreTags.contains(this)
}

/**
 * True when this axis equals the given one or is BOTH.
 */
private fun Axis.matchesSide(side: Axis): Boolean {
    return this == side || this == Axis.BOTH
}

@Composable
private fun BoxWithConstraintsScope.shouldShrink(
    text: AnnotatedString,
    style: TextStyle,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent>,
    annotations: List<AnnotatedString.Range<String>>
): Boolean {
    // Each string annotation whose item names an inline content entry becomes a placeholder range
    // over the same span; annotations with no matching entry are skipped.
    val placeholders = ArrayList<AnnotatedString.Range<Placeholder>>()
    for (annotation in annotations) {
        val content = inlineContent[annotation.item]
        if (content != null) {
            placeholders.add(AnnotatedString.Range(content.placeholder, annotation.start, annotation.end))
        }
    }
    // A new measurer with no cache is built on each call from the current font resolver, density
    // and layout direction. Measurement always wraps and clips, and hasVisualOverflow is true when
    // the layout exceeds the box constraints or is cut at maxLines.
    return TextMeasurer(
        defaultFontFamilyResolver = LocalFontFamilyResolver.current,
        defaultDensity = LocalDensity.current,
        defaultLayoutDirection = LocalLayoutDirection.current,
        cacheSize = 0
    ).measure(
        text = text,
        style = style,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = maxLines,
        placeholders = placeholders,
        constraints = constraints
    ).hasVisualOverflow
}
