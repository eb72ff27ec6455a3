package app.feed4

import app.datastream.Timestamped
import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.http.HttpResponse
import app.http.ServiceType
import com.apollographql.apollo.api.Query

/**
 * Sends an update query for [key] (with its eTag and sign) and wraps the answer as [UpdateData]:
 * [responseParser] turns a successful response, with the time it arrived, into the data,
 * [resyncMapper] gives the resync entries of that data, and [useEtag] adds the stored request
 * headers.
 */
interface UpdateFetcher {
    suspend fun fetch(
        query: Query<*>,
        key: UpdateDataKey,
        responseParser: (HttpResponse, Long) -> Timestamped,
        useEtag: Boolean,
        resyncMapper: (Timestamped?) -> Map<String, UpdateData.ResyncData>,
        serviceType: ServiceType? = null,
    ): UpdateData
}
