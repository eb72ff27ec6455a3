/*
 * Checks PageLayoutMapper on pitcher fields. Each PIN names the next side, home first, then away,
 * and PIW and PIL fill that side's wins and losses. Unknown keys are skipped, and A1 becomes the
 * metadata sign.
 */
package app.feed.parse2

import app.token.FeedElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageLayoutMapperTest {

    @Test
    fun pitcherFieldsGoToTheSideLastNamedAndA1IsTheSign() {
        val feed = sequenceOf(
            FeedElement.Value("PIN", "Home Pitcher"),
            FeedElement.Value("PIW", "7"),
            FeedElement.Value("PIT", "A"),
            FeedElement.Value("PIN", "Away Pitcher"),
            FeedElement.Value("PIL", "3"),
            FeedElement.Value("XX", "ignored"),
            FeedElement.Value("A1", "sig"),
        )

        val model = PageLayoutMapper().map(feed)

        // Home gets no PIL, so its losses stay an empty string; the PIT value shows up in none of
        // the checked fields.
        assertEquals(listOf("Home Pitcher", "7", ""), listOf(model.nameHome, model.winsHome, model.lossesHome))
        // Away gets no PIW, so its wins likewise default to an empty string.
        assertEquals(listOf("Away Pitcher", "", "3"), listOf(model.nameAway, model.winsAway, model.lossesAway))
        assertEquals("sig", model.metaData.sign)
    }
}
