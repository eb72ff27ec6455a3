/*
 * Merges incremental updates of a tournament's event list. mergeData folds successive
 * SelvaNorEventsUpdateModel deltas into one, and mergeEvents with applyUpdate applies that delta
 * to a list of EventListModel. Both paths follow the same field rules: a null in the newer value
 * keeps the older one, and stage states of the same kind are merged field by field. Participant
 * results go through mergeValue, which also reports whether a score changed. Highlight start times
 * are read from the injected clock, so every highlight decision depends on
 * currentTimeInMillisProvider.
 */
package league.detail

import app.datastream.Timestamped
import app.eventlist6.EventListModel
import app.eventlist6.EventListParticipant as EventParticipant
import app.eventlist6.StageState
import app.outcome.Result
import app.util.state.mergeNullableField
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import league.detail.SelvaNorEventsUpdateModel.UpdateEvent
import league.detail.SelvaNorEventsUpdateModel.UpdateEvent.UpdateParticipant

/**
 * The clock is injectable so highlight timing can be driven with fixed millisecond values; by
 * default it reads the system clock in epoch milliseconds.
 */
internal class DefaultUpdateMerger(
    private val currentTimeInMillisProvider: () -> Long = {
        Clock.System.now().toEpochMilliseconds()
    }
) : TournamentEventsUpdater {

    override fun merge(oldData: Timestamped, updateData: Timestamped): Timestamped {
        // Both arguments must be SelvaNorEventsUpdateModel, or the cast throws
        // ClassCastException.
        return mergeData(
            oldData = oldData as SelvaNorEventsUpdateModel,
            updateData = updateData as SelvaNorEventsUpdateModel
        )
    }

    // Drops every event whose id is in removedEventIds, then applies the update to each remaining
    // event. Events with no entry in updatedAndNewEvents pass through unchanged, and events that
    // appear only in the update are not added here.
    override fun mergeEvents(
        oldData: List<EventListModel>,
        updateData: SelvaNorEventsUpdateModel,
    ): List<EventListModel> = oldData
        .filterNot { it.id in updateData.removedEventIds }
        .map { currentData ->
            applyUpdate(
                updatedEvents = updateData.updatedAndNewEvents,
                mainEvent = currentData
            )
        }

    override fun applyUpdate(
        updatedEvents: Map<String, UpdateEvent>,
        mainEvent: EventListModel
    ): EventListModel {
        // Returns the same instance when no update exists for this id.
        val updateEvent = updatedEvents[mainEvent.id] ?: return mainEvent

        val firstParticipant = applyParticipantUpdate(
            mainEvent.firstParticipant, updateEvent.participantsMap
        )

        val secondParticipant = applyParticipantUpdate(
            mainEvent.secondParticipant, updateEvent.participantsMap
        )

        // mergeState returns null only when both states are null. An update without a state
        // therefore keeps the event's state, and an event where both states are null throws
        // IllegalStateException.
        val state = mergeState(
            newState = updateEvent.state,
            oldState = mainEvent.state,
        ) ?: error("Main event's state can't be null!")

        // startTime keeps the old value when the update has none, but highlightStartTime is always
        // taken from the update, including a null that clears it.
        return mainEvent.copy(
            firstParticipant = firstParticipant,
            secondParticipant = secondParticipant,
            startTime = updateEvent.startTime ?: mainEvent.startTime,
            state = state,
            highlightStartTime = updateEvent.highlightStartTime
        )
    }

    override fun mergeUpdatedEvent(
        newUpdatedEvent: UpdateEvent,
        old: UpdateEvent?
    ): UpdateEvent {
        // A first update for an id is stored as is, with no highlight time computed.
        if (old == null) return newUpdatedEvent

        val state = mergeState(oldState = old.state, newState = newUpdatedEvent.state)

        // Once either side has isNewlyAdded set, the merged event keeps it until markFlags resets
        // it.
        return old.copy(
            state = state,
            startTime = newUpdatedEvent.startTime ?: old.startTime,
            participantsMap = mergeExpirations(old.participantsMap, newUpdatedEvent.participantsMap),
            isNewlyAdded = newUpdatedEvent.isNewlyAdded || old.isNewlyAdded,
            highlightStartTime = computeExpiryTime(newUpdatedEvent, old)
        )
    }

    private fun mergeUpdateMaps(
        oldMap: Map<String, UpdateEvent>,
        newMap: Map<String, UpdateEvent>,
    ): Map<String, UpdateEvent> {
        // The sum keeps all keys, and newMap's value wins on shared keys. For a key found only in
        // oldMap, mergeUpdatedEvent receives the old value as both new and old, so the event is
        // merged with itself and its highlight time is recomputed.
        val unionKeys = oldMap + newMap
        return unionKeys.map { entry ->
            entry.key to mergeUpdatedEvent(
                newUpdatedEvent = entry.value,
                old = oldMap[entry.key]
            )
        }.toMap()
    }

    private fun applyParticipantUpdate(
        participant: EventParticipant,
        updates: Map<String, UpdateParticipant>
    ): EventParticipant {
        // Participants with no entry in the update map are returned unchanged.
        val update = updates[participant.id] ?: return participant

        // The changed flag from mergeValue is ignored here; the highlight time comes straight from
        // the update instead.
        val newState = mergeValue(participant.state, update.state).first

        val newWinner = mergeNullableField(participant.winner, update.winner)
        val newIsAdvancedToNextRound =
            update.isAdvancedToNextRound ?: participant.isAdvancedToNextRound

        return participant.copy(
            winner = newWinner,
            isAdvancedToNextRound = newIsAdvancedToNextRound,
            state = newState,
            highlightStartTime = update.highlightStartTime
        )
    }

    // Returns the merged result and whether its visible value changed.
    private fun mergeValue(oldValue: Result?, newValue: Result?): Pair<Result?, Boolean> {
        // With no previous value, a successful new result counts as a change: null followed by a
        // result whose isSuccess is true gives (new, true).
        if (oldValue == null) return Pair(newValue, newValue?.isSuccess == true)
        if (newValue == null) return Pair(oldValue, false)
        // commonType is true when the two results are of different classes, and in that case the
        // new result replaces the old one without being reported as a change.
        if (commonType(newValue, oldValue)) return Pair(newValue, false)

        val mergedValue: Result
        val scored: Boolean

        if (oldValue == newValue) return newValue to false

        // Past the class check both values share a class, so the casts in each branch match.
        when (newValue) {
            is Result.Basic -> {
                newValue as Result.Basic
                oldValue as Result.Basic
                mergedValue = newValue
                // The flag is true only when the new result string is non-null and differs from
                // the old one; for example, "1:0" followed by "2:0" gives true.
                val compare = compareStrings(oldValue.result, newValue.result)
                scored = compare.second
            }

            is Result.BasicWithIncidents -> {
                newValue as Result.BasicWithIncidents
                oldValue as Result.BasicWithIncidents
                val compare = compareStrings(oldValue.result, newValue.result)
                scored = compare.second
                mergedValue = mergeDetailLists(
                    result = compare.first,
                    newResult = newValue,
                    oldResult = oldValue,
                )
            }

            is Result.FinalResult -> {
                newValue as Result.FinalResult
                oldValue as Result.FinalResult

                // A final result never counts as a score change. Only its subtype and round fields
                // are merged, and each keeps the old value when the new one is null.
                scored = false
                mergedValue = oldValue.copy(
                    finalEventIncidentSubtypeId = newValue.finalEventIncidentSubtypeId
                        ?: oldValue.finalEventIncidentSubtypeId,
                    finalRoundNumber = newValue.finalRoundNumber
                        ?: oldValue.finalRoundNumber
                )
            }

            is Result.Serve -> {
                newValue as Result.Serve
                oldValue as Result.Serve
                val compare = compareStrings(oldValue.result, newValue.result)
                scored = compare.second
                // Keeps the old object and overwrites result, stageResult and currentGameResult
                // only where the new values are non-null.
                mergedValue = oldValue.copy(
                    result = compare.first,
                    stageResult = newValue.stageResult ?: oldValue.stageResult,
                    currentGameResult = newValue.currentGameResult ?: oldValue.currentGameResult
                )
            }
        }
        return Pair(mergedValue, scored)
    }

    private fun mergeDetailLists(
        result: String?,
        newResult: Result.BasicWithIncidents,
        oldResult: Result.BasicWithIncidents
    ): Result.BasicWithIncidents {
        // An incident listed as removed that also appears again in the new incident list is not
        // treated as removed.
        val incidentsToRemove = newResult.removedIncidents.filterNot { it in newResult.incidents }
        val allRemovedIncidents = oldResult.removedIncidents + incidentsToRemove
        // Old incidents are kept unless they were removed or are re-sent, and the new incidents
        // are appended after them. Example: old incidents [a, b, c], new incidents [b, d] and new
        // removed [c] give incidents [a, b, d] and removed [c]. All other fields come from the old
        // result.
        val newIncidents = oldResult.incidents
            .filterNot { it in allRemovedIncidents }
            .filterNot { it in newResult.incidents }
        val mergedResult = oldResult.copy(
            result = result,
            incidents = (newIncidents + newResult.incidents).distinct(),
            removedIncidents = allRemovedIncidents.distinct()
        )
        return mergedResult
    }

    // Returns the string to keep and whether it changed. A null new string keeps the old one and
    // reports no change.
    private fun compareStrings(oldValue: String?, newValue: String?): Pair<String?, Boolean> {
        return when {
            newValue == null -> Pair(oldValue, false)
            else -> Pair(newValue, oldValue != newValue)
        }
    }

    private fun isStateChanged(
        newState: StageState?,
        oldState: StageState?
    ): Boolean {
        // A missing state on either side never counts as a change.
        if (oldState == null) return false
        if (newState == null) return false
        // A switch between state kinds always counts. Within the same kind, only StageStartTime
        // compares a field, its stage.
        if (newState::class != oldState::class) return true
        return when (newState) {
            is StageState.Basic,
            is StageState.GameTime,
            is StageState.Serve -> {
                false
            }

            is StageState.StageStartTime ->
                newState.stage != (oldState as? StageState.StageStartTime)?.stage
        }
    }

    // A null on one side yields the other side, and a different kind replaces the old state
    // outright. For the same kind the new state is taken, but its one nullable field keeps the old
    // value through mergeNullableField; Basic states are replaced whole.
    private fun mergeState(newState: StageState?, oldState: StageState?): StageState? {
        return when {
            newState == null -> oldState
            oldState == null -> newState
            newState::class != oldState::class -> newState
            else -> when (oldState) {
                is StageState.Basic -> newState
                is StageState.GameTime -> (newState as StageState.GameTime).copy(
                    gameTime = mergeNullableField(
                        oldState.gameTime,
                        newState.gameTime
                    )
                )

                is StageState.StageStartTime -> (newState as StageState.StageStartTime).copy(
                    stageStartTime = mergeNullableField(
                        oldState.stageStartTime,
                        newState.stageStartTime
                    )
                )
                is StageState.Serve -> (newState as StageState.Serve).copy(
                    servingEventParticipantId = mergeNullableField(
                        oldState.servingEventParticipantId,
                        newState.servingEventParticipantId
                    )
                )
            }
        }
    }

    // Returns true when the two results are of different classes.
    private fun commonType(newValue: Result, oldValue: Result) =
        newValue::class != oldValue::class

    // The event is highlighted from now on if its current stage started less than 30 seconds ago.
    private fun computeExpiry(UpdateEvent: UpdateEvent): Long? {
        // The stage start is read in seconds. A state of another kind, or one with no start time,
        // gives no highlight.
        val stageStartTime = (UpdateEvent.state as? StageState.StageStartTime)
            ?.stageStartTime?.value

        // Example: for a stage that started at second 1000, the current time is returned while the
        // clock is below 1030000 ms, and null from then on.
        if (stageStartTime == null || stageStartTime.secondsToMillis(30) <= currentTimeInMillisProvider()) return null

        return currentTimeInMillisProvider()
    }

    private fun computeExpiryTime(newEvent: UpdateEvent, oldEvent: UpdateEvent?): Long? {
        val highlightTimeMillis = 30.seconds.inWholeMilliseconds

        val lastTime = oldEvent?.highlightStartTime
        val about30secondLater = lastTime != null
                && ((lastTime + highlightTimeMillis) > currentTimeInMillisProvider())

        // The existing highlight time is kept while it is under 30 seconds old or when the stage
        // state changed, and a state change with no existing time starts a highlight now.
        // Otherwise a highlight starts only for a stage that began recently.
        return if (!isStateChanged(newEvent.state, oldEvent?.state) && !about30secondLater) {
            computeExpiry(newEvent)
        } else {
            oldEvent?.highlightStartTime ?: currentTimeInMillisProvider()
        }
    }

    // Updates isNewlyAdded for removed, new and rescheduled events.
    private fun Map<String, UpdateEvent>.markFlags(
        updateData: SelvaNorEventsUpdateModel
    ): Map<String, UpdateEvent> = mapValues { (_, value) ->
        when {
            // The order of the cases matters. A removed id is cleared even if it is also new, and
            // a non-null startTime in this update marks a rescheduled event as new.
            updateData.removedEventIds.contains(value.id) ->
                value.copy(isNewlyAdded = false)

            updateData.newEvents.any { it.id == value.id } ->
                value.copy(isNewlyAdded = true)

            updateData.updatedAndNewEvents[value.id]?.startTime != null ->
                value.copy(isNewlyAdded = true)

            else -> {
                value
            }
        }
    }

    // Merges each participant of map1 with its update. A reported score change restarts the
    // highlight at the current time; otherwise the old highlight time is kept.
    private fun mergeExpirations(
        map1: Map<String, UpdateParticipant>,
        map2: Map<String, UpdateParticipant>
    ): Map<String, UpdateParticipant> {
        val newMap = buildMap<String, UpdateParticipant> {
            map1.forEach { (key, participant1) ->
                val participant2 = map2[key]
                val result = mergeValue(participant1.state, participant2?.state)
                val newState = result.first
                val newHighlightTime = if (result.second) currentTimeInMillisProvider()
                else participant1.highlightStartTime

                val newWinner = mergeNullableField(participant1.winner, participant2?.winner)
                val isAdvancedToNextRound =
                    participant2?.isAdvancedToNextRound ?: participant1.isAdvancedToNextRound

                val participant = participant1.copy(
                    state = newState,
                    winner = newWinner,
                    isAdvancedToNextRound = isAdvancedToNextRound,
                    highlightStartTime = newHighlightTime,
                )

                put(key, participant)
            }
        }

        // newMap wins on shared keys, so participants found only in map2 are added unchanged and
        // merged ones replace their map2 entries.
        return map2 + newMap
    }

    // Adds the given seconds before converting, so 1000.secondsToMillis(30) is 1030000.
    private fun Int.secondsToMillis(plus: Int) = (this.toLong() + plus)
        .seconds.inWholeMilliseconds

    // Events announced as new in this delta are folded in first and the regular updates second, so
    // an update for the same id is merged over the new-event data.
    fun mergeData(
        oldData: SelvaNorEventsUpdateModel,
        updateData: SelvaNorEventsUpdateModel
    ): SelvaNorEventsUpdateModel {

        val newEventsIdsToRemove = updateData.newEvents.map(UpdateEvent::id)
        val newEventsToRemoveMap = updateData.newEvents.associateBy { it.id }
        // An id removed earlier that comes back as a new event is taken out of the removed set.
        val oldCleanRemoved = oldData
            .removedEventIds
            .filterNot { it in newEventsIdsToRemove }

        val removed = oldCleanRemoved.toSet() + updateData.removedEventIds
        val oldNewEvents = oldData.newEvents.associateBy { it.id }

        val mergedStart = mergeUpdateMaps(
            oldMap = oldData.updatedAndNewEvents,
            newMap = newEventsToRemoveMap
        )

        val mergedEnd = mergeUpdateMaps(
            oldMap = mergedStart,
            newMap = updateData.updatedAndNewEvents
        )

        val mergedNewEvents = mergeUpdateMaps(
            oldMap = oldNewEvents,
            newMap = newEventsToRemoveMap
        )

        // New events from earlier deltas that are not re-sent now are kept alongside the merged
        // updates; on shared keys mergedEnd wins.
        val newTempEvents = mergedNewEvents
            .filterKeys { it !in newEventsToRemoveMap.keys }
        val newEvents = (newTempEvents + mergedEnd).markFlags(updateData)

        // The result takes the newest timestamp but keeps the eTag of the older data, and it is
        // always marked updated.
        return SelvaNorEventsUpdateModel(
            timestamp = updateData.timestamp,
            removedEventIds = removed,
            updatedAndNewEvents = newEvents,
            newEvents = mergedNewEvents.values.toList(),
            isUpdated = true,
            eTag = oldData.eTag,
        )
    }

    internal companion object
}
