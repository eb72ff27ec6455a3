package app.deeplink

import app.geoip.Resolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoIpResolverTest {

    private fun resolverFor(country: String?, region: String?): GeoIpResolver {
        stopKoin() // App's start has Koin running; this test builds its own
        startKoin {
            modules(module {
                single<Resolver> {
                    object : Resolver {
                        override fun resolvedCountry() = country
                        override fun resolvedRegion() = region
                    }
                }
            })
        }
        return GeoIpResolver()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun withoutAKnownCountryTheRequestsAskTheServerToResolveIt() {
        val geoIp = resolverFor(null, null)
        assertEquals(mapOf("resolve-geoip" to "1"), geoIp.headers)
        assertEquals(geoIp.params, geoIp.variables)
        assertEquals("", geoIp.geoIpCode)
    }

    @Test
    fun aKnownCountryGoesInTheQueriesAndNoResolutionIsAsked() {
        val geoIp = resolverFor("CZ", "CZ-10")
        assertEquals(emptyMap<String, String>(), geoIp.requestHeaders)
        assertEquals("CZ", geoIp.geoIpCode)
        assertEquals("CZ-10", geoIp.geoIpSubdivisionCode)
        assertEquals("CZ", geoIp.oddsSettings)
    }
}
