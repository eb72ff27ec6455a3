/*
 * Maps a PMS stats response into StatsData by combining the query payload, mapped through
 * EventSummaryMapper and the StageResolver, with values from the response headers; the timestamp
 * comes from the injected provider.
 */
package app.mapping

import app.feed.QueryKey
import app.keys.StatsDetailKey
import app.fetch.ResponseData
import app.graphql.DetailPMSStatsQuery
import app.errors2.MissingDataException
import kotlinx.datetime.Clock
import stats.StatsData

class EpsStageFetcher(
    private val epsStageResolver: StageResolver,
    private val currentTimestampProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
) : QueryKey<StatsData, StatsDetailKey, ResponseData> {
    override suspend fun mapResponse(response: ResponseData): StatsData {
        // A null or missing payload throws MissingDataException named after the query class, so no
        // partial StatsData is ever built.
        val details = (response.data as DetailPMSStatsQuery.Data?)?.findEventPMSById
            ?: throw MissingDataException(DetailPMSStatsQuery::class.simpleName.toString())
        return StatsData(
            statFilterItems = EventSummaryMapper.detailItems(details.stats),
            ratingStats = EventSummaryMapper.summaryItems(details.ratings),
            isThirdStage = epsStageResolver.isStageThree(details.eventCurrentStage.eventStageTypeForLivenessEvaluation),
            updateTimestamp = currentTimestampProvider(),
            etag = response.headers["x-update-etag"],
            updateEnabled = response.headers["x-update"] == "1",
            subscriptionIds = details.subscriptionSubjects.updatePMSSubscriptionSubjects
        )
    }
}
