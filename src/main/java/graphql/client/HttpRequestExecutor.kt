package graphql.client

import app.http.RequestExecutor
import app.http.ServiceType
import app.match.helpers.PersistentQueryStringBuilder
import app.match.queries.DataSource
import com.apollographql.apollo.api.Query

class HttpRequestExecutor(
    private val requestExecutor: RequestExecutor,
    private val productionQueryCreator: ProductionQueryCreator
) : EventInfoModelUseCase {

    /**
     * Convenience constructor that builds the query creator from a persisted-query data source.
     */
    constructor(
        requestExecutor: RequestExecutor,
        persistentQueries: DataSource
    ) : this(
        requestExecutor = requestExecutor,
        productionQueryCreator = PersistentQueryStringBuilder(
            map = persistentQueries,
        )
    )

    override suspend fun EventDetailsContentModel(
        serviceType: ServiceType,
        operation: Query<*>,
        staticH: Map<String, String>,
        runtimeH: Map<String, String>
    ): Any? {
        // The Content-Type entry is added after the static headers, so it replaces any
        // Content-Type they carry.
        val headers = staticH + mapOf(
            "Content-Type" to "application/json",
        )

        // The runtime headers are passed as the persisted-query argument, not as request headers.
        val query = productionQueryCreator.create(
            query = operation,
            persistedQueries = runtimeH,
        )

        val response = requestExecutor.executeRequest(
            service = serviceType,
            query = query,
            headers = headers,
            null
        )
        // The raw executor result is returned unparsed and may be null.
        return response
    }
}
