/*
 * Checks that TaggedTextBuilder turns [tag]…[/tag] markers into annotated text and that a click
 * offset is resolved through those annotations to a navigation call. The builder's Navigator
 * records every page it is sent to, so visited shows what each click did.
 */
package app.text.links

import androidx.compose.ui.text.SpanStyle
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaggedTextBuilderTest {
    private val visited = mutableListOf<NavigationPage>()
    private val builder = TaggedTextBuilder(object : Navigator {
        override fun navigateWithSource(dest: NavigationPage, source: NavigationSource) {
            visited += dest
        }
    })

    /**
     * The tags are listed in reverse of their order in the text, so the annotation order asserted
     * below comes from the text, not from this list.
     */
    private val links = listOf(
        "y" to NavigationPage.SettingsPage,
        "x" to NavigationPage.UserPage,
    )

    @Test
    fun markersAreRemovedAndEachTaggedRangeAnnotatedInTextOrder() {
        val text = builder.buildAnnotatedText("a [x]b[/x] [y]c[/y]", links) { SpanStyle() }

        assertEquals("a b c", text.text)
        val annotations = text.getStringAnnotations("clickable_text_tag", 0, text.length)
        // With the markers removed, "a b c" puts b at offset 2 and c at offset 4, and each range
        // is one character wide with an exclusive end.
        assertEquals(listOf("x" to (2 to 3), "y" to (4 to 5)), annotations.map { it.item to (it.start to it.end) })
        assertEquals(2, text.spanStyles.size)
    }

    @Test
    fun clickInsideTaggedRangeNavigatesToItsPageAndOutsideDoesNothing() {
        val text = builder.buildAnnotatedText("a [x]b[/x] [y]c[/y]", links) { SpanStyle() }

        builder.handleClick(text, 0)
        assertEquals(emptyList<NavigationPage>(), visited)

        // Offset 4 falls in the y range, which maps to SettingsPage; offset 0 is plain text and
        // navigates nowhere.
        builder.handleClick(text, 4)
        assertEquals(listOf<NavigationPage>(NavigationPage.SettingsPage), visited)
    }
}
