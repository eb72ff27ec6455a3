/*
 * Turns a stream of stats read responses into a stream of optional notification players tied to
 * one id. Each collect subscribes to the upstream flow. The nested collector maps every response
 * and passes the result to the downstream collector.
 */
package favorites2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import repository2.ReadResponse
import stats.StatsDto

class NotificationFlow(
    private val flow: Flow<ReadResponse<StatsDto>>,
    private val factory: NotificationPlayerFactory,
    private val id: String
) : Flow<NotificationPlayer?> {

    override suspend fun collect(collector: FlowCollector<NotificationPlayer?>) {
        flow.collect(
            NotificationFlowCollector(
                collector = collector,
                factory = factory,
                id = id
            )
        )
    }

    class NotificationFlowCollector(
        private val collector: FlowCollector<NotificationPlayer?>,
        private val factory: NotificationPlayerFactory,
        private val id: String
    ) : FlowCollector<ReadResponse<StatsDto>> {

        override suspend fun emit(response: ReadResponse<StatsDto>) {
            // Exactly one value goes downstream for each upstream response. It is a player only
            // for a Data response with a non-null header; any other response gives null rather
            // than being skipped.
            val player = when (response) {
                is ReadResponse.Data -> response.value.header?.let {
                    factory.createNotificationPlayer(id, it)
                }

                else -> null
            }

            collector.emit(player)
        }
    }
}
