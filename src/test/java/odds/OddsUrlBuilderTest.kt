/*
 * Checks odds link building. OddsUrlBuilder joins the template base, the path id and a fixed order
 * of query parameters: project, origin, geo country, sport, then the event parts. It
 * percent-encodes values and ends with the affiliate id as a #t= fragment. The origin values
 * BookmakerLogoUrlProvider picks are checked as well.
 */
package odds

import app.urls.UrlTemplateProvider
import odds2.OddsButtonType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OddsUrlBuilderTest {
    /**
     * Fixed inputs: project 7 and country "CZ" come out as projectId=7 and geoip=CZ; only the
     * template URL is used, so the other provider URLs are empty.
     */
    private val builder = OddsUrlBuilder(
        projectId = 7,
        geoIpProvider = { "CZ" },
        networkUrlsProvider = object : UrlTemplateProvider {
            override fun getUrlTemplate() = "https://odds.test/bookmaker/"
            override fun getSettingsUrl() = ""
            override fun getTokensUrl() = ""
            override fun host() = ""
        },
    )

    @Test
    fun fullLinkCarriesEventPartsAndEndsWithAffiliateFragment() {
        val url = builder.buildUrl(
            pathId = 16, sportId = 1, from = "android_detail", affId = "a1",
            matchId = "m9", participantId = "p2", outcome = "home win", startTime = "100", eventStageType = "3",
        )
        // The space in "home win" is encoded as %20, not '+', and the affiliate id a1 ends up as
        // the #t=a1 fragment.
        assertEquals(
            "https://odds.test/bookmaker/16?projectId=7&from=android_detail&geoip=CZ&sport=1" +
                "&match=m9&participant=p2&outcome=home%20win&startTime=100&eventStageType=3#t=a1",
            url,
        )
    }

    @Test
    fun nullPartsAreLeftOut() {
        // With affId null and no event parts, the URL stops after sport and carries no fragment.
        assertEquals(
            "https://odds.test/bookmaker/16?projectId=7&from=f&geoip=CZ&sport=1",
            builder.buildUrl(pathId = 16, sportId = 1, from = "f", affId = null),
        )
    }

    @Test
    fun oddsCellOriginDependsOnValidity() {
        val provider = BookmakerLogoUrlProvider()
        // For ODDS_CELL the Boolean picks the origin: true gives ANDROID_BETSLIP, false gives
        // ANDROID_BETSLIP_INVALID.
        assertEquals(BookmakerOrigin.ANDROID_BETSLIP.value(), provider.urlFor(OddsButtonType.ODDS_CELL, true))
        assertEquals(BookmakerOrigin.ANDROID_BETSLIP_INVALID.value(), provider.urlFor(OddsButtonType.ODDS_CELL, false))
        assertEquals(BookmakerOrigin.ANDROID_ODDS_COMPARISON.value(), provider.originSubType())
    }
}
