/*
 * Checks search URL building. UrlParams.buildTypeIds lists the type ids 1 to 4 that three flags
 * keep. SearchUrlBuilder adds the project, language, form-encoded query, sport ids and an optional
 * limit to /api/v2/search. TopSearchUrlBuilder builds /api/v2/top-search with no query.
 */
package search

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchUrlBuilderTest {

    @Test
    fun typeIdsKeepOnlyEnabledTypesInOrder() {
        // The first flag keeps 1, the second keeps 2 and 3, and the third keeps 4.
        assertEquals("1,2,3,4", UrlParams.buildTypeIds(true, true, true))
        // Keys 2 and 3 both follow the secondary flag
        assertEquals("1,4", UrlParams.buildTypeIds(true, false, true))
        assertEquals("", UrlParams.buildTypeIds(false, false, false))
    }

    @Test
    fun searchUrlEncodesQueryAndLeavesOutLimitOfMinusOne() {
        // The arguments come out as lang-id=1, project-id=2 and project-type-id=3; with no limit
        // argument the URL has no limit parameter.
        val builder = SearchUrlBuilder("https://s.test", 1, 2, 3)
        builder.setQuery("a b&c")
        builder.setTertiaryTypes(false)

        // "a b&c" is form-encoded as a+b%26c, no sport ids gives sport-ids=0, and turning tertiary
        // types off drops type 4.
        assertEquals(
            "https://s.test/api/v2/search?type-ids=1,2,3&project-type-id=3&project-id=2&lang-id=1&q=a+b%26c&sport-ids=0",
            builder.build(),
        )
    }

    @Test
    fun searchUrlAppendsLimitAndSportIds() {
        // The fifth argument, 20, is added last as limit=20, after sport-ids=7.
        val builder = SearchUrlBuilder("https://s.test", 1, 2, 3, 20)
        builder.setQuery("x")
        builder.addSportIds(listOf(7))

        assertEquals(
            "https://s.test/api/v2/search?type-ids=1,2,3,4&project-type-id=3&project-id=2&lang-id=1&q=x&sport-ids=7&limit=20",
            builder.build(),
        )
    }

    @Test
    fun topSearchUrlHasNoQuery() {
        val builder = TopSearchUrlBuilder(1, 2, 3, "https://s.test")
        // Turning primary types off drops type 1; this URL has no query or sport parameters and
        // lists its parameters in a different order.
        builder.setPrimaryTypes(false)

        assertEquals(
            "https://s.test/api/v2/top-search?project-id=2&project-type-id=3&type-ids=2,3,4&lang-id=1",
            builder.build(),
        )
    }
}
