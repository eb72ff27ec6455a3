/*
 * Maps a live stats response into StatsData. The body's event supplies detail and summary items
 * through LegacySummaryMapper, a stage-three check through StageResolver, and the subscription
 * subjects. The response headers supply the etag and the update flag. The timestamp comes from a
 * provider that defaults to the system clock in epoch milliseconds, and a caller can replace it
 * with a fixed value.
 */
package app.mapping

import stats.StatsData
import app.errors2.MissingDataException
import app.feed.QueryKey
import app.keys.StatsDetailKey
import app.fetch.ResponseData
import app.graphql.DetailPMSPlayerStatsQuery
import kotlinx.datetime.Clock

class UpdateResponseHandler(
    private val epsStageResolver: StageResolver,
    private val currentTimestampProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
) : QueryKey<StatsData, StatsDetailKey, ResponseData> {

    override suspend fun mapResponse(raw: ResponseData): StatsData {
        // A data value of another type fails the cast; a null data value leads to MissingDataException
        // below.
        val data = raw.data as DetailPMSPlayerStatsQuery.Data?
        val event: DetailPMSPlayerStatsQuery.Data.FindEventPMSById? = data?.findEventPMSById

        if (event != null) {
            val statsContainer = event.stats
            val details = LegacySummaryMapper.detailItems(statsContainer)
            val rates = LegacySummaryMapper.summaryItems(event.ratings)
            // isThirdStage is true only when eventStageTypeForLivenessEvaluation equals 3.
            val isThirdStage = epsStageResolver.isStageThree(event.eventCurrentStage.eventStageTypeForLivenessEvaluation)
            // The timestamp records when mapping ran, not anything carried in the response.
            val timestamp = currentTimestampProvider()
            // An absent etag header gives null, and a non-string value fails the cast. The update
            // flag is true only when the header equals the string "1"; any other value, or no
            // header, gives false.
            val updateFeedEtag = raw.headers["x-update-etag"] as String?
            val shouldUpdateCached = raw.headers["x-update"] == "1"
            val subscriptionSubjects = event.subscriptionSubjects.updatePMSSubscriptionSubjects

            return StatsData(
                statFilterItems = details,
                ratingStats = rates,
                isThirdStage = isThirdStage,
                updateTimestamp = timestamp,
                etag = updateFeedEtag,
                updateEnabled = shouldUpdateCached,
                subscriptionIds = subscriptionSubjects
            )
        } else {
            // Reached when either the data or its event is null.
            throw MissingDataException(DetailPMSPlayerStatsQuery::class.simpleName.toString())
        }
    }
}
