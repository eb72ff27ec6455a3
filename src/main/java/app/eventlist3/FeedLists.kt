/*
 * Holds four event lists (timeline, live, teams, games) handed in at construction. Each list is
 * exposed only as a copy, next to a count, so callers cannot change the stored lists through these
 * properties.
 */
package app.eventlist3

import app.events.daymodel.EventWithDayModel

class FeedLists(
    private val timelineListPrivate: List<EventWithDayModel>,
    private val liveListPrivate: List<EventWithDayModel>,
    private val teamsListPrivate: List<EventWithDayModel>,
    private val gamesListPrivate: List<EventWithDayModel>,
) {

    // Each read returns a fresh copy; the counts are fixed at construction
    val gamesList get() = gamesListPrivate.toList()
    val gamesCount = gamesListPrivate.size
    val liveList get() = liveListPrivate.toList()
    val liveCount = liveListPrivate.size
    val teamsList get() = teamsListPrivate.toList()
    val teamsCount = teamsListPrivate.size
    val timelineList get() = timelineListPrivate.toList()
    val timelineCount = timelineListPrivate.size
}
