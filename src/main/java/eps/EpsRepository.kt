/*
 * Loads a stats model for a StatsRequest by chaining two reads: first a static StatsDto fetched by
 * player key, then stats data fetched by that dto's id. The injected mapper combines the two into
 * the model. Errors and NoData from either read pass through unchanged, and each new static
 * emission replaces any stats flow still running.
 */
package eps

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import repository2.ActiveDaysRequest
import repository2.ReadResponse
import stats.StatsData
import stats.StatsDto
import stats.StatsModel
import statsrequest.PlayerKey
import app.keys.StatsDetailKey
import statsrequest.StatsRequest

class EpsRepository(
    private val epsStaticRepository: StaticDataDelegate,
    private val epsDtoMapper: StatsDtoMapper,
    private val epsStatsRepository: StatsRepositoryDelegate,
    private val includeLabel: Boolean
) : EpsModelRepository {

    override fun load(request: ActiveDaysRequest): Flow<ReadResponse<StatsModel>> {
        // The key must be a StatsRequest; any other key fails this cast with a ClassCastException.
        val r = request.key as StatsRequest
        // The static definition is loaded first; its id selects the stats to load and map
        return epsStaticRepository.load(
            ActiveDaysRequest.Fetch(
                PlayerKey(r.sport, r.clubId, r.label),
                requireCached = false
            )
        ).flatMapLatest { staticResponse ->
            when (staticResponse) {
                is ReadResponse.Data -> {
                    // The dto must have a non-null id, which the detail key below requires.
                    val dto = staticResponse.value as StatsDto
                    // The label goes into the detail key only when includeLabel is true. Because
                    // of flatMapLatest, this stats flow is cancelled whenever the static read
                    // emits again.
                    epsStatsRepository.load(
                        ActiveDaysRequest.Fetch(
                            StatsDetailKey(
                                r.sport,
                                dto.id!!,
                                if (includeLabel) r.label else ""
                            ),
                            requireCached = true
                        )
                    ).map { statsResponse ->
                        when (statsResponse) {
                            is ReadResponse.Data -> {
                                val model = epsDtoMapper.toModel(
                                    dto,
                                    statsResponse.value as StatsData,
                                    r.label
                                )
                                // When the mapper returns null, the result is NoData that keeps
                                // the stats response's origin.
                                model?.let { ReadResponse.Data(it, statsResponse.origin) }
                                    ?: ReadResponse.NoData(statsResponse.origin)
                            }
                            is ReadResponse.Error -> statsResponse
                            is ReadResponse.NoData -> statsResponse
                        }
                    }
                }
                is ReadResponse.Error -> flowOf(staticResponse)
                is ReadResponse.NoData -> flowOf(staticResponse)
            }
        }
    }
}
