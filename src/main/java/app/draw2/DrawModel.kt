/*
 * Turns a flat stream of setter calls into a tournament draw of rounds, events and the per-game
 * details behind each event. DrawModelBuilder owns one current round id, and the builders nest in
 * four levels: each RoundBuilder holds one current EventBuilder, and each EventBuilder holds one
 * current EventInfoBuilder. Each level creates its child builder lazily and appends it to its
 * parent's list when flushed. Participants must be flushed before events refer to them, because
 * events look them up only in the built participants map. build() closes the last round, finds the
 * default position from the raw events, and then swaps each round's events for EventPairs that
 * link positions across rounds.
 */
package app.draw2

import duel.detail.ContentHolder
import duel.detail.ImageMap
import duel.detail.MetaData
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * After DrawModelBuilder.build, every round holds empty events and its content in eventPairs. The
 * second index of defaultRoundAndEventIndexes is -1 when no current event was found.
 */
data class DrawModel(
	val rounds: List<Round>,
	val defaultRoundAndEventIndexes: Pair<Int, Int>,
	override val metaData: MetaData
) : ContentHolder, MetaDataHolder {

	/**
	 * childRounds is filled only on top-level rounds by flushRound. isChildRound is true when a
	 * parent id was set. eventPairs stays empty until rebuildRounds.
	 */
	data class Round(
		val id: String,
		val title: String,
		val events: List<Event>,
		val isPair: Boolean,
		val childRounds: List<Round>,
		val isChildRound: Boolean,
		val eventPairs: List<EventPair>
	) {
		class RoundBuilder {
			var id: String? = null
			var title: String = ""
			val events = mutableListOf<Event>()
			var isPair: Boolean = false
			var parentId: String? = null
			/**
			 * Flushes the pending event first so the last event of the round is kept. The round
			 * shares this builder's events list rather than a snapshot of it.
			 */
			fun build(towns: Map<String, String>): Round {
				flushEventBuilder(towns)
				return Round(
					id = id!!,
					title = title,
					events = events,
					isPair = isPair,
					childRounds = emptyList(),
					isChildRound = parentId != null,
					eventPairs = emptyList()
				)
			}

			private var currentEventBuilder: Event.EventBuilder? = null
			/**
			 * Returns the same builder on every call until flushEventBuilder clears it, so
			 * consecutive setters fill one event.
			 */
			fun getCurrentEventBuilder(): Event.EventBuilder {
				var builder = currentEventBuilder
				if (builder == null) {
					builder = Event.EventBuilder()
					currentEventBuilder = builder
				}
				return builder
			}

			/**
			 * towns maps town ids to names. In DrawModelBuilder it is extraValues. build throws if
			 * no home or away participant was set.
			 */
			fun flushEventBuilder(towns: Map<String, String>) {
				currentEventBuilder?.build(towns)?.let {
					events.add(it)
				}
				currentEventBuilder = null
			}
		}
	}

	data class Event(
		val id: String?,
		val isSeries: Boolean,
		val homeParticipant: Participant,
		val awayParticipant: Participant,
		val winnerId: String?,
		val homeResults: List<String>,
		val awayResults: List<String>,
		val eventInfoList: List<EventInfo>,
		val homeInfo: String?,
		val awayInfo: String?,
		val isCurrentEvent: Boolean,
		val town: String?,
		val eventStartTimestamp: String?
	) {

		class EventBuilder {
			var homeParticipant: Participant? = null
			var awayParticipant: Participant? = null
			var winnerId: String? = null
			var homeResults: List<String> = emptyList()
			var awayResults: List<String> = emptyList()
			val eventInfoList = mutableListOf<EventInfo>()
			var homeInfo: String? = null
			var awayInfo: String? = null
			var townId: String? = null
			val timestamps = mutableListOf<String>()

			private var eventInfoBuilder: EventInfo.EventInfoBuilder? = null
			/**
			 * Pending game details are flushed first so the last one counts. An event is current
			 * only when both participants are marked current.
			 */
			fun build(towns: Map<String, String>): Event {
				flushEventInfo()
				val isCurrent =
					homeParticipant?.isCurrentParticipant == true && awayParticipant?.isCurrentParticipant == true
				// A start time is kept only when exactly one timestamp was recorded; with none, or
				// with two such as ["a", "b"], it is null.
				val timestamp = timestamps.takeIf { it.size == 1 }?.single()
				return Event(
					id = eventInfoList.firstOrNull()?.id,
					isSeries = eventInfoList.size > 1,
					homeParticipant = homeParticipant!!,
					awayParticipant = awayParticipant!!,
					winnerId = winnerId,
					homeResults = homeResults,
					awayResults = awayResults,
					eventInfoList = eventInfoList,
					homeInfo = homeInfo,
					awayInfo = awayInfo,
					isCurrentEvent = isCurrent,
					town = townId?.let { towns[it] },
					eventStartTimestamp = timestamp
				)
			}

			fun getEventInfoBuilder(): EventInfo.EventInfoBuilder {
				var builder = eventInfoBuilder
				if (builder == null) {
					builder = EventInfo.EventInfoBuilder()
					eventInfoBuilder = builder
				}
				return builder
			}

			fun flushEventInfo() {
				eventInfoBuilder?.build()?.let {
					eventInfoList.add(it)
				}
				eventInfoBuilder = null
			}
		}
	}

	data class EventInfo(
		val id: String,
		val stageId: String?,
		val homeParticipant: DrawModel.Participant,
		val awayParticipant: DrawModel.Participant,
		val startTime: Int,
		val homeResult: String,
		val awayResult: String,
		val winnerId: String?
	) {
		class EventInfoBuilder {
			var id: String? = null
			var stageId: String? = null
			var homeParticipant: DrawModel.Participant? = null
			var awayParticipant: DrawModel.Participant? = null
			var startTime: Int? = null
			var homeResult: String? = null
			var awayResult: String? = null
			var winnerId: String? = null

			/**
			 * Returns null when any required field is unset, and flushEventInfo then drops that
			 * game without notice. stageId and winnerId may stay null.
			 */
			fun build(): EventInfo? {
				if (id != null && homeParticipant != null && awayParticipant != null && startTime != null && homeResult != null && awayResult != null) {
					return EventInfo(
						id = id!!,
						stageId = stageId,
						homeParticipant = homeParticipant!!,
						awayParticipant = awayParticipant!!,
						startTime = startTime!!,
						homeResult = homeResult!!,
						awayResult = awayResult!!,
						winnerId = winnerId
					)
				}
				return null
			}
		}
	}

	data class Participant(
		val id: String,
		val name: String,
		val image: Image,
		val isCurrentParticipant: Boolean,
		val participantId: String
	) {
		/**
		 * The image is looked up by participantId when build runs, so setParticipantId must come
		 * before flushParticipants.
		 */
		class ParticipantBuilder(val participantsImagesResolver: ImageMap) {
			var id: String = ""
			var name: String = ""
			var participantId: String = ""
			var isCurrentParticipant: Boolean = false

			fun build() =
				Participant(id, name, participantsImagesResolver.getImage(participantId), isCurrentParticipant, participantId)
		}
	}

	class DrawModelBuilder(participantImagePlaceholder: Image.Placeholder) {
		val metaDataBuilder = MetaData.Builder()
		val imagesResolver = ImageMap(participantImagePlaceholder)
		/**
		 * Pending builders by id. Events read only the participants map, so a participant not yet
		 * flushed is assigned as null.
		 */
		val participantBuilders = mutableMapOf<String, Participant.ParticipantBuilder>()
		val roundBuilders = mutableMapOf<String, Round.RoundBuilder>()
		var currentRoundId: String? = null
		val participants = mutableMapOf<String, Participant>()
		val rounds = mutableListOf<Round>()
		/**
		 * Used as the town-id-to-name lookup when events are built.
		 */
		val extraValues = mutableMapOf<String, String>()

		/**
		 * Null when no round is current or its id was never added, and every event setter is then
		 * a no-op.
		 */
		fun getCurrentEventBuilder() = currentRoundId?.let { roundBuilders[it] }?.getCurrentEventBuilder()

		fun getCurrentEventInfoBuilder() = getCurrentEventBuilder()?.getEventInfoBuilder()

		/**
		 * Marks the current round as a child of parentId. flushRound then nests it under that
		 * parent instead of listing it.
		 */
		fun setParentRoundId(parentId: String) {
			currentRoundId?.let {
				roundBuilders[it]
			}?.parentId = parentId
		}

		fun setEventAwayInfo(value: String) {
			getCurrentEventBuilder()?.awayInfo = value
		}

		fun setEventHomeInfo(value: String) {
			getCurrentEventBuilder()?.homeInfo = value
		}

		fun setEventInfoId(id: String) {
			getCurrentEventInfoBuilder()?.id = id
		}

		fun setEventInfoStageId(value: String) {
			getCurrentEventInfoBuilder()?.stageId = value
		}

		fun setEventInfoStartTime(time: Int) {
			getCurrentEventInfoBuilder()?.startTime = time
		}

		fun setEventTownId(id: String) {
			getCurrentEventBuilder()?.townId = id
		}

		fun putExtraValue(id: String, value: String) {
			extraValues[id] = value
		}

		fun setEventHomeParticipant(id: String) {
			getCurrentEventBuilder()?.homeParticipant = participants[id]
		}

		fun setEventInfoHomeParticipant(id: String) {
			getCurrentEventInfoBuilder()?.homeParticipant = participants[id]
		}

		fun markParticipantCurrent(id: String) {
			participantBuilders[id]?.isCurrentParticipant = true
		}

		fun setParticipantId(id: String, imageId: String) {
			participantBuilders[id]?.participantId = imageId
		}

		fun addEventTimestamp(timestamp: String) {
			getCurrentEventBuilder()?.timestamps?.add(timestamp)
		}

		fun setEventInfoWinnerId(id: String) {
			getCurrentEventInfoBuilder()?.winnerId = id
		}

		/**
		 * "H" and "A" copy the id of the participant already set on that side. Any other code, or
		 * a side not yet set, leaves the winner unchanged.
		 */
		fun setEventWinnerFromSide(type: String) {
			when (type) {
				"H" -> getCurrentEventBuilder()?.homeParticipant?.id
				"A" -> getCurrentEventBuilder()?.awayParticipant?.id
				else -> null
			}?.let {
				getCurrentEventBuilder()?.winnerId = it
			}
		}

		/**
		 * Completes the current event and appends it to the current round, resolving its town
		 * through extraValues, so town names must be put first.
		 */
		fun applyExtraValues() {
			currentRoundId?.let { roundBuilders[it] }
				?.flushEventBuilder(extraValues)
		}

		fun flushEventInfo() {
			getCurrentEventBuilder()?.flushEventInfo()
		}

		/**
		 * For a child round, the parent must already be in rounds: it is replaced in place by a
		 * copy with the child appended, which keeps round order. The round builder stays in
		 * roundBuilders after flushing.
		 */
		fun flushRound() {
			currentRoundId?.let { currentRoundId ->
				val parentRoundId = roundBuilders[currentRoundId]?.parentId
				roundBuilders[currentRoundId]?.build(extraValues)?.let {
					if (parentRoundId != null) {
						val parentRoundIndex =
							rounds
								.indexOfFirst {
									it.id == parentRoundId
								}
						val parentRound = rounds[parentRoundIndex]
						rounds.removeAt(parentRoundIndex)
						rounds.add(
							parentRoundIndex, parentRound.copy(
								childRounds = parentRound.childRounds + it
							)
						)
					} else {
						roundBuilders[currentRoundId]?.build(extraValues)?.let {
							rounds.add(it)
						}
					}
				}
			}
			// Cleared in every case, so event setters do nothing until setCurrentRound is called
			// again.
			currentRoundId = null
		}

		fun setEventInfoAwayResult(result: String) {
			getCurrentEventInfoBuilder()?.awayResult = result
		}

		fun setEventAwayResults(results: List<String>) {
			getCurrentEventBuilder()?.awayResults = results
		}

		fun setEventInfoHomeResult(result: String) {
			getCurrentEventInfoBuilder()?.homeResult = result
		}

		fun setEventHomeResults(results: List<String>) {
			getCurrentEventBuilder()?.homeResults = results
		}

		fun addParticipant(id: String, name: String) {
			participantBuilders[id] = Participant.ParticipantBuilder(imagesResolver).also { participant ->
				participant.id = id
				participant.name = name
			}
		}

		fun addParticipantImage(imageId: String) {
			imagesResolver.currentId = imageId
		}

		fun addImageUrl(url: String) {
			imagesResolver.addUrl(url)
		}

		fun addRound(roundId: String, name: String) {
			roundBuilders[roundId] = Round.RoundBuilder().apply {
				this.id = roundId
				this.title = name
			}
		}

		/**
		 * findDefaultIndexes must run before rebuildRounds, because rebuildRounds empties every
		 * round's events.
		 */
		fun build(): DrawModel {
			flushRound()
			val defaultIndexes = findDefaultIndexes()
			rebuildRounds()
			return DrawModel(
				rounds, defaultIndexes,
				metaData = metaDataBuilder.build()
			)
		}

		/**
		 * Builds every pending participant and replaces any built one with the same id. Clearing
		 * the builders means a second call rebuilds only participants added since.
		 */
		fun flushParticipants() {
			participantBuilders.forEach { (id, participant) ->
				participants[id] = participant.build()
			}
			participantBuilders.clear()
		}

		/**
		 * i is the position of the first event. If the previous round is paired, each slot draws
		 * from two earlier positions: with i=2 and isPair, the result is (4,5) and (6,7).
		 * Otherwise it is (2,null) and (3,null). nextIndex halves i, so i=2 and i=3 both feed
		 * position 1. A roundIndex of -1 makes both links null.
		 */
		fun createEventPair(
			i: Int,
			roundIndex: Int,
			hasRoundPrevious: Boolean,
			hasRoundNext: Boolean,
			isPair: Boolean,
			firstEvent: Event?,
			secondEvent: Event?,
			childRoundId: String? = null
		): EventPair {
			val previousIndexes = if (hasRoundPrevious) {
				val isRoundBefore = rounds[roundIndex - 1].isPair
				val previousIndexFirst = if (isRoundBefore) i * 2 else i
				val previousIndexSecond = if (isRoundBefore) (i + 1) * 2 else i + 1
				Pair(
					Pair(previousIndexFirst, if (isRoundBefore) previousIndexFirst + 1 else null),
					if (isPair) Pair(previousIndexSecond, if (isRoundBefore) previousIndexSecond + 1 else null) else null
				)
			} else Pair(null, null)
			val nextIndex = if (hasRoundNext) {
				i / 2
			} else {
				null
			}

			return EventPair(
				firstEvent = firstEvent,
				secondEvent = secondEvent,
				indexes = Pair(i, if (secondEvent != null) i + 1 else null),
				previousIndexes = previousIndexes,
				nextIndex = nextIndex,
				childTitle = childRoundId
			)
		}

		/**
		 * A paired round with an even event count groups events (0,1), (2,3) and places them at
		 * their first position, so four events yield indexes 0 and 2. An odd count falls back to
		 * single events. startIndex shifts all positions.
		 */
		fun createEventPairs(roundIndex: Int, round: Round, childRoundId: String? = null, startIndex: Int = 0): List<EventPair> {
			return mutableListOf<EventPair>().apply {
				var firstEvent: Event? = null
				round.events.forEachIndexed { i, event ->
					if (round.isPair && round.events.size % 2 == 0) {
						if (i % 2 == 0) {
							firstEvent = event
						} else {
							add(
								createEventPair(
									i = startIndex + i - 1,
									roundIndex = roundIndex,
									hasRoundPrevious = roundIndex > 0,
									hasRoundNext = roundIndex in 0..<rounds.size - 1,
									isPair = true,
									firstEvent = firstEvent!!,
									secondEvent = event,
									childRoundId = childRoundId
								)
							)
						}
					} else {
						add(
							createEventPair(
								i = startIndex + i,
								roundIndex = roundIndex,
								hasRoundPrevious = roundIndex > 0,
								hasRoundNext = roundIndex in 0..<rounds.size - 1,
								isPair = false,
								firstEvent = event,
								secondEvent = null,
								childRoundId = childRoundId
							)
						)
					}
				}
			}
		}

		/**
		 * Child pairs continue numbering after the parent's own events: if the parent has 4
		 * events, the first child pair takes index 4. The child title becomes childTitle, and the
		 * child rounds get roundIndex -1, so they have no previous or next links.
		 */
		private fun rebuildRounds() {
			val newRounds = rounds.mapIndexed { i, round ->
				val roundEventPairs = createEventPairs(i, round)

				val childRounds = round.childRounds.map { childRound ->
					val childRoundPairs =
						createEventPairs(-1, childRound, childRound.title, startIndex = round.events.size)

					childRound.copy(
						events = emptyList(),
						eventPairs = childRoundPairs
					)
				}

				round.copy(
					events = emptyList(),
					childRounds = childRounds,
					eventPairs = roundEventPairs
				)
			}
			rounds.clear()
			rounds.addAll(newRounds)
		}

		fun setEventAwayParticipant(id: String) {
			getCurrentEventBuilder()?.awayParticipant = participants[id]
		}

		fun setEventInfoAwayParticipant(id: String) {
			getCurrentEventInfoBuilder()?.awayParticipant = participants[id]
		}

		fun setCurrentRound(id: String) {
			currentRoundId = id
		}

		/**
		 * Only "Y" marks the round as paired; any other value unmarks it.
		 */
		fun setCurrentRoundIsPair(value: String) {
			currentRoundId?.let { id ->
				roundBuilders[id]?.let { roundBuilder ->
					roundBuilder.isPair = value == "Y"
				}
			}
		}

		/**
		 * Rounds are scanned in order for the first current event. If none is in a round's own
		 * events, the flattened child events are searched and the parent's count is added: 3 own
		 * events plus the second child event gives j=4. If no round has one, the last round with
		 * an identified event is chosen, j stays -1, and the round index falls back to 0.
		 */
		private fun findDefaultIndexes(): Pair<Int, Int> {
			var i = 0
			var j = -1
			val firstNonFinale = rounds.run {
				forEach { round ->
					j = round.events.indexOfFirst { it.isCurrentEvent }
					if (j == -1) {
						j = round.childRounds.flatMap { it.events }.indexOfFirst { it.isCurrentEvent }
						if (j != -1) j += round.events.size
					}
					if (j != -1) {
						return@run i
					}
					i++
				}
				return@run -1
			}

			i = firstNonFinale
			if (i == -1) {
				i = rounds.indexOfLast { it.events.any { event -> event.id != null } }
			}

			return Pair(if (i != -1) i else 0, j)
		}
	}

	/**
	 * firstEvent is set on every pair that createEventPair builds. secondEvent is null for
	 * unpaired rounds.
	 */
	data class EventPair(
		val firstEvent: Event?,
		val secondEvent: Event?,
		val indexes: Pair<Int, Int?>, // Indexes of first and second events (where second one can be missing)
		val previousIndexes: Pair<Pair<Int, Int?>?, Pair<Int, Int?>?>, // Indexes of previous stage events (where second row is the second part of pair, and one of these items can also be missing)
		val nextIndex: Int?, // Index on the next stage (first row)
		val childTitle: String? // Title (name) of the child round this pair belongs to
	) {
	}
}
