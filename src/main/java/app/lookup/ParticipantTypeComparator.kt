/*
 * Orders event participants by their type's side in ascending order, which fixes who comes first.
 */
package app.lookup

import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEvent.EventParticipant

class ParticipantTypeComparator : Comparator<EventParticipant> {
    override fun compare(o1: EventParticipant, o2: EventParticipant): Int {
        return compareValues(o1.type.side, o2.type.side)
    }
}
