/*
 * Turns a PMS update query result into a QueryParams snapshot that carries a timestamp from the
 * injected provider, detail and summary lists built by ModelMapper, and a stage-three flag from
 * the StageResolver.
 */
package app.mapping

import app.feed.BodyMapper
import app.graphql.DetailPMSUpdateQuery
import kotlinx.datetime.Clock
import stats.QueryParams

class EpsSnapshotMapper(
    private val epsStageResolver: StageResolver,
    private val currentTimestampProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }
) : BodyMapper<Any, Any> {
    // Any input that is not DetailPMSUpdateQuery.Data makes the cast throw ClassCastException.
    override suspend fun map(raw: Any): Any = buildSnapshot(raw as DetailPMSUpdateQuery.Data)

    private fun buildSnapshot(model: DetailPMSUpdateQuery.Data): QueryParams =
        QueryParams(
            currentTimestampProvider(),
            model.findEventPMSUpdateById.statsEntries?.let { entries -> ModelMapper.detailItems(entries) } ?: emptyList(),
            model.findEventPMSUpdateById.ratings?.let { items -> ModelMapper.summaryItems(items) } ?: emptyList(),
            model.findEventPMSUpdateById.eventCurrentStage?.let {
                // When the event has no current stage, the flag is null rather than false.
                epsStageResolver.isStageThree(it.eventStageTypeForLivenessEvaluation)
            }
        )
}
