/*
 * Wraps a request executor as a fetcher for project-service paths, passes it as the parameter of a
 * Koin-resolved fetcher, and hands that fetcher with a key-naming function to the supplied factory
 * to build a data source. The fetcher and the data source are each created on first access.
 */
package app.report

import app.draw.EventKey
import app.http.RequestExecutor
import app.http.ServiceType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import store.DataSource
import store.StringFetcher

class ReportStreamProvider(
    private val requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> String,
    private val reportStreamFactory: (StringFetcher<Any, Any>, (EventKey) -> String) -> DataSource<*, *>
) : KoinComponent {
    private val projectFetcher = object : StringFetcher<String, String> {
        override suspend fun fetch(input: String): String = requestExecutor.executeRequest(
            serviceType = ServiceType.PROJECT,
            path = input,
            emptyMap(),
            null
        )
    }

    // Resolved through Koin, with the project fetcher handed over as its parameter
    val fetcher: StringFetcher<Any, Any> by inject(named("NODE_FETCHER_NAME")) {
        parametersOf(projectFetcher)
    }

    private val dataSource: DataSource<*, *> by lazy {
        // The project type is read anew for every key, so each name follows the provider's current
        // value.
        reportStreamFactory(fetcher) { key ->
            "df_mr_${projectTypeProvider()}_${key.eventId}"
        }
    }
}
