/*
 * Checks when LinkAvailabilityChecker accepts a map of link attributes: the link-type must be
 * known, and every key that type needs must be present. The sport config factory supports no
 * sport, so a link that depends on a sport config is refused. The feature toggle always answers
 * true.
 */
package app.deeplink

import app.sport.SportConfigResolver
import config.ConfigFactory
import config.FeatureToggle
import config.NullConfig
import config.Settings
import config.SportConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkAvailabilityCheckerTest {

    private val noConfigs = object : ConfigFactory {
        override fun isSupported(config: SportConfig) = false
        override fun createFor(settings: Settings): SportConfig = NullConfig.INSTANCE
    }
    private val checker = LinkAvailabilityChecker(FeatureToggle { true }, SportConfigResolver(noConfigs))

    @Test
    fun linkNeedsEveryKeyOfItsType() {
        assertTrue(checker.isLinkAvailable(mapOf("link-type" to "a", "href" to "https://x")))
        assertFalse(checker.isLinkAvailable(mapOf("link-type" to "a")))
        // Only the presence of a key counts, so an empty article-id is enough for a news article
        // link.
        assertTrue(checker.isLinkAvailable(mapOf("link-type" to "lslink-news-article", "article-id" to "")))
    }

    @Test
    fun unknownOrMissingTypeIsNotALink() {
        // An unknown type fails even with an href, and so does a map without link-type.
        assertFalse(checker.isLinkAvailable(mapOf("link-type" to "nope", "href" to "https://x")))
        assertFalse(checker.isLinkAvailable(mapOf("href" to "https://x")))
    }

    @Test
    fun participantLinkOfASportWithoutConfigIsNotALink() {
        // No sport config is supported for sport 1, so the participant link is refused although
        // both of its keys are present.
        assertFalse(checker.isLinkAvailable(mapOf("link-type" to "lslink-participant", "sport-id" to "1", "participant-id" to "p")))
    }
}
