/*
 * Checks how ConfigEntryValidator decides whether a remote config entry applies to this client: by
 * entry type, package name, app version bounds, SDK bounds and geo-IP allow and deny lists. The
 * validator gets an SDK level, a package name, a version name and an AppConfig faked by a
 * reflection proxy that answers only the geo location. geoQueries counts reads of the geo IP, so a
 * test can show when the geo checks are skipped.
 */
package app.config5

import app.config.AppConfig
import app.config.GeoLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ConfigEntryValidatorTest {

    /**
     * JUnit creates a new instance for each test, so this counter starts at zero in every test.
     */
    private var geoQueries = 0

    /** Only the geo location is read from the config; any other call fails the test. */
    private fun configWithGeoIp(geoIp: String): AppConfig {
        val geo = object : GeoLocation {
            override val countryCode = ""
            // The count rises on each read, which lets a test prove that entries without geo lists
            // never touch the geo IP.
            override val geoIp get() = geoIp.also { geoQueries++ }
            // Setters are never expected, so a call to either fails the test.
            override fun setCountry(countryCode: String) = throw AssertionError()
            override fun setGeoIp(geoIp: String) = throw AssertionError()
        }
        // The proxy answers both the property-style and the getter-style method name with the fake
        // geo location, and fails on any other method.
        return Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, method, _ ->
            if (method.name == "geoLocation" || method.name == "getGeoLocation") geo else throw AssertionError(method.name)
        } as AppConfig
    }

    /**
     * The client runs SDK 30 with version 5.2.0-beta, and the bounds below are measured against
     * these.
     */
    private fun validator(geoIp: String = "") = ConfigEntryValidator(30, "app.pkg", "5.2.0-beta", configWithGeoIp(geoIp))

    /**
     * Every entry below carries a type, since an entry without one never applies.
     */
    private fun builder() = ConfigEntry.Builder().setType(ConfigKey.ODDS_ENABLE)

    @Test
    fun entryWithoutTypeNeverApplies() {
        assertFalse(validator().isApplicable(ConfigEntry.Builder().build()))
    }

    @Test
    fun packageAndAppVersionBoundsAreInclusiveAndIgnoreTheVersionNameSuffix() {
        val v = validator()
        // A min and max of 5.2.0 still match 5.2.0-beta, so the bounds are inclusive and the -beta
        // suffix is ignored.
        assertTrue(v.isApplicable(builder().setPackageName("app.pkg").setVersionMin("5.2.0").setVersionMax("5.2.0").build()))
        assertFalse(v.isApplicable(builder().setPackageName("other.pkg").build()))
        // 5.10.0 counts as above 5.2.0, so parts are compared as numbers. Compared as text, 5.10
        // would sort below 5.2.
        assertFalse(v.isApplicable(builder().setVersionMin("5.10.0").build()))
        assertFalse(v.isApplicable(builder().setVersionMax("5.1.9").build()))
        // None of these entries has a geo list, and the geo IP was never read.
        assertEquals(0, geoQueries)
    }

    @Test
    fun sdkBoundsAreInclusiveAndAnUnparsableBoundLeavesThatSideOpen() {
        val v = validator()
        assertTrue(v.isApplicable(builder().setSdkMin("30").setSdkMax("30").build()))
        // An unparsable x on either side leaves that side open, so SDK 30 passes.
        assertTrue(v.isApplicable(builder().setSdkMin("x").setSdkMax("x").build()))
        // A minimum of 31 and a maximum of 29 each exclude SDK 30.
        assertFalse(v.isApplicable(builder().setSdkMin("31").build()))
        assertFalse(v.isApplicable(builder().setSdkMax("29").build()))
    }

    @Test
    fun geoAllowListMustHoldTheClientGeoIpAndTheDenyListExcludesIt() {
        // CZ is on the allow-list, so the entry applies. DE is missing from its allow-list, and CZ
        // is on the deny-list, so those two do not apply.
        assertTrue(validator("CZ").isApplicable(builder().setValidGeoIps(listOf("CZ", "SK")).build()))
        assertFalse(validator("DE").isApplicable(builder().setValidGeoIps(listOf("CZ")).build()))
        assertFalse(validator("CZ").isApplicable(builder().setInvalidGeoIps(listOf("CZ")).build()))
        // An unknown (empty) client geo ip is never excluded by a deny-list.
        assertTrue(validator("").isApplicable(builder().setInvalidGeoIps(listOf("CZ")).build()))
    }
}
