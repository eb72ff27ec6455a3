/*
 * Checks which configs SportRegistry publishes per sport id: tennis has primary and secondary
 * ones, alpine skiing primary and tertiary ones, and an unregistered id none.
 */
package app.sport

import app.sport.status.Sport
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportRegistryTest {

    private val registry = SportRegistry()

    @Test
    fun duelSportsPublishPrimaryAndDuelConfigsOnly() {
        assertNotNull(registry.getPrimary(Sport.Tennis.id))
        assertNotNull(registry.getSecondary(Sport.Tennis.id))
        assertNull(registry.getTertiary(Sport.Tennis.id))
    }

    @Test
    fun raceSportsPublishPrimaryAndNoDuelConfigs() {
        assertNotNull(registry.getPrimary(Sport.AlpineSkiing.id))
        assertNull(registry.getSecondary(Sport.AlpineSkiing.id))
        assertNotNull(registry.getTertiary(Sport.AlpineSkiing.id))
    }

    @Test
    fun unregisteredIdsHaveNoModule() {
        // An id no sport uses gives null instead of failing.
        assertNull(registry.getPrimary(-1))
    }
}
