/*
 * Checks AdMobInitializer.isAllowed: a unit id of the prefix-number-slash-number form passes, and
 * the tests require the whole string to have exactly that form.
 */
package ads

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdMobInitializerTest {

    private val initializer = AdMobInitializer(RuntimeEnvironment.getApplication(), testMode = false)

    @Test
    fun anAdMobUnitIdIsAllowed() {
        assertTrue(initializer.isAllowed("ca-app-pub-3940256099942544/6300978111"))
    }

    @Test
    fun anIdWithMoreAroundItOrAnotherFormIsRefused() {
        // A leading space, a third path part, or a path-style id without the prefix is each
        // refused, so nothing may surround or extend the id.
        assertFalse(initializer.isAllowed(" ca-app-pub-1/2"))
        assertFalse(initializer.isAllowed("ca-app-pub-1/2/3"))
        assertFalse(initializer.isAllowed("/1234/zone_matches"))
    }
}
