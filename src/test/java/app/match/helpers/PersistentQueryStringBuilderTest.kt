/*
 * Builds the query string for one DetailPMSStaticQuery while Koin supplies an ImageCache whose
 * country the test chooses. The expected strings show the format: _hash with the query's id comes
 * first, then the query's variables, then the caller's params. A caller param with the same name
 * as a variable takes the variable's place. The geo keys survive only when the country is set, and
 * list values are joined with commas.
 */
package app.match.helpers

import app.deeplink.ImageCache
import app.graphql.DetailPMSStaticQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import queries.DataSourceImpl

@RunWith(RobolectricTestRunner::class)
class PersistentQueryStringBuilderTest {

    private val query = DetailPMSStaticQuery(eventId = "ev1", projectId = 2)

    /**
     * Restarts Koin on every call so that the builder sees an ImageCache with this call's country.
     */
    private fun build(country: String, params: Map<String, Any>): String {
        stopKoin() // App's start has Koin running; this test builds its own
        startKoin {
            modules(module {
                single<ImageCache> {
                    object : ImageCache {
                        override fun getParams() = emptyMap<String, String>()
                        override fun getCountry() = country
                        override fun getRegion() = "r"
                    }
                }
            })
        }
        return PersistentQueryStringBuilder(DataSourceImpl()).buildQueryString(query, params)
    }

    /**
     * Stops Koin after each test so that the module started in build does not carry over into the
     * next test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun withoutGeoIpCodeTheGeoKeysAreDroppedAndCallerParamsOverrideVariables() {
        val text = build("", mapOf("projectId" to 7, "geoIpCode" to "CZ", "geoIpSubdivisionCode" to "10"))
        // Trace: projectId=7 from the params replaces the query's 2. With an empty country,
        // geoIpCode and geoIpSubdivisionCode are both removed.
        assertEquals("_hash=${query.id()}&eventId=ev1&projectId=7", text)
    }

    @Test
    fun withGeoIpCodeTheGeoKeysStayAndListsAreCommaJoined() {
        val text = build("CZ", mapOf("geoIpCode" to "CZ", "ids" to listOf(1, 2)))
        // Trace: the country is "CZ", so geoIpCode stays, and the list [1, 2] becomes "1,2".
        assertEquals("_hash=${query.id()}&eventId=ev1&projectId=2&geoIpCode=CZ&ids=1,2", text)
    }
}
