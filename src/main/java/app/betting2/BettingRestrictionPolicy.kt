package app.betting2

import app.http.StringSupplier

class BettingRestrictionPolicy(
    private val geoIpProvider: StringSupplier,
) : BooleanCombiner {
    /**
     * Compared by exact equality against the supplier's value, so a lowercase or padded country
     * code does not count as restricted.
     */
    private val restrictedCountries = setOf("NL", "DE")

    // Both flags set in a restricted country yields false; otherwise the first flag is kept.
    override fun combine(first: Boolean, second: Boolean): Boolean {
        return if (first && second && isRestrictedCountry()) false else first
    }

    fun isRestrictedCountry() = restrictedCountries.contains(geoIpProvider.get())
}
