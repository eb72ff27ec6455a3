/*
 * Builds navigation bar action models, each with a fixed icon and one configuration, and checks
 * the two mappers against each other. iconPair maps only an Icon configuration, to its id and
 * label. menuItemPair maps only a Menu configuration, to its id and a header built from its title,
 * name and section.
 */
package actionbar

import app.analytics2.AnalyticsEvent
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import icons.Icon
import misc.NavigationBarConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationBarMappersTest {

    private fun action(configuration: NavigationBarConfiguration) =
        NavigationBarActionComponentModel(Icon(1), configuration)

    @Test
    fun iconActionGivesItsIconAndLabelAndNoMenuItem() {
        val model = action(NavigationBarConfiguration.Icon(7, "Share"))
        assertEquals(7 to "Share", iconPair(model))
        assertNull(menuItemPair(model))
    }

    @Test
    fun menuActionGivesItsIdAndAHeaderOfItsFieldsAndNoIcon() {
        val model = action(
            NavigationBarConfiguration.Menu("m1", "Title", "Name", AnalyticsEvent.Section.STANDINGS)
        )
        // The !! fails the test if a Menu configuration yields no pair.
        val (id, header) = menuItemPair(model)!!
        assertEquals("m1", id)
        assertEquals(
            listOf("Title", "Name", AnalyticsEvent.Section.STANDINGS),
            listOf(header.title, header.name, header.type)
        )
        assertNull(iconPair(model))
    }
}
