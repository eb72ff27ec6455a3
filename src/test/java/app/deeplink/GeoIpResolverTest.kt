package app.deeplink

import app.graphql.DetailPMSStaticQuery
import graphql.client.ProductionQueryCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

/**
 * The data requests' geo-IP location: once the app has started, Koin hands out GeoIpResolver as the
 * ImageCache that the persisted GraphQL queries read (PersistentQueryStringBuilder, the
 * ProductionQueryCreator of every HttpRequestExecutor). With no country known yet, the requests ask
 * the server to resolve it from the IP address and the query string carries no geo keys.
 */
@RunWith(RobolectricTestRunner::class)
class GeoIpResolverTest {
    @Test
    fun persistedQueriesTakeTheGeoIpLocationFromTheResolver() {
        val koin = KoinPlatform.getKoin()
        assertEquals(mapOf("resolve-geoip" to "1"), koin.get<ImageCache>().getParams())
        val query = DetailPMSStaticQuery(eventId = "ev1", projectId = 2)
        val text = koin.get<ProductionQueryCreator>().buildQueryString(query, mapOf("geoIpCode" to "CZ"))
        assertEquals("_hash=${query.id()}&eventId=ev1&projectId=2", text)
    }
}
