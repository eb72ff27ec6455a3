/*
 * Builds a MatchBuilder from a stream of coded feed entries and sets its start time from the
 * response's Date header. feedParser walks the Value entries in order and keeps a current event
 * and a current participant that later codes write into. Each of these is replaced only when an
 * "AA" or "ZU" entry opens a new one. A few codes only store a value (slot, point, outcome) for a
 * later entry to use, so the feed must send "SA" before any "ZU" and "IMM" before the "IMP" and
 * "IMW" entries it governs. headerParser fails when the Date header is absent.
 */
package app.token

import app.builders.LeagueModelBuilder as CompetitorBuilder
import app.builders.EventBuilder
import app.builders.IncidentBuilder
import app.builders.MatchBuilder
import app.builders.OutcomeBuilder as Outcome
import app.fetch.HeaderMap
import app.sport.model.Indicator
import app.sport.model.MatchOutcome
import app.sport.model.ServingSide
import app.sport.model.Position as Side
import app.sport.status.EventStatus as TypeParticipant
import app.time.DateValue

/**
 * When preferRaw is true, an "AA" entry only fetches or creates the event and sets neither its
 * name nor its short name.
 */
class MatchFeedParser(private val preferRaw: Boolean = false) {

    val headerParser: (MatchBuilder, HeaderMap) -> Unit = { builder, map ->
        parseDateHeader(builder, map)
    }

    /**
     * Passes this instance so the companion parser can read preferRaw and call applyState and
     * findOutcome.
     */
    val feedParser: (MatchBuilder, Sequence<FeedElement>) -> Unit = { builder, data ->
        parseRecords(this, builder, data)
    }
    companion object {
        /**
         * Codes missing from the when are ignored. Writes through event or participant use safe
         * calls, so they do nothing until an "AA" or "ZU" entry has opened one.
         */
        private fun parseRecords(parser: MatchFeedParser, builder: MatchBuilder, elements: Sequence<FeedElement>) {

            // Événement et participant en cours de construction
            var currentEvent: EventBuilder? = null
            var currentParticipant: CompetitorBuilder? = null

            // These carry values between entries: "ZA" sets slot and "SA" sets point for later
            // "ZU" entries, and "IMM" picks the outcome that "IMP" and "IMW" update until "IME"
            // clears it.
            var slot = ""
            var point: Int? = null
            var outcome: Outcome? = null

            // Entries that are not FeedElement.Value are dropped before the switch.
            elements.filterIsInstance<FeedElement.Value>().forEach { feed ->
                val event = currentEvent
                // These are snapshots taken before the when, so an "AA" or "ZU" entry still sees
                // the previous event and participant, and the new one applies from the next entry
                // on.
                val participant = currentParticipant

                // Each side's five scorer codes write the same field, so the last of them in the
                // feed wins.
                when (feed.property) {
                    "AA" -> {
                        // Création d'un nouveau match
                        currentEvent = if (parser.preferRaw) {
                            // getOrCreate returns the event already stored for this value when
                            // there is one, so a repeated "AA" reopens it.
                            builder.participants.getOrCreate(feed.value())
                        } else {
                            // The event's name is set to the same value that identifies it.
                            builder.participants.getOrCreate(feed.value()).apply {
                                name = feed.value()
                                // Because participant is the snapshot, the short name comes from
                                // the participant opened by the last "ZU" and stays unset when
                                // there is none or its title is null.
                                participant?.title?.let { shortName = it }
                            }
                        }
                    }
                    "AB" -> event?.score?.side = Side.fromCode(feed.intValue())
                    "AC" -> event?.score?.participantType = TypeParticipant.fromCode(feed.intValue())
                    "AD" -> event?.rank = feed.intValue()
                    "AG" -> event?.homeParticipant?.incidents?.title = feed.value()
                    "AH" -> event?.awayParticipant?.incidents?.title = feed.value()
                    "AJ" -> parser.applyState(feed.flag(), Indicator.Flagged, event?.homeParticipant?.incidents)
                    "AK" -> parser.applyState(feed.flag(), Indicator.Flagged, event?.awayParticipant?.incidents)
                    "AO" -> event?.score?.points = feed.intValue()
                    "AS" -> {
                        // 1 marks home as the winner and 2 marks away; any other number, including
                        // 0 for text that is not a number, records a draw for both.
                        when (feed.intValue()) {
                            1 -> {
                                event?.homeParticipant?.leftCompetitor = MatchOutcome.WIN
                                event?.awayParticipant?.leftCompetitor = MatchOutcome.LOST
                            }
                            2 -> {
                                event?.homeParticipant?.leftCompetitor = MatchOutcome.LOST
                                event?.awayParticipant?.leftCompetitor = MatchOutcome.WIN
                            }
                            else -> {
                                event?.homeParticipant?.leftCompetitor = MatchOutcome.DRAW
                                event?.awayParticipant?.leftCompetitor = MatchOutcome.DRAW
                            }
                        }
                    }
                    "AZ" -> {
                        // Uses the same mapping as "AS" but stores the result in rightCompetitor,
                        // so 2 gives home LOST and away WIN.
                        when (feed.intValue()) {
                            1 -> {
                                event?.homeParticipant?.rightCompetitor = MatchOutcome.WIN
                                event?.awayParticipant?.rightCompetitor = MatchOutcome.LOST
                            }
                            2 -> {
                                event?.homeParticipant?.rightCompetitor = MatchOutcome.LOST
                                event?.awayParticipant?.rightCompetitor = MatchOutcome.WIN
                            }
                            else -> {
                                event?.homeParticipant?.rightCompetitor = MatchOutcome.DRAW
                                event?.awayParticipant?.rightCompetitor = MatchOutcome.DRAW
                            }
                        }
                    }
                    "BA", "BC", "BE", "BG", "BI" -> event?.homeParticipant?.incidents?.scorer = feed.value()
                    "BB", "BD", "BF", "BH", "BJ" -> event?.awayParticipant?.incidents?.scorer = feed.value()
                    "BW" -> event?.postponed = feed.value() == "2"
                    "BX" -> event?.score?.goals = feed.intValue()
                    "BY" -> {
                        // "BY" and "BZ" set the neutral flag on exactly one side and clear it on
                        // the other.
                        event?.homeParticipant?.neutral = true
                        event?.awayParticipant?.neutral = false
                    }
                    "BZ" -> {
                        event?.homeParticipant?.neutral = false
                        event?.awayParticipant?.neutral = true
                    }
                    "CX" -> event?.subtitle = feed.value()
                    "FH" -> event?.homeParticipant?.firstParticipants?.label = feed.value()
                    "FJ" -> event?.homeParticipant?.secondParticipants?.label = feed.value()
                    "FK" -> event?.awayParticipant?.firstParticipants?.label = feed.value()
                    "FL" -> event?.awayParticipant?.secondParticipants?.label = feed.value()
                    "IA" -> event?.homeParticipant?.incidents?.subtitle = feed.value()
                    "IB" -> event?.awayParticipant?.incidents?.subtitle = feed.value()
                    "IC" -> event?.homeParticipant?.incidents?.minute = feed.intValue()
                    "ID" -> event?.awayParticipant?.incidents?.minute = feed.intValue()
                    "PX" -> {
                        // Splits on "|", so "A|B" names the home first participants A and the
                        // second B. A value without "|" sets only the first name, and any pieces
                        // after the second are ignored.
                        feed.value().split("|").forEachIndexed { i, s ->
                            when (i) {
                                0 -> event?.homeParticipant?.firstParticipants?.name = s
                                1 -> event?.homeParticipant?.secondParticipants?.name = s
                            }
                        }
                    }
                    "PY" -> {
                        feed.value().split("|").forEachIndexed { i, s ->
                            when (i) {
                                0 -> event?.awayParticipant?.firstParticipants?.name = s
                                1 -> event?.awayParticipant?.secondParticipants?.name = s
                            }
                        }
                    }
                    "QQ" -> event?.live = feed.value().isNotEmpty()
                    "SA" -> point = feed.intValue()
                    "WA" -> event?.homeParticipant?.incidents?.assist = feed.value()
                    "WB" -> event?.awayParticipant?.incidents?.assist = feed.value()
                    "WC" -> {
                        // Any number other than 1 or 2, including 0 for text that is not a number,
                        // sets the detail to null.
                        event?.score?.detail = when (feed.intValue()) {
                            1 -> ServingSide.HOME
                            2 -> ServingSide.AWAY
                            else -> null
                        }
                    }
                    "ZA" -> slot = feed.value()
                    "ZB" -> participant?.order = feed.intValue()
                    "ZC" -> participant?.status = feed.value()
                    "ZE" -> participant?.region = feed.value()
                    "ZH" -> participant?.venue = feed.value()
                    "ZK" -> participant?.startTime = feed.value()
                    "ZU" -> {
                        // getOrCreate reuses the detail already stored for this value, and each
                        // "ZU" overwrites its subtitle, title and eventId.
                        currentParticipant = builder.details.getOrCreate(feed.value()).apply {
                            subtitle = slot
                            title = feed.value()
                            // Throws when no "SA" entry has come before. point and slot keep their
                            // last values, so later "ZU" entries reuse them until another "SA" or
                            // "ZA" arrives.
                            eventId = point!!
                        }
                    }
                    "ZW" -> participant?.isFinal = feed.flag()
                    "ZX" -> participant?.description = feed.value()
                    "GRA" -> parser.applyState(feed.flag(), Indicator.Pending, event?.homeParticipant?.incidents)
                    "GRB" -> parser.applyState(feed.flag(), Indicator.Pending, event?.awayParticipant?.incidents)
                    "HMC" -> event?.finished = feed.value() == "1"
                    "IMM" -> outcome = parser.findOutcome(feed.value(), event!!)
                    "IMP" -> outcome?.addPath(feed.value())
                    "IMW" -> outcome?.setIndex(feed.intValue())
                    "IME" -> outcome = null
                    "OAJ" -> participant?.note = feed.value()
                    "SCA" -> parser.applyState(feed.flag(), Indicator.Active, event?.homeParticipant?.incidents)
                    "SCB" -> parser.applyState(feed.flag(), Indicator.Active, event?.awayParticipant?.incidents)
                    "TCI" -> participant?.count = feed.intValue()
                    "ZAA" -> participant?.label = feed.value()
                    "ZAB" -> participant?.endTime = feed.value()
                    "ZEE" -> participant?.code = feed.value()
                }
            }
        }

        /**
         * Initialise la date du builder à partir de l'en-tête Date
         */
        private fun parseDateHeader(builder: MatchBuilder, header: HeaderMap) {
            val exchange = DateValue.DateCodec.decoder()
            // A present header sets from to the decoded timestamp, and a missing one throws
            // IllegalStateException.
            header.get("Date")?.let {
                builder.from = exchange.decode(it).timestamp
            } ?: throw IllegalStateException("Date header not found")
        }
    }

    // Mise à jour d'un incident
    fun applyState(value: Boolean, state: Indicator, i: IncidentBuilder?) {
        // true adds the indicator and false removes it. A null builder, as when no event is open,
        // makes the call do nothing.
        if (value) i?.addIncident(state) else i?.removeIncident(state)
    }

    /**
     * Branches are checked top to bottom, so when two participant groups share a name, the earlier
     * one in this order wins. A name that matches none returns null, and the following "IMP" and
     * "IMW" entries are then skipped.
     */
    fun findOutcome(name: String, match: EventBuilder): Outcome? = when (name) {
        // The returned Outcome is the paths object of the matching group, so "IMP" and "IMW"
        // update that group directly.
        match.homeParticipant.firstParticipants.name -> match.homeParticipant.firstParticipants.paths
        match.homeParticipant.secondParticipants.name -> match.homeParticipant.secondParticipants.paths
        match.awayParticipant.firstParticipants.name -> match.awayParticipant.firstParticipants.paths
        match.awayParticipant.secondParticipants.name -> match.awayParticipant.secondParticipants.paths
        else -> null
    }
}

// The parser reads an entry's text, its number (0 when not a number) and its flag (a non-zero number).
private fun FeedElement.Value.value(): String = text

/**
 * Every numeric code reads this value, which is why "AS", "AZ" and "WC" treat text that is not a
 * number as 0.
 */
private fun FeedElement.Value.intValue(): Int = intValue

private fun FeedElement.Value.flag(): Boolean = hasIntValue
