package state

import app.datastream.Timestamped

/**
 * The state fields the league events models share: the stream's timestamp, eTag and push subjects, and
 * whether the data was updated and should be updated.
 */
interface SelvaNorEventsState : Timestamped {
    val isUpdated: Boolean
    val eTag: String?
    val shouldUpdate: Boolean
    val pushSubscriptionSubjects: List<String>
}
