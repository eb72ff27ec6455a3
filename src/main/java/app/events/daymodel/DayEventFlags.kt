package app.events.daymodel

import app.participant.EventEntity
import app.participant.EventModel
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.RalraVik_cz.view.event.list.item.EventInMyTeamsResolver

/**
 * The flags [DayEventsBuilder] sorts the favourites' events by, read as the favourites filter
 * (EventListFilter.FILTER_MYFS) takes them in: an event is there as one of my games, for one of my
 * teams, or both.
 */

/** One of my teams takes part: the event goes on the teams list. */
val EventEntity.isVisible: Boolean
    get() = EventInMyTeamsResolver().hasMyTeamParticipant(this)

/** The event is one of my games: it goes on the games list. */
val EventEntity.isFeatured: Boolean
    get() = MyGamesCache.containsEvent(this)

/** The event's stage is live. */
val EventEntity.isLive: Boolean
    get() = model.isLive()

/**
 * An event of a past day that is still to be followed today: it has not finished (or it was
 * interrupted), so [ScheduleSourceImpl] moves it to today's section.
 */
fun EventModel.isPreviewable(): Boolean = isNotFinished()
