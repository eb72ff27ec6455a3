/*
 * Turns a player-profile matches query result into the profile matches model, and only basketball
 * players produce matches. For each event, the participants are sorted by side with
 * ParticipantTypeComparator. The first becomes the opponent and the second the player's team, and
 * one of three match variants is built from them using the shared participant, score and image
 * helpers. Each participant's image is resolved against the default base URL read from the
 * injected SettingsStore.
 */
package app.lookup

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.PlayerProfileMatchesQuery
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithScratchEvent as PlayerEventWithScratch
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithStatsEvent as PlayerEventWithStats
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEventWithStatsUnavailableEvent as PlayerEventWithStatsUnavailable
import assets.ImageAsset
import app.fragment.ImageWithFallback as ParticipantImageFragment
import app.fragment.PlayerEventParticipant as Score
import app.fragment.PlayerEventParticipantState
import app.playerprofile.PlayerProfileMatchesModelDTO as PlayerProfileMatches
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParticipantResolver : BodyMapper<PlayerProfileMatchesQuery.Data, PlayerProfileMatches>, KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so a SettingsStore must be registered before map
     * builds any participant.
     */
    private val service: SettingsStore by inject()

    override suspend fun map(body: PlayerProfileMatchesQuery.Data): PlayerProfileMatches {
        val player = body.findPlayerByParticipantId
        // Any other player type yields an empty id and no matches rather than an error.
        return if (player is PlayerBasketballFindPlayerByParticipantId) {
            buildEntries(player)
        } else PlayerProfileMatches("", emptyList())
    }

    private suspend fun buildEntries(player: PlayerBasketballFindPlayerByParticipantId): PlayerProfileMatches {
        val teamParticipantId = player.participantId
        return PlayerProfileMatches(
            teamParticipantId,
            player.matches.events.mapNotNull {
                // sortedWith is stable, so participants with equal sides keep their query order,
                // and this order decides which one counts as opponent.
                val eventParticipants = it.eventParticipants.sortedWith(ParticipantTypeComparator())
                // Both lookups run before the type check, so an event with fewer than two
                // participants throws and aborts the whole mapping, even for event types that are
                // later dropped.
                val opponent = getFirstParticipant(eventParticipants)
                val currentTeam = getSecondParticipant(eventParticipants)
                // Unrecognised event types map to null and are dropped by mapNotNull, so the list
                // may be shorter than the events.
                when (it) {
                    is PlayerEventWithStats -> {
                        // The three branches share id, participants and score, and differ only in
                        // their last field: stats, reason or typeLabel.
                        PlayerProfileMatches.Match.MatchWithStats(
                            id = it.id,
                            teamParticipantId = it.teamParticipantId,
                            startTime = it.startTime,
                            firstParticipant = buildParticipantEntry(opponent),
                            secondParticipant = buildParticipantEntry(currentTeam),
                            score = PlayerProfileMatches.Score(firstScore = getStateText(opponent), secondScore = getStateText(currentTeam)),
                            stats = ItemMapper.convertItems(it.playerStats) as List<PlayerProfileMatches.StatInfo>,
                        )
                    }

                    is PlayerEventWithStatsUnavailable -> {
                        PlayerProfileMatches.Match.MatchStatsUnavailable(
                            id = it.id,
                            teamParticipantId = it.teamParticipantId,
                            startTime = it.startTime,
                            firstParticipant = buildParticipantEntry(opponent),
                            secondParticipant = buildParticipantEntry(currentTeam),
                            score = PlayerProfileMatches.Score(firstScore = getStateText(opponent), secondScore = getStateText(currentTeam)),
                            reason = it.reason,
                        )
                    }

                    is PlayerEventWithScratch -> {
                        PlayerProfileMatches.Match.MatchScratch(
                            id = it.id,
                            teamParticipantId = it.teamParticipantId,
                            startTime = it.startTime,
                            firstParticipant = buildParticipantEntry(opponent),
                            secondParticipant = buildParticipantEntry(currentTeam),
                            score = PlayerProfileMatches.Score(firstScore = getStateText(opponent), secondScore = getStateText(currentTeam)),
                            typeLabel = it.typeLabel,
                        )
                    }

                    else -> null
                }

            })
    }

    fun getSecondParticipant(eventParticipants: List<Score>): Score {
        return eventParticipants.getOrNull(1) ?: throw Exception("Second participant not found")
    }

    fun getFirstParticipant(eventParticipants: List<Score>): Score {
        return eventParticipants.firstOrNull() ?: throw Exception("No participant found")
    }

    /**
     * Reads result from the two basic state variants; any other state, or a null result, becomes
     * an empty string, so a score side never holds null.
     */
    fun getStateText(eventParticipant: Score): String {
        return when (val state = eventParticipant.state) {
            is PlayerEventParticipantState.EventParticipantStateBasic -> {
                state.result
            }

            is PlayerEventParticipantState.EventParticipantStateBasicWithIncidents -> {
                state.result
            }

            else -> null
        } ?: ""
    }

    private suspend fun buildParticipantEntry(eventParticipant: Score): PlayerProfileMatches.Participant {
        // Uses the last nested participant entry; last() throws NoSuchElementException when that
        // list is empty.
        val participantData = eventParticipant.participants.last().participant
        val outcomeLabelSegments = mutableListOf<String>()
        val outcome = eventParticipant.winner
        outcome?.winner?.let { outcomeLabelSegments.add(it) }
        outcome?.winnerFullTime?.let { outcomeLabelSegments.add(it) }
        // With winner "a" and winnerFullTime "b" the label is "a_b"; with only one of them it is
        // that value alone, and with neither it is empty.
        val outcomeLabel = outcomeLabelSegments.joinToString("_")
        // False when there is no winner object or advancedToNextRound is null.
        val isWinnerScore = outcome?.advancedToNextRound ?: false
        // loadSettings runs once per participant, so twice per match, to get the base URL for the
        // image.
        return PlayerProfileMatches.Participant(
            id = participantData.id,
            name = participantData.name,
            image = findParticipantRef(service.loadSettings().defaultImageBaseUrl, participantData.images),
            outcome = outcomeLabel,
            advances = isWinnerScore,
        )
    }


    // Prefers the image with key 40, otherwise falls back to the first one.
    private fun findParticipantRef(
        basePath: String,
        values: List<ParticipantImageFragment>,
    ): ImageAsset? {
        // An empty list returns null, so the participant has no image.
        val selected = values.firstOrNull { it.variantType == 40 }
            ?: values.firstOrNull()
            ?: return null
        // The URL is a plain concatenation: base "img/" and path "a.png" give "img/a.png", so the
        // base must carry its own separator.
        return ImageAsset(
            url = basePath + selected.path,
            name = selected.fallback.rawValue,
            variant = selected.variantType,
        )
    }

    companion object
}
