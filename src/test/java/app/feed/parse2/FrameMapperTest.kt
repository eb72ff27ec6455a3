/*
 * Checks how FrameMapper files broadcast items: an EBG value sets the target list, and an item is
 * added when the next EBG, or the feed's end, closes it. As the assertions show, target 1 fills
 * channels and target 2 fills bookmakers.
 */
package app.feed.parse2

import app.token.FeedElement
import broadcast.BroadcastProviders.BroadcastItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameMapperTest {

    @Test
    fun itemsJoinTheListOfTheTargetTypeInForceWhenTheyClose() {
        val feed = sequenceOf(
            // Before any EBG the target is unknown, so this item is dropped when EBG closes it
            FeedElement.Value("BN", "Lost"),
            FeedElement.Value("EBG", "1"),
            FeedElement.Value("BN", "TV One"),
            FeedElement.Value("TVI", "7"),
            FeedElement.Value("BU", "tv.one"),
            FeedElement.Value("EBG", "2"),
            FeedElement.Value("BN", "Bookie"),
            FeedElement.Value("BAF", "1"),
        )

        val providers = FrameMapper().map(feed).providers

        // TV One is closed by the second EBG yet lands in channels, so a closing EBG's own value
        // only applies to the items after it.
        assertEquals(listOf(BroadcastItem("TV One", "7", "tv.one", null, false)), providers.channels)
        // Bookie is closed only by the end of the feed; with no BU value its third field is an
        // empty string rather than null, and BAF turns its flag true.
        assertEquals(listOf(BroadcastItem("Bookie", null, "", null, true)), providers.bookmakers)
    }
}
