/*
 * Splits a dash-separated provider string and keeps only the names found among the available
 * providers, in their original order.
 */
package app.ads4

internal object AdProviderFilter {

    fun filterProviders(provider: String, availableAdProviders: List<String>): List<String> {
        return provider
            .split("-")
            .filter { availableAdProviders.contains(it) }
    }
}
