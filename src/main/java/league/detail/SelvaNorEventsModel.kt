package league.detail

import app.eventlist6.EventListModel as EventCardModel
import state.SelvaNorEventsState

/**
 * One page of league events with the state fields of SelvaNorEventsState; hasNextPage tells
 * whether another page can follow pageNumber.
 */
data class SelvaNorEventsModel(
    val events: List<EventCardModel>,
    val hasNextPage: Boolean,
    val pageNumber: Int,
    override val timestamp: Long,
    override val isUpdated: Boolean = false,
    override val eTag: String?,
    override val shouldUpdate: Boolean = true,
    override val pushSubscriptionSubjects: List<String> = emptyList()
) : SelvaNorEventsState
