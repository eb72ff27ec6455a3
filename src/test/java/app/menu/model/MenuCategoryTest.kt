/*
 * Checks that MenuCategory.toInt, despite its name, maps a sport id to a MenuCategory: 1 gives
 * SOCCER, 33 gives MOTORACING and 37 gives WINTER_SPORTS, while 20 has no category and throws
 * IllegalArgumentException.
 */
package app.menu.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuCategoryTest {

    @Test
    fun aSportIdGivesTheCategoryItsRowIsRegisteredUnder() {
        assertEquals(MenuCategory.SOCCER, MenuCategory.toInt(1))
        assertEquals(MenuCategory.MOTORACING, MenuCategory.toInt(33))
        assertEquals(MenuCategory.WINTER_SPORTS, MenuCategory.toInt(37))
    }

    @Test
    fun anIdNoSportHasIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { MenuCategory.toInt(20) }
    }
}
