/*
 * Checks AppLinkParser on VIEW intents carrying query links. parse maps the t, id, s, dt, nt and
 * ntt values into an AppLinkConfig. isAppLinkIntent accepts only VIEW intents that carry both t
 * and id.
 */
package app.applink

import android.content.Intent
import android.net.Uri
import app.navigation6.SportType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLinkParserTest {

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    @Test
    fun knownTypeWithIdGivesTheLinksFields() {
        val config = AppLinkParser.parse(link("https://www.example.org/r/?t=2&id=abc&s=1&dt=4&nt=x&ntt=5"))
        assertEquals(SportType.EVENT_DETAIL, config.type)
        assertEquals("abc", config.id)
        assertEquals("1", config.sportId)
        assertEquals("example.org", config.projectName)
        assertEquals(4, config.detailTabId)
        assertEquals("x", config.newsTabId)
        assertEquals(5, config.newsTabTypeId)
    }

    @Test
    fun unknownTypeOrMissingIdGivesTheDefault() {
        // The default has type UNKNOWN, an empty id and no detail tab. An unknown type 99, a
        // missing id and a null intent each give a config equal to it.
        val default = AppLinkParser.AppLinkConfig(type = SportType.UNKNOWN, id = "", detailTabId = null)
        assertEquals(default, AppLinkParser.parse(link("https://example.org/r/?t=99&id=abc")))
        assertEquals(default, AppLinkParser.parse(link("https://example.org/r/?t=2")))
        assertEquals(default, AppLinkParser.parse(null))
    }

    @Test
    fun onlyViewIntentsWithTypeAndIdAreAppLinks() {
        assertTrue(AppLinkParser.isAppLinkIntent(link("https://example.org/r/?t=1&id=7")))
        assertFalse(AppLinkParser.isAppLinkIntent(link("https://example.org/r/?t=1")))
        // The same link under ACTION_MAIN is refused, so the intent action is checked as well as
        // the query.
        assertFalse(AppLinkParser.isAppLinkIntent(Intent(Intent.ACTION_MAIN, Uri.parse("https://example.org/r/?t=1&id=7"))))
    }
}
