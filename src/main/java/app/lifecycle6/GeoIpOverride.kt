/*
 * Holds lazily evaluated country and subdivision codes, each possibly null.
 */
package app.lifecycle6

data class GeoIpOverride(
    val countryCode: () -> String?,
    val subdivisionCode: () -> String?,
)
