package app.lookup

import app.feed.BodyMapper
import app.fetch.SettingsStore
import app.graphql.PlayerProfileMatchesQuery
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEvent as PlayerEventWithScratch
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEvent as PlayerEventWithStats
import app.graphql.PlayerProfileMatchesQuery.Data.PlayerBasketballFindPlayerByParticipantId.Matches.PlayerEvent as PlayerEventWithStatsUnavailable
import assets.ImageAsset
import app.model.Score
import app.model.Score.Value.Item.ParticipantImageFragment
import app.playerprofile.PlayerProfileMatches
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParticipantResolver : BodyMapper<PlayerProfileMatchesQuery.Data, PlayerProfileMatches>, KoinComponent {
    private val service: SettingsStore by inject()

    override suspend fun map(body: PlayerProfileMatchesQuery.Data): PlayerProfileMatches {
        val player = body.findPlayerByParticipantId
        return if (player is PlayerBasketballFindPlayerByParticipantId) {
            // Only basketball players produce matches; any other player type yields an empty id
            // and an empty list.
            buildEntries(player)
        } else PlayerProfileMatches("", emptyList())
    }

    private suspend fun buildEntries(player: PlayerBasketballFindPlayerByParticipantId): PlayerProfileMatches {
        val teamParticipantId = player.participantId
        return PlayerProfileMatches(
            teamParticipantId,
            player.matches.events.mapNotNull {
                // Participants are ordered by type id, so index 0 and index 1 are stable
                // regardless of the order the server returns them in.
                val eventParticipants = it.eventParticipants.sortedWith(ParticipantTypeComparator())
                // Fewer than two participants throws here, which aborts the whole mapping rather
                // than skipping just this event.
                val opponent = getFirstParticipant(eventParticipants)
                val currentTeam = getSecondParticipant(eventParticipants)
                when (it) {
                    is PlayerEventWithStats -> {
                        PlayerProfileMatches.Match.MatchWithStats(
                            id = it.id,
                            teamParticipantId = it.teamParticipantId,
                            date = it.startTime,
                            opponent = buildParticipantEntry(opponent),
                            currentTeam = buildParticipantEntry(currentTeam),
                            score = PlayerProfileMatches.Score(currentPoints = getStateText(opponent), opponentPoints = getStateText(currentTeam)),
                            stats = convertItems(it.playerStats),
                        )
                    }

                    is PlayerEventWithStatsUnavailable -> {
                        PlayerProfileMatches.Match.MatchWithReason(
                            id = it.id,
                            teamParticipantId = it.teamParticipantId,
                            date = it.startTime,
                            opponent = buildParticipantEntry(opponent),
                            currentTeam = buildParticipantEntry(currentTeam),
                            score = PlayerProfileMatches.Score(currentPoints = getStateText(opponent), opponentPoints = getStateText(currentTeam)),
                            reason = it.reason,
                        )
                    }

                    is PlayerEventWithScratch -> {
                        PlayerProfileMatches.Match.MatchWithTypeLabel(
                            id = it.id,
                            teamParticipantId = it.teamParticipantId,
                            date = it.startTime,
                            opponent = buildParticipantEntry(opponent),
                            currentTeam = buildParticipantEntry(currentTeam),
                            score = PlayerProfileMatches.Score(currentPoints = getStateText(opponent), opponentPoints = getStateText(currentTeam)),
                            typeLabelForResult = it.typeLabel,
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
     * Only ScoreA and ScoreB carry text; any other state, or a null text, becomes an empty string.
     */
    fun getStateText(eventParticipant: Score): String {
        return when (val state = eventParticipant.state) {
            is Score.ScoreA -> {
                state.text
            }

            is Score.ScoreB -> {
                state.text
            }

            else -> null
        } ?: ""
    }

    private suspend fun buildParticipantEntry(eventParticipant: Score): PlayerProfileMatches.Participant {
        // Uses the last value entry; an empty values list throws NoSuchElementException.
        val participantData = eventParticipant.values.last().item
        val outcomeLabelSegments = mutableListOf<String>()
        val outcome = eventParticipant.type4
        outcome?.primary?.let { outcomeLabelSegments.add(it) }
        outcome?.secondary?.let { outcomeLabelSegments.add(it) }
        // Present segments are joined with an underscore, so primary "a" with secondary "b" gives
        // "a_b", a lone primary gives "a", and none gives "".
        val outcomeLabel = outcomeLabelSegments.joinToString("_")
        // A missing outcome or a null isWinner counts as not winning.
        val isWinnerScore = outcome?.isWinner ?: false
        return PlayerProfileMatches.Participant(
            id = participantData.key,
            name = participantData.name,
            logo = findParticipantRef(service.loadSettings(), participantData.values),
            outcomeForResult = outcomeLabel,
            isWinnerOfMatch = isWinnerScore,
        )
    }


    // Prefers the image with key 40, otherwise falls back to the first one.
    private fun findParticipantRef(
        basePath: String,
        values: List<ParticipantImageFragment>,
    ): ImageAsset? {
        // An empty image list returns null, and the participant then has no logo.
        val selected = values.firstOrNull { it.key == 40 }
            ?: values.firstOrNull()
            ?: return null
        return ImageAsset(
            url = basePath + selected.suffix,
            name = selected.image.url,
            variant = selected.key,
        )
    }

    companion object
}
