/*
 * Holds the matches tab of a player profile: a participant id and a list of matches. Every match
 * shares the same core fields and is one of three variants that differ by a single extra field: a
 * stats list, a reason the stats are unavailable, or a scratch type label. Because Match is
 * sealed, a when over a match can cover the three variants without an else branch.
 */
package app.playerprofile

import assets.ImageAsset
import app.playerprofile.PlayerProfileMatchesModelDTO.Match

/**
 * Matches tab for a player profile.
 */
data class PlayerProfileMatchesModelDTO(
    val participantId: String,
    val matches: List<Match>,
) {
    /**
     * One side of a match; each Match holds two of these, each with its own outcome string and
     * advances flag.
     */
    data class Participant(
        val id: String,
        val name: String,
        val image: ImageAsset?,
        val outcome: String,
        val advances: Boolean,
    )

    /**
     * Both scores are plain strings, so no numeric check or ordering happens here.
     */
    data class Score(
        val firstScore: String,
        val secondScore: String,
    )

    /**
     * All three implementations are nested below; code that adds a fourth must also update every
     * exhaustive when over Match.
     */
    sealed interface Match {
        val id: String
        val firstParticipant: Participant
        val secondParticipant: Participant
        val teamParticipantId: String
        val startTime: Int
        val score: Score

        /** A match that carries a list of stats. */
        data class MatchWithStats(
            override val id: String,
            override val teamParticipantId: String,
            override val startTime: Int,
            override val firstParticipant: Participant,
            override val secondParticipant: Participant,
            override val score: Score,
            val stats: List<StatInfo>,
        ) : Match

        /** A match whose stats are not available, with the reason why. */
        data class MatchStatsUnavailable(
            override val id: String,
            override val teamParticipantId: String,
            override val startTime: Int,
            override val firstParticipant: Participant,
            override val secondParticipant: Participant,
            override val score: Score,
            val reason: String,
        ) : Match

        /** A scratch match, described by a type label instead of stats. */
        data class MatchScratch(
            override val id: String,
            override val teamParticipantId: String,
            override val startTime: Int,
            override val firstParticipant: Participant,
            override val secondParticipant: Participant,
            override val score: Score,
            val typeLabel: String,
        ) : Match
    }

    /**
     * The sort key is a separate string from the shown value, so callers can order stats by
     * sortValue rather than by value.
     */
    data class StatInfo(
        val id: String,
        val value: String,
        val sortValue: String,
    )
}
