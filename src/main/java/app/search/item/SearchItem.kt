/*
 * Models search result rows as one interface with competition, team and player variants, so one
 * binder can draw any of them. Each variant exposes its image through imageUrl and decides flag
 * and fallback-image display from its own data. Participants share those decisions in
 * ParticipantItem, which is sealed so that only Team and Player implement it.
 */
package app.search.item

import app.feature.SportUtils.ParticipantType

interface SearchItem {
    val title: String
    /**
     * May be null; the binder sets it as the subtitle text as is.
     */
    val participantTeam: String?
    val countryId: Int
    val imageUrl: String
    val isFlagHidden: Boolean
    val isFallbackImage: Boolean

    /**
     * Competitions always show a flag and never use the fallback image.
     */
    data class Competition(override val title: String,
        override val participantTeam: String?,
        val image: String,
        val sportId: Int,
        override val countryId: Int,
        val topLeagueKey: String,
        val templateId: String,
        val tournamentId: String,
        val tournamentStageIds: List<*>): SearchItem {
        override val isFlagHidden: Boolean
        get() = false
        override val imageUrl: String
        get() = image
        override val isFallbackImage: Boolean
        get() = false
    }

    sealed interface ParticipantItem : SearchItem {
        val participantTypeId: Int

        // National participants are shown without a country flag.
        override val isFlagHidden: Boolean
        get() = participantTypeId == ParticipantType.NATIONAL.id

        /**
         * True only for type ids that ParticipantType.isPlayerType accepts, so a Team with a
         * player type id would also get the fallback image.
         */
        override val isFallbackImage: Boolean
        get() = ParticipantType.isPlayerType(participantTypeId)

        /**
         * Team and Player carry identical fields, so only their type tells them apart, for example
         * in a when check.
         */
        data class Team(override val title: String,
            override val participantTeam: String?,
            val image: String,
            val sportId: Int,
            override val countryId: Int,
            val participantId: String,
            override val participantTypeId: Int): ParticipantItem {
            override val imageUrl: String
            get() = image
        }

        data class Player(override val title: String,
            override val participantTeam: String?,
            val image: String,
            val sportId: Int,
            override val countryId: Int,
            val participantId: String,
            override val participantTypeId: Int): ParticipantItem {
            override val imageUrl: String
            get() = image
        }
    }
}
