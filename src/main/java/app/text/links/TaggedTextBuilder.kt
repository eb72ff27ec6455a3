package app.text.links

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.Triple as Jerseys
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import java.util.Comparator

class TaggedTextBuilder(
    private val navigator: Navigator,
    private val destinationMap: MutableMap<String, NavigationPage>,
    private val annotatedStringBuilderFactory: (String) -> AnnotatedString.Builder,
) {

    constructor(
        navigator: Navigator,
    ) : this(navigator, mutableMapOf(), ::createBuilder)

    /**
     * Removes the `[tag]` and `[/tag]` markers of every tagged destination from [text] and marks
     * the enclosed ranges as clickable, styled by [spanFactory].
     */
    fun buildAnnotatedText(
        text: String,
        taggedDestinations: List<Pair<String, NavigationPage>>,
        spanFactory: () -> SpanStyle,
    ): AnnotatedString {
        // Tags are processed in the order their opening markers first appear in the text, so each start
        // index is taken after the earlier pairs' markers are gone. For "a [x]b[/x] [y]c[/y]" this
        // gives x at 2..3 and y at 4..5 in "a b c".
        var s = text
        val computedValues =
            mutableListOf<Jerseys<Pair<String, NavigationPage>, Int, Int>>()
        for ((first, second) in sortTaggedDestinations(taggedDestinations, text)) {
            // Later calls add to this map and never clear it, so a click on older text still
            // resolves while its tag stays mapped. The same tag reused with another page
            // overwrites the earlier entry.
            destinationMap[first] = second
            // A missing opening tag gives -1 here; replace removes every occurrence of the marker,
            // so a tag repeated in the text yields only the first range.
            val start = s.indexOf(openingTag(first))
            s = s.replace(openingTag(first), "")
            // Looked up after the opening marker is removed, so end lands on the string with no
            // "[x]" left. For "[x]ab[/x]" the end is 2, the exclusive end of "ab".
            val end = s.indexOf(closingTag(first))
            s = s.replace(closingTag(first), "")
            computedValues += Jerseys<Pair<String, NavigationPage>, Int, Int>(
                Pair(first, second),
                start,
                end,
            )
        }

        return with(annotatedStringBuilderFactory(s)) {
            for ((first, second, third) in computedValues) {
                addStyle(spanFactory(), second, third)
                addStringAnnotation(
                    tag = "clickable_text_tag",
                    annotation = first.first,
                    start = second,
                    end = third,
                )
            }
            toAnnotatedString()
        }
    }

    private fun closingTag(destinationTag: String): String = "[/$destinationTag]"

    fun handleClick(text: AnnotatedString, clickOffset: Int) {
        // Start and end both equal the click offset, so only annotations covering that single
        // position match; the first match wins when ranges overlap.
        text.getStringAnnotations(
            "clickable_text_tag",
            clickOffset,
            clickOffset
        ).firstOrNull()?.let { annotation ->
            destinationMap[annotation.item]?.let { page ->
                navigator.navigate(
                    dest = page
                )
            }
        }
    }

    private fun openingTag(destinationTag: String): String = "[$destinationTag]"

    fun sortTaggedDestinations(
        taggedDestinations: List<Pair<String, NavigationPage>>,
        source: String,
    ): List<Pair<String, NavigationPage>> =
        taggedDestinations.sortedWith(TagIndexComparator(source))

    companion object {
        private fun createBuilder(source: String): AnnotatedString.Builder = AnnotatedString.Builder(source)
    }

    /** Orders tagged destinations by the first position of their opening tag marker in [source]. */
    private class TagIndexComparator(
        private val source: String,
    ) : Comparator<Pair<String, NavigationPage>> {
        override fun compare(
            sourceTag: Pair<String, NavigationPage>,
            comparisonTag: Pair<String, NavigationPage>
        ): Int =
            compareValues(source.indexOf("[${sourceTag.first}]"), source.indexOf("[${comparisonTag.first}]"))
    }
}
