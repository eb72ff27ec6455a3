/*
 * Builds a query string for a persisted GraphQL operation by merging a hash parameter, the
 * operation's own variables and the caller's params, in that order. Geo-IP keys are dropped when
 * the injected config's geo-IP code is empty. Each pair is rendered as key=value and the pairs are
 * joined with "&".
 */
package app.match.helpers

import app.deeplink.ImageCache
import graphql.client.ProductionQueryCreator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.variables
import queries.DataSource

class PersistentQueryStringBuilder(
    private val persistentQueries: DataSource,
) : ProductionQueryCreator,
    KoinComponent {

    private val config: ImageCache by inject()

    override fun buildQueryString(query: Operation<*>, queryParams: Map<String, Any>): String {
        val geoIpWasDefined = config.getGeoIpCode().isNotEmpty()
        // Map addition lets later maps win on duplicate keys, so a caller's "_hash" or variable
        // replaces the earlier one.
        val parameters = (hashedParams(query) + query.composeDefaultVariables() + queryParams)
            .filterKeys {
                geoIpWasDefined || !(it == "geoIpCode" || it == "geoIpSubdivisionCode")
            }
        return parameters.toList().map { "${it.first}=${it.second.toQueryValue()}" }
            .joinToString("&")
    }

    private fun <T : Operation.Data> Operation<T>.composeDefaultVariables() =
        variables(CustomScalarAdapters.Empty).valueMap

    private fun hashedParams(query: Operation<*>): Map<String, Any?> {
        return mapOf(
            "_hash" to persistentQueries.hashFor(query.id())
        )
    }

    fun Any?.toQueryValue(): String = when {
        // Lists become comma-joined text, so listOf(1, 2) gives "1,2"; a null value prints as
        // "null".
        this is List<*> -> joinToString(",")
        else -> this.toString()
    }

    companion object
}
